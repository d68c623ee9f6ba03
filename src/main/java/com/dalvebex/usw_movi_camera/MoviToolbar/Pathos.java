package com.dalvebex.usw_movi_camera.MoviToolbar;

//supplies point and state information to a ProgressMethodVC
public interface Pathos {
    boolean getPointASet();
    boolean getPointBSet();

    /**
     * Only a String state is used, shown upper-cased as the title.
     */
    Object getState();

    boolean shouldMethodVCBeWide();
}
