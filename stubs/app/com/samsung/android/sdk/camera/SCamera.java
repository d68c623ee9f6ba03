/*
 * Stand-in for the vendor camera SDK's SCamera (the SDK is not served by any registry).
 * Only the members the app calls; the camera work is handed on to android.hardware.camera2.
 */
package com.samsung.android.sdk.camera;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.samsung.android.sdk.SsdkUnsupportedException;

/** Entry point of the vendor camera SDK: once initialised it hands out the camera manager. */
public class SCamera {

    private SCameraManager mSCameraManager;

    public void initialize(Context context) throws SsdkUnsupportedException {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null) {
            throw new SsdkUnsupportedException("No camera service on this device");
        }
        mSCameraManager = new SCameraManager(cameraManager);
    }

    public SCameraManager getSCameraManager() {
        return mSCameraManager;
    }
}
