package com.dalvebex.usw_movi_camera;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by pixel count, smallest first.
 */
class CompareSizesByArea implements Comparator<Size> {

    @Override
    public int compare(Size lhs, Size rhs) {
        // The products are taken as long so large sizes cannot overflow.
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
    }
}
