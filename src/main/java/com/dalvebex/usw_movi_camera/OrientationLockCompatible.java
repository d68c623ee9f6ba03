package com.dalvebex.usw_movi_camera;

/**
 * Interface for components whose screen orientation can be locked and unlocked.
 */
interface OrientationLockCompatible {

    /**
     * Lock view screen orientation.
     */
    void lockOrientation();

    /**
     * Unlock view screen orientation.
     */
    void unlockOrientation();
}
