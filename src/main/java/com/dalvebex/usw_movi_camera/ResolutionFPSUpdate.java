/*
 * Declares one callback, updateRESFPS, taking no arguments and returning nothing.
 */
package com.dalvebex.usw_movi_camera;

public interface ResolutionFPSUpdate {
    void updateRESFPS();
}
