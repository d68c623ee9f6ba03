/*
 * Stand-in for the vendor camera SDK's SCameraManager (the SDK is not served by any registry).
 * Only the members the app calls; each hands on to android.hardware.camera2.CameraManager.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/** Lists, describes and opens the cameras through the framework camera manager. */
public class SCameraManager {

    private final CameraManager mCameraManager;

    SCameraManager(CameraManager cameraManager) {
        mCameraManager = cameraManager;
    }

    public String[] getCameraIdList() throws CameraAccessException {
        return mCameraManager.getCameraIdList();
    }

    public SCameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessException {
        return new SCameraCharacteristics(mCameraManager.getCameraCharacteristics(cameraId));
    }

    public void openCamera(String cameraId, final SCameraDevice.StateCallback callback, Handler handler) throws CameraAccessException {
        mCameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
            // One wrapper per opened device, so every callback hands over the same SCameraDevice.
            SCameraDevice mSCameraDevice;

            SCameraDevice wrap(CameraDevice cameraDevice) {
                if (mSCameraDevice == null) {
                    mSCameraDevice = new SCameraDevice(cameraDevice);
                }
                return mSCameraDevice;
            }

            @Override
            public void onOpened(CameraDevice cameraDevice) {
                callback.onOpened(wrap(cameraDevice));
            }

            @Override
            public void onDisconnected(CameraDevice cameraDevice) {
                callback.onDisconnected(wrap(cameraDevice));
            }

            @Override
            public void onError(CameraDevice cameraDevice, int error) {
                callback.onError(wrap(cameraDevice), error);
            }
        }, handler);
    }
}
