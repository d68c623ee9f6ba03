/*
 * Detects a double tap by feeding each single-pointer event to an inner TapDetector and
 * remembering when and where the last confirmed tap was released. It reports ACTION on the next
 * ACTION_DOWN that lands close enough and soon enough, so the hit fires on the second press rather
 * than its release.
 */
package com.samsung.android.camera.emoji.gesture;

import android.view.MotionEvent;

public class DoubletapDetector extends AbsGestureDetector {
    TapDetector tapDetector;
    double lastTapTime = 0;
    float lastTapX = 0;
    float lastTapY = 0;

    /**
     * Constructor
     *
     * @param density display density(dpi)
     */
    public DoubletapDetector(float density) {
        dp_factor_ = 160f / density;
        tapDetector = new TapDetector(density);
    }

    @Override
    public int Detect(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return GESTURE_STATE_NONE;
        }

        // The inner detector has to see every DOWN and UP, so it runs before the switch; events
        // with two or more pointers return early and never reach it.
        boolean isTap = tapDetector.Detect(event) == GESTURE_STATE_ACTION;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Event times are in ms, and multiplying by 1000000.0 gives ns, so a 250 ms gap
                // (250,000,000) passes the 300 ms limit.
                if ((event.getEventTime() - lastTapTime) * 1000000.0 <= DOUBLE_TAP_TIMEOUT) {
                    float dx = event.getX(0) - lastTapX;
                    float dy = event.getY(0) - lastTapY;

                    if ((dx * dx + dy * dy) < dp_factor_ * (DOUBLE_TAP_SLOP * DOUBLE_TAP_SLOP)) {
                        return GESTURE_STATE_ACTION;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isTap) {
                    lastTapTime = event.getEventTime();
                    lastTapX = event.getX(0);
                    lastTapY = event.getY(0);
                }
                break;
        }
        return GESTURE_STATE_NONE;
    }
}
