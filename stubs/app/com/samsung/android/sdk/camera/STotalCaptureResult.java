/*
 * Stand-in for the vendor camera SDK's STotalCaptureResult (the SDK is not served by any
 * registry). Only what the app uses; it hands on to android.hardware.camera2.TotalCaptureResult.
 */
package com.samsung.android.sdk.camera;

import android.hardware.camera2.TotalCaptureResult;

/** The complete result of one capture, as handed to SCameraCaptureSession.CaptureCallback. */
public class STotalCaptureResult extends SCaptureResult {

    STotalCaptureResult(TotalCaptureResult result) {
        super(result);
    }
}
