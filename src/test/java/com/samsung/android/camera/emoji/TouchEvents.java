package com.samsung.android.camera.emoji;

import android.view.InputDevice;
import android.view.MotionEvent;

/**
 * Builds touch-screen MotionEvents for the emoji library's example and tests.
 */
public final class TouchEvents {

    private TouchEvents() {
    }

    /**
     * An event pressed down at time 0 with the pointers of the given ids at the given x, y pairs.
     */
    public static MotionEvent event(int action, long eventTime, int[] ids, float... xy) {
        return event(0, action, eventTime, ids, xy);
    }

    /**
     * An event of a press that went down at downTime.
     */
    public static MotionEvent event(long downTime, int action, long eventTime, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(downTime, eventTime, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /**
     * ACTION_POINTER_DOWN or ACTION_POINTER_UP of the pointer at the given index.
     */
    public static int pointer(int action, int index) {
        return action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
