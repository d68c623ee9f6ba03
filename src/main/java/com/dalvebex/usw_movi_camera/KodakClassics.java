package com.dalvebex.usw_movi_camera;

/**
 * Time-lapse fragment on the vendor camera SDK. CameraActivity swaps it in with its timelapse flag
 * set, so it records with the time-lapse profile, and the layer keeps its AF workaround running
 * while it records.
 */
public class KodakClassics extends SamsungSDKVideoFragment {

    public static KodakClassics newInstance() {
        return new KodakClassics();
    }
}
