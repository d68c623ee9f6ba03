/*
 * Reports ACTION on an ACTION_UP from the same pointer as the preceding ACTION_DOWN, arriving
 * within 180 ms of the press and closer to the start point than the slop.
 */
package com.samsung.android.camera.emoji.gesture;

import android.view.MotionEvent;

public class TapDetector extends AbsGestureDetector {
    private float downX = 0, downY = 0;
    private int pointerId;

    /**
     * Constructor
     *
     * @param density display density(dpi)
     */
    public TapDetector(float density) {
        dp_factor_ = 160f / density;
    }

    @Override
    public int Detect(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                downX = event.getX(0);
                downY = event.getY(0);
                break;

            case MotionEvent.ACTION_UP:
                if ((event.getEventTime() - event.getDownTime()) * 1000000.0 > TAP_TIMEOUT)
                    break;

                if (pointerId != event.getPointerId(0))
                    break;

                float dx = event.getX(0) - downX;
                float dy = event.getY(0) - downY;

                // Comparing squared distances avoids a square root. With density 320, dp_factor_
                // is 0.5 and the limit is 0.5 * 64 = 32, so a 5 px move (25) still counts as a
                // tap.
                if ((dx * dx + dy * dy) < dp_factor_ * (TOUCH_SLOP * TOUCH_SLOP)) {
                    return GESTURE_STATE_ACTION;
                }
        }
        return GESTURE_STATE_NONE;
    }
}
