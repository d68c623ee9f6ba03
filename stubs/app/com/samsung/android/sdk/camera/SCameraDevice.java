/*
 * Stand-in for the vendor camera SDK's SCameraDevice (the SDK is not served by any registry).
 * Only the members the app calls; each hands on to android.hardware.camera2.CameraDevice.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/** An open camera: it makes capture requests and capture sessions. */
public class SCameraDevice {

    public static final int TEMPLATE_PREVIEW = CameraDevice.TEMPLATE_PREVIEW;
    public static final int TEMPLATE_RECORD = CameraDevice.TEMPLATE_RECORD;

    /** Told when the camera has opened, was disconnected or failed. */
    public abstract static class StateCallback {
        public abstract void onOpened(SCameraDevice camera);

        public abstract void onDisconnected(SCameraDevice camera);

        public abstract void onError(SCameraDevice camera, int error);
    }

    private final CameraDevice mCameraDevice;

    SCameraDevice(CameraDevice cameraDevice) {
        mCameraDevice = cameraDevice;
    }

    public SCaptureRequest.Builder createCaptureRequest(int templateType) throws CameraAccessException {
        return new SCaptureRequest.Builder(mCameraDevice.createCaptureRequest(templateType));
    }

    public void createCaptureSession(List<Surface> outputs, SCameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
        mCameraDevice.createCaptureSession(outputs, SCameraCaptureSession.handOn(callback), handler);
    }

    public void createConstrainedHighSpeedCaptureSession(List<Surface> outputs, SCameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
        mCameraDevice.createConstrainedHighSpeedCaptureSession(outputs, SCameraCaptureSession.handOn(callback), handler);
    }

    public void close() {
        mCameraDevice.close();
    }
}
