/*
 * Camera actions a controller can request: swapping cameras, exposureDelta_er, and toggling
 * exposure lock.
 */
package com.dalvebex.usw_movi_camera;

public interface MoviInterface {
    void swapCamera();
    void exposureDelta_er(double delta);
    void exposureDelta_er(double d, boolean onEvent);
    void exposureLockToggle();
}
