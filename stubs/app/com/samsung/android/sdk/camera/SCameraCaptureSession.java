/*
 * Stand-in for the vendor camera SDK's SCameraCaptureSession (the SDK is not served by any
 * registry). Only the members the app calls; each hands on to
 * android.hardware.camera2.CameraCaptureSession.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

/** A configured capture session that runs the repeating request. */
public class SCameraCaptureSession {

    /** Told when the session is configured or could not be. */
    public abstract static class StateCallback {
        public abstract void onConfigured(SCameraCaptureSession session);

        public abstract void onConfigureFailed(SCameraCaptureSession session);
    }

    /** Told about each completed capture. */
    public abstract static class CaptureCallback {
        public void onCaptureCompleted(SCameraCaptureSession session, SCaptureRequest request, STotalCaptureResult result) {
        }
    }

    final CameraCaptureSession mSession;

    SCameraCaptureSession(CameraCaptureSession session) {
        mSession = session;
    }

    public int setRepeatingRequest(SCaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        return mSession.setRepeatingRequest(request.mRequest, handOn(listener), handler);
    }

    public int capture(SCaptureRequest request, CaptureCallback listener, Handler handler) throws CameraAccessException {
        return mSession.capture(request.mRequest, handOn(listener), handler);
    }

    public void stopRepeating() throws CameraAccessException {
        mSession.stopRepeating();
    }

    public void close() {
        mSession.close();
    }

    /**
     * A null listener stays null, as the framework takes it.
     */
    CameraCaptureSession.CaptureCallback handOn(final CaptureCallback listener) {
        if (listener == null) {
            return null;
        }
        return new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                listener.onCaptureCompleted(SCameraCaptureSession.this, new SCaptureRequest(request), new STotalCaptureResult(result));
            }
        };
    }

    /**
     * A high-speed framework session is handed over as the high-speed subtype.
     */
    static CameraCaptureSession.StateCallback handOn(final StateCallback callback) {
        return new CameraCaptureSession.StateCallback() {
            SCameraCaptureSession wrap(CameraCaptureSession session) {
                if (session instanceof CameraConstrainedHighSpeedCaptureSession) {
                    return new SCameraConstrainedHighSpeedCaptureSession((CameraConstrainedHighSpeedCaptureSession) session);
                }
                return new SCameraCaptureSession(session);
            }

            @Override
            public void onConfigured(CameraCaptureSession session) {
                callback.onConfigured(wrap(session));
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
                callback.onConfigureFailed(wrap(session));
            }
        };
    }
}
