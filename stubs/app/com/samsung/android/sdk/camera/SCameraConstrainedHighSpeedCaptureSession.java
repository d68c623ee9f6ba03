/*
 * Stand-in for the vendor camera SDK's SCameraConstrainedHighSpeedCaptureSession (the SDK is not
 * served by any registry). Only the members the app calls; each hands on to
 * android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** A high-speed (above 60 fps) session, which takes its requests as bursts. */
public class SCameraConstrainedHighSpeedCaptureSession extends SCameraCaptureSession {

    SCameraConstrainedHighSpeedCaptureSession(CameraConstrainedHighSpeedCaptureSession session) {
        super(session);
    }

    public List<SCaptureRequest> createHighSpeedRequestList(SCaptureRequest request) throws CameraAccessException {
        List<SCaptureRequest> requests = new ArrayList<>();
        for (CaptureRequest each : ((CameraConstrainedHighSpeedCaptureSession) mSession).createHighSpeedRequestList(request.mRequest)) {
            requests.add(new SCaptureRequest(each));
        }
        return requests;
    }

    public int setRepeatingBurst(List<SCaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        return mSession.setRepeatingBurst(handOn(requests), handOn(listener), handler);
    }

    public int captureBurst(List<SCaptureRequest> requests, CaptureCallback listener, Handler handler) throws CameraAccessException {
        return mSession.captureBurst(handOn(requests), handOn(listener), handler);
    }

    static List<CaptureRequest> handOn(List<SCaptureRequest> requests) {
        List<CaptureRequest> burst = new ArrayList<>();
        for (SCaptureRequest each : requests) {
            burst.add(each.mRequest);
        }
        return burst;
    }
}
