/*
 * Stand-in for the vendor camera SDK's SCameraCharacteristics (the SDK is not served by any
 * registry). Only the keys and constants the app reads; they are the framework's own, and get
 * hands on to android.hardware.camera2.CameraCharacteristics.
 */
package com.samsung.android.sdk.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;

/** The fixed properties of one camera. */
public final class SCameraCharacteristics {

    public static final CameraCharacteristics.Key<Integer> LENS_FACING = CameraCharacteristics.LENS_FACING;
    public static final int LENS_FACING_FRONT = CameraCharacteristics.LENS_FACING_FRONT;
    public static final int LENS_FACING_BACK = CameraCharacteristics.LENS_FACING_BACK;
    public static final CameraCharacteristics.Key<Integer> CONTROL_MAX_REGIONS_AE = CameraCharacteristics.CONTROL_MAX_REGIONS_AE;
    public static final CameraCharacteristics.Key<Integer> CONTROL_MAX_REGIONS_AF = CameraCharacteristics.CONTROL_MAX_REGIONS_AF;
    public static final CameraCharacteristics.Key<Range<Integer>> CONTROL_AE_COMPENSATION_RANGE = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
    public static final CameraCharacteristics.Key<Range<Integer>[]> CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES;
    public static final CameraCharacteristics.Key<int[]> CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES = CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES;
    public static final CameraCharacteristics.Key<int[]> LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION = CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION;
    public static final CameraCharacteristics.Key<Rect> SENSOR_INFO_ACTIVE_ARRAY_SIZE = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
    public static final CameraCharacteristics.Key<Range<Long>> SENSOR_INFO_EXPOSURE_TIME_RANGE = CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE;
    public static final CameraCharacteristics.Key<Range<Integer>> SENSOR_INFO_SENSITIVITY_RANGE = CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE;
    public static final CameraCharacteristics.Key<Long> SENSOR_INFO_MAX_FRAME_DURATION = CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION;
    public static final CameraCharacteristics.Key<StreamConfigurationMap> SCALER_STREAM_CONFIGURATION_MAP = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;

    private final CameraCharacteristics mCharacteristics;

    SCameraCharacteristics(CameraCharacteristics characteristics) {
        mCharacteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return mCharacteristics.get(key);
    }
}
