/*
 * Declares the metering lock, exposure reset, reticle center and preview-to-device pixel offset
 * operations that a camera screen provides.
 */
package com.dalvebex.usw_movi_camera;

public interface CameraInterface {
    public void useMeteringRectangle(boolean lock);

    public boolean aeafLocked();

    public void updateAEAFPoint();

    public void resetExposureCompensation();

    public float[] reticleCenter();

    public float differenceBetweenScaledPreviewAndDeviceInPixels();
}
