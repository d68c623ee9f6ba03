/*
 * Base for touch gesture detectors that turn a MotionEvent stream into one of the state codes
 * below, with distance limits scaled by dp_factor_.
 */
package com.samsung.android.camera.emoji.gesture;

import android.view.MotionEvent;

abstract class AbsGestureDetector {
    protected float dp_factor_ = 1f;
    public static final int GESTURE_STATE_NONE = 0x00;
    public static final int GESTURE_STATE_START = 0x01;
    public static final int GESTURE_STATE_MOVE = 0x02;
    public static final int GESTURE_STATE_END = 0x04;
    public static final int GESTURE_STATE_ACTION = 0x05;

    /**
     * The timeouts are in nanoseconds: 300 * 1000000 is 300 ms and 180 * 1000000 is 180 ms.
     */
    public static final int DOUBLE_TAP_TIMEOUT = 300 * 1000000;
    public static final int TAP_TIMEOUT = 180 * 1000000;
    public static final int DOUBLE_TAP_SLOP = 100;

    public static final int TOUCH_SLOP = 8;

    public abstract int Detect(MotionEvent event);
}
