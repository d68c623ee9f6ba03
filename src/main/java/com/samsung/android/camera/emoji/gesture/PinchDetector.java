/*
 * Tracks two-finger pinches with the same bookkeeping as the drag detector: pointer ids in down
 * order plus the latest event. Detect returns START when a second pointer lands and MOVE for any
 * move with two or more pointers. It returns ACTION when one of the first two pointers lifts while
 * at least two stay down, and GetPointers then reads the first two recorded pointers.
 */
package com.samsung.android.camera.emoji.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.Vector;

public class PinchDetector extends AbsGestureDetector {
    Vector<Integer> activePointerIds = new Vector<>();
    MotionEvent lastEvent = null;

    public PinchDetector(float density) {
        dp_factor_ = 160f / density;
    }

    int findPointerIndex(MotionEvent event, int pointerId) {
        int pointercount = event.getPointerCount();

        for (int index = 0; index < pointercount; index++) {
            if (pointerId == event.getPointerId(index)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public int Detect(MotionEvent event) {
        final int event_action = event.getAction() & MotionEvent.ACTION_MASK;
        final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        lastEvent = event;
        int pointercount = event.getPointerCount();
        switch (event_action) {
            case MotionEvent.ACTION_DOWN:
                // A gesture starts with one pointer, so nothing is reported yet.
                activePointerIds.add(event.getPointerId(0));
                return GESTURE_STATE_NONE;
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerIds.add(event.getPointerId(pointerIndex));
                // The count includes the new pointer, so 2 means this is the second finger; a
                // third finger only adds its id.
                if (pointercount == 2)
                    return GESTURE_STATE_START;

                return GESTURE_STATE_NONE;

            case MotionEvent.ACTION_MOVE:
                if (pointercount != 1)
                    return GESTURE_STATE_MOVE;

                return GESTURE_STATE_NONE;

            case MotionEvent.ACTION_POINTER_UP: {
                int temp_id = event.getPointerId(pointerIndex);
                int index;
                for (index = 0; index < activePointerIds.size(); index++) {
                    if (activePointerIds.get(index) == temp_id) {
                        activePointerIds.remove(index);
                        break;
                    }
                }
                // Example: with ids [0,1,2], pointer 1 lifts in a three-pointer event, so index 1
                // and count 3 give ACTION and [0,2] become the pair. When only two pointers are
                // present the lift leaves one pointer, and NONE is returned.
                if (index <= 1 && pointercount != 2) {
                    return GESTURE_STATE_ACTION;
                }
            }
            return GESTURE_STATE_NONE;

            case MotionEvent.ACTION_UP:
                if (activePointerIds.size() > 0)
                    activePointerIds.remove(activePointerIds.size() - 1);

                return GESTURE_STATE_NONE;

        }
        return GESTURE_STATE_NONE;
    }

    /**
     * Fills both points only when the first two recorded ids are both found in the latest event;
     * otherwise it returns false and writes neither point.
     */
    public boolean GetPointers(PointF point1, PointF point2) {
        float pointX1, pointX2;
        float pointY1, pointY2;
        if (activePointerIds.size() < 2)
            return false;
        if (lastEvent == null)
            return false;

        int index = findPointerIndex(lastEvent, activePointerIds.get(0));
        if (index == -1)
            return false;
        pointX1 = lastEvent.getX(index);
        pointY1 = lastEvent.getY(index);

        index = findPointerIndex(lastEvent, activePointerIds.get(1));
        if (index == -1)
            return false;
        pointX2 = lastEvent.getX(index);
        pointY2 = lastEvent.getY(index);

        point1.x = pointX1;
        point1.y = pointY1;
        point2.x = pointX2;
        point2.y = pointY2;
        return true;
    }
}
