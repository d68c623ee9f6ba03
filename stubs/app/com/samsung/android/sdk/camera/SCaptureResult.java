/*
 * Stand-in for the vendor camera SDK's SCaptureResult (the SDK is not served by any registry).
 * Only the keys, constants and members the app uses; they are the framework's own, and get hands
 * on to android.hardware.camera2.CaptureResult.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureResult;

/** The settings and state the camera reports for one capture. */
public class SCaptureResult {

    public static final CaptureResult.Key<Integer> CONTROL_AF_MODE = CaptureResult.CONTROL_AF_MODE;
    public static final CaptureResult.Key<Integer> CONTROL_AF_STATE = CaptureResult.CONTROL_AF_STATE;
    public static final CaptureResult.Key<Integer> CONTROL_AF_TRIGGER = CaptureResult.CONTROL_AF_TRIGGER;

    public static final int CONTROL_AF_MODE_OFF = CameraMetadata.CONTROL_AF_MODE_OFF;
    public static final int CONTROL_AF_MODE_AUTO = CameraMetadata.CONTROL_AF_MODE_AUTO;
    public static final int CONTROL_AF_MODE_CONTINUOUS_PICTURE = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
    public static final int CONTROL_AF_MODE_CONTINUOUS_VIDEO = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
    public static final int CONTROL_AF_MODE_EDOF = CameraMetadata.CONTROL_AF_MODE_EDOF;
    public static final int CONTROL_AF_STATE_INACTIVE = CameraMetadata.CONTROL_AF_STATE_INACTIVE;
    public static final int CONTROL_AF_STATE_PASSIVE_SCAN = CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN;
    public static final int CONTROL_AF_STATE_PASSIVE_FOCUSED = CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED;
    public static final int CONTROL_AF_STATE_ACTIVE_SCAN = CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN;
    public static final int CONTROL_AF_STATE_FOCUSED_LOCKED = CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED;
    public static final int CONTROL_AF_STATE_NOT_FOCUSED_LOCKED = CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
    public static final int CONTROL_AF_STATE_PASSIVE_UNFOCUSED = CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED;
    public static final int CONTROL_AF_TRIGGER_IDLE = CameraMetadata.CONTROL_AF_TRIGGER_IDLE;
    public static final int CONTROL_AF_TRIGGER_START = CameraMetadata.CONTROL_AF_TRIGGER_START;
    public static final int CONTROL_AF_TRIGGER_CANCEL = CameraMetadata.CONTROL_AF_TRIGGER_CANCEL;

    private final CaptureResult mResult;

    SCaptureResult(CaptureResult result) {
        mResult = result;
    }

    public <T> T get(CaptureResult.Key<T> key) {
        return mResult.get(key);
    }
}
