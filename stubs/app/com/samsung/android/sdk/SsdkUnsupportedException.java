/*
 * Stand-in for the vendor camera SDK's SsdkUnsupportedException (the SDK is not served by any
 * registry). Only what the app uses: the exception SCamera.initialize throws.
 */
package com.samsung.android.sdk;

/** Thrown when the vendor camera SDK cannot run on this device. */
public class SsdkUnsupportedException extends Exception {

    public SsdkUnsupportedException(String message) {
        super(message);
    }
}
