/*
 * Feeds MotionEvents built by TouchEvents into TapDetector, DoubletapDetector, DragDetector and
 * PinchDetector, each made with DPI. It checks the GESTURE_STATE value that each Detect call
 * returns, plus the points GetPointer or GetPointers report afterwards. The sequences cover the
 * distance and time limits of taps and double taps, and how drag and pinch hand over when pointers
 * are added or lifted. Each test makes a fresh detector, but its state carries from one Detect
 * call to the next, so the order of calls is part of each case.
 */
package com.samsung.android.camera.emoji.gesture;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static com.samsung.android.camera.emoji.TouchEvents.event;
import static com.samsung.android.camera.emoji.TouchEvents.pointer;
import static com.samsung.android.camera.emoji.gesture.AbsGestureDetector.GESTURE_STATE_ACTION;
import static com.samsung.android.camera.emoji.gesture.AbsGestureDetector.GESTURE_STATE_END;
import static com.samsung.android.camera.emoji.gesture.AbsGestureDetector.GESTURE_STATE_MOVE;
import static com.samsung.android.camera.emoji.gesture.AbsGestureDetector.GESTURE_STATE_NONE;
import static com.samsung.android.camera.emoji.gesture.AbsGestureDetector.GESTURE_STATE_START;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each gesture detector's Detect on real MotionEvent sequences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureDetectorTest {
    /** The detectors' Javadoc asks for dpi; at 160 dpi their slops are in pixels. */
    private static final float DPI = 160f;
    /**
     * Pointer id arrays for event: they set MotionEvent pointer ids, whereas pointer() takes an
     * index into the event's pointers.
     */
    private static final int[] FIRST = {0};
    private static final int[] SECOND = {1};
    private static final int[] TWO = {0, 1};
    private static final int[] THREE = {0, 1, 2};

    @Test
    public void tapIsAReleaseOfTheSamePointerWithinTheTouchSlop() {
        TapDetector tap = new TapDetector(DPI);
        assertEquals(GESTURE_STATE_NONE, tap.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100)));
        // A 7 px move still counts as a tap and an 8 px move does not, so at 160 dpi the touch
        // slop lies between the two.
        assertEquals(GESTURE_STATE_ACTION, tap.Detect(event(ACTION_UP, 100, FIRST, 107, 100)));
        tap.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100));
        assertEquals(GESTURE_STATE_NONE, tap.Detect(event(ACTION_UP, 100, FIRST, 108, 100)));
        tap.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100));
        // A release reported for pointer id 1 after a press of id 0 is not a tap.
        assertEquals(GESTURE_STATE_NONE, tap.Detect(event(ACTION_UP, 100, SECOND, 100, 100)));

        // Given DisplayMetrics.density (1.0) instead of dpi, the slop is 160 times wider.
        TapDetector byDensity = new TapDetector(1f);
        byDensity.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100));
        assertEquals(GESTURE_STATE_ACTION, byDensity.Detect(event(ACTION_UP, 100, FIRST, 200, 100)));
    }

    @Test
    public void tapTimeoutIsInMillisecondsLikeEventTimes() {
        TapDetector tap = new TapDetector(DPI);
        tap.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100));
        // Down at 0 and up at 180 still taps, while up at 181 does not, so event times are
        // compared as milliseconds with 180 ms as the last accepted value.
        assertEquals(GESTURE_STATE_ACTION, tap.Detect(event(ACTION_UP, 180, FIRST, 100, 100)));
        tap.Detect(event(ACTION_DOWN, 0, FIRST, 100, 100));
        assertEquals(GESTURE_STATE_NONE, tap.Detect(event(ACTION_UP, 181, FIRST, 100, 100)));
    }

    @Test
    public void doubleTapIsAPressWithinTheSlopOfTheLastTap() {
        DoubletapDetector doubletap = new DoubletapDetector(DPI);
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(1000, ACTION_DOWN, 1000, FIRST, 200, 200)));
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(1000, ACTION_UP, 1050, FIRST, 200, 200)));
        // The second press returns ACTION on its down, 200 ms after the first. It lies (90, 40)
        // from the last tap, about 98.5 px, inside the slop that the 100 px case below falls
        // outside.
        assertEquals(GESTURE_STATE_ACTION, doubletap.Detect(event(1200, ACTION_DOWN, 1200, FIRST, 290, 240)));
        // The release that ends a double-tap press reports NONE.
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(1200, ACTION_UP, 1250, FIRST, 290, 240)));
        // 100 px from the last tap is outside the slop.
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(1400, ACTION_DOWN, 1400, FIRST, 390, 240)));
        // Two-finger events never count.
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(1400, pointer(ACTION_POINTER_DOWN, 1), 1450, TWO,
                390, 240, 290, 240)));
    }

    @Test
    public void doubleTapWindowIsInMillisecondsAndOnlyAcceptedTapsArmIt() {
        DoubletapDetector doubletap = new DoubletapDetector(DPI);
        doubletap.Detect(event(1000, ACTION_DOWN, 1000, FIRST, 200, 200));
        doubletap.Detect(event(1000, ACTION_UP, 1050, FIRST, 200, 200));
        // A minute after the last tap is no double tap.
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(61_050, ACTION_DOWN, 61_050, FIRST, 200, 200)));
        // This tap comes too late to pair, yet it becomes the last tap, so the press at 61,200
        // pairs with it.
        doubletap.Detect(event(61_050, ACTION_UP, 61_100, FIRST, 200, 200));
        assertEquals(GESTURE_STATE_ACTION, doubletap.Detect(event(61_200, ACTION_DOWN, 61_200, FIRST, 200, 200)));
        // This release moved 100 px: not a tap, so the next press is judged against the older tap.
        doubletap.Detect(event(61_200, ACTION_UP, 61_250, FIRST, 300, 200));
        // (300, 200) is 100 px from the older tap at (200, 200), which puts it outside the slop.
        assertEquals(GESTURE_STATE_NONE, doubletap.Detect(event(61_300, ACTION_DOWN, 61_300, FIRST, 300, 200)));
    }

    @Test
    public void dragFollowsOnePointerAndRestartsOnTheOneLeftOfTwo() {
        DragDetector drag = new DragDetector(DPI);
        PointF point = new PointF();
        // Drag starts on the first down and reports the latest position through GetPointer.
        assertEquals(GESTURE_STATE_START, drag.Detect(event(ACTION_DOWN, 0, FIRST, 10, 20)));
        assertEquals(GESTURE_STATE_MOVE, drag.Detect(event(ACTION_MOVE, 10, FIRST, 30, 40)));
        assertTrue(drag.GetPointer(point));
        assertEquals(new PointF(30, 40), point);
        // While two pointers are down, drag reports nothing, even as both move.
        assertEquals(GESTURE_STATE_NONE, drag.Detect(event(pointer(ACTION_POINTER_DOWN, 1), 20, TWO,
                30, 40, 100, 100)));
        assertEquals(GESTURE_STATE_NONE, drag.Detect(event(ACTION_MOVE, 30, TWO, 35, 45, 110, 110)));
        // Lifting index 0 restarts the drag on the remaining pointer, id 1, at its position (110,
        // 110).
        assertEquals(GESTURE_STATE_START, drag.Detect(event(pointer(ACTION_POINTER_UP, 0), 40, TWO,
                35, 45, 110, 110)));
        assertTrue(drag.GetPointer(point));
        assertEquals(new PointF(110, 110), point);
        // The last finger up ends the drag, and GetPointer then returns false.
        assertEquals(GESTURE_STATE_END, drag.Detect(event(ACTION_UP, 50, SECOND, 120, 120)));
        assertFalse(drag.GetPointer(point));
    }

    @Test
    public void pinchStartsOnTheSecondPointerAndGoesOnWithTheNextTwo() {
        PinchDetector pinch = new PinchDetector(DPI);
        PointF first = new PointF();
        PointF second = new PointF();
        // A single pointer is no pinch, so there are no pointers to report.
        assertEquals(GESTURE_STATE_NONE, pinch.Detect(event(ACTION_DOWN, 0, FIRST, 10, 10)));
        assertFalse(pinch.GetPointers(first, second));
        // The second pointer going down starts the pinch; the move that follows reports both
        // positions in pointer order.
        assertEquals(GESTURE_STATE_START, pinch.Detect(event(pointer(ACTION_POINTER_DOWN, 1), 10, TWO,
                10, 10, 50, 50)));
        assertEquals(GESTURE_STATE_MOVE, pinch.Detect(event(ACTION_MOVE, 20, TWO, 0, 0, 60, 60)));
        assertTrue(pinch.GetPointers(first, second));
        assertEquals(new PointF(0, 0), first);
        assertEquals(new PointF(60, 60), second);
        // A third pointer going down reports NONE.
        assertEquals(GESTURE_STATE_NONE, pinch.Detect(event(pointer(ACTION_POINTER_DOWN, 2), 30, THREE,
                0, 0, 60, 60, 90, 90)));
        // The first of three lifts: ACTION (START and END bits), the pinch goes on with the other two.
        assertEquals(GESTURE_STATE_ACTION, pinch.Detect(event(pointer(ACTION_POINTER_UP, 0), 40, THREE,
                0, 0, 60, 60, 90, 90)));
        // After index 0 lifts, the pinch carries on with (60, 60) and (90, 90), the pointers at
        // indices 1 and 2.
        assertTrue(pinch.GetPointers(first, second));
        assertEquals(new PointF(60, 60), first);
        assertEquals(new PointF(90, 90), second);
        // One of the last two lifts: nothing to report.
        assertEquals(GESTURE_STATE_NONE, pinch.Detect(event(pointer(ACTION_POINTER_UP, 0), 50, new int[]{1, 2},
                60, 60, 90, 90)));
        // With one pointer left, GetPointers returns false.
        assertFalse(pinch.GetPointers(first, second));
    }
}
