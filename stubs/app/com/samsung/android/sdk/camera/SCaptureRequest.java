/*
 * Stand-in for the vendor camera SDK's SCaptureRequest (the SDK is not served by any registry).
 * Only the keys, constants and members the app uses; the keys and constants are the framework's
 * own, and the builder hands on to android.hardware.camera2.CaptureRequest.Builder.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Range;
import android.view.Surface;

/** One capture request, built with its Builder. */
public final class SCaptureRequest {

    public static final CaptureRequest.Key<Integer> CONTROL_AE_MODE = CaptureRequest.CONTROL_AE_MODE;
    public static final CaptureRequest.Key<Boolean> CONTROL_AE_LOCK = CaptureRequest.CONTROL_AE_LOCK;
    public static final CaptureRequest.Key<Integer> CONTROL_AE_EXPOSURE_COMPENSATION = CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION;
    public static final CaptureRequest.Key<MeteringRectangle[]> CONTROL_AE_REGIONS = CaptureRequest.CONTROL_AE_REGIONS;
    public static final CaptureRequest.Key<Range<Integer>> CONTROL_AE_TARGET_FPS_RANGE = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE;
    public static final CaptureRequest.Key<Integer> CONTROL_AF_MODE = CaptureRequest.CONTROL_AF_MODE;
    public static final CaptureRequest.Key<MeteringRectangle[]> CONTROL_AF_REGIONS = CaptureRequest.CONTROL_AF_REGIONS;
    public static final CaptureRequest.Key<Integer> CONTROL_AF_TRIGGER = CaptureRequest.CONTROL_AF_TRIGGER;
    public static final CaptureRequest.Key<Integer> CONTROL_AWB_MODE = CaptureRequest.CONTROL_AWB_MODE;
    public static final CaptureRequest.Key<Boolean> CONTROL_AWB_LOCK = CaptureRequest.CONTROL_AWB_LOCK;
    public static final CaptureRequest.Key<Integer> CONTROL_VIDEO_STABILIZATION_MODE = CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE;
    public static final CaptureRequest.Key<Integer> LENS_OPTICAL_STABILIZATION_MODE = CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE;
    public static final CaptureRequest.Key<Long> SENSOR_EXPOSURE_TIME = CaptureRequest.SENSOR_EXPOSURE_TIME;
    public static final CaptureRequest.Key<Long> SENSOR_FRAME_DURATION = CaptureRequest.SENSOR_FRAME_DURATION;
    public static final CaptureRequest.Key<Integer> SENSOR_SENSITIVITY = CaptureRequest.SENSOR_SENSITIVITY;

    public static final int CONTROL_AE_MODE_ON = CameraMetadata.CONTROL_AE_MODE_ON;
    public static final int CONTROL_AF_MODE_AUTO = CameraMetadata.CONTROL_AF_MODE_AUTO;
    public static final int CONTROL_AF_MODE_CONTINUOUS_VIDEO = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
    public static final int CONTROL_AF_TRIGGER_IDLE = CameraMetadata.CONTROL_AF_TRIGGER_IDLE;
    public static final int CONTROL_AF_TRIGGER_START = CameraMetadata.CONTROL_AF_TRIGGER_START;
    public static final int CONTROL_AWB_MODE_AUTO = CameraMetadata.CONTROL_AWB_MODE_AUTO;
    public static final int CONTROL_AWB_MODE_OFF = CameraMetadata.CONTROL_AWB_MODE_OFF;

    final CaptureRequest mRequest;

    SCaptureRequest(CaptureRequest request) {
        mRequest = request;
    }

    /** Collects the settings and targets of a request. */
    public static final class Builder {

        private final CaptureRequest.Builder mBuilder;

        Builder(CaptureRequest.Builder builder) {
            mBuilder = builder;
        }

        public <T> void set(CaptureRequest.Key<T> key, T value) {
            mBuilder.set(key, value);
        }

        public <T> T get(CaptureRequest.Key<T> key) {
            return mBuilder.get(key);
        }

        public void addTarget(Surface outputTarget) {
            mBuilder.addTarget(outputTarget);
        }

        public SCaptureRequest build() {
            return new SCaptureRequest(mBuilder.build());
        }
    }
}
