/*
 * Tracks one-finger drags. Detect records pointer ids in the order they go down and returns START
 * when a drag begins or resumes, MOVE while exactly one pointer moves, and END on the final
 * release. It also keeps the latest event, so GetPointer reads the first recorded pointer's
 * position from the event that Detect last saw.
 */
package com.samsung.android.camera.emoji.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.Vector;

public class DragDetector extends AbsGestureDetector {
    /**
     * Pointer ids in down order; entry 0 is the pointer whose position GetPointer reports.
     */
    Vector<Integer> activePointerIds = new Vector<>();
    MotionEvent lastEvent = null;

    /**
     * Drag 감지자 생성자
     *
     * @param density display density(dpi)
     */
    public DragDetector(float density) {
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
        final int action = event.getAction();
        // Index of the pointer that went down or up, packed into the action value; the DOWN and
        // POINTER_DOWN/UP cases use it.
        final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int event_action = action & MotionEvent.ACTION_MASK;

        lastEvent = event;

        int pointercount = event.getPointerCount();

        switch (event_action) {
            case MotionEvent.ACTION_DOWN:
                activePointerIds.add(event.getPointerId(pointerIndex));
                return GESTURE_STATE_START;
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerIds.add(event.getPointerId(pointerIndex));
                return GESTURE_STATE_NONE;
            case MotionEvent.ACTION_MOVE: {
                // Only single-pointer moves count as drag moves.
                if (pointercount == 1) {
                    return GESTURE_STATE_MOVE;
                } else {
                    return GESTURE_STATE_NONE;
                }
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int temp_id = event.getPointerId(pointerIndex);
                int index;
                // After the loop, index is the position of the removed id, or the list size if
                // that id was never recorded.
                for (index = 0; index < activePointerIds.size(); index++) {
                    if (activePointerIds.get(index) == temp_id) {
                        activePointerIds.remove(index);
                        break;
                    }
                }
                // one of the first two pointers was lifted, leaving a single pointer to drag again
                if (index <= 1 && pointercount == 2) {
                    return GESTURE_STATE_START;
                }
                return GESTURE_STATE_NONE;
            }

            case MotionEvent.ACTION_UP:
                // Drops the last recorded id instead of searching for it; when one pointer is left
                // and the list is in step, this empties it.
                if (activePointerIds.size() > 0)
                    activePointerIds.remove(activePointerIds.size() - 1);

                return GESTURE_STATE_END;

        }
        return GESTURE_STATE_NONE;
    }

    /**
     * On success it writes the first recorded pointer's position from the latest event into point
     * and returns true. It returns false and leaves point unchanged if no id is recorded, no event
     * has arrived, or that id is absent from the latest event.
     */
    public boolean GetPointer(PointF point) {
        float pointX;
        float pointY;
        if (activePointerIds.size() < 1)
            return false;
        if (lastEvent == null)
            return false;

        int index = findPointerIndex(lastEvent, activePointerIds.get(0));
        if (index == -1)
            return false;
        pointX = lastEvent.getX(index);
        pointY = lastEvent.getY(index);
        point.x = pointX;
        point.y = pointY;
        return true;
    }
}
