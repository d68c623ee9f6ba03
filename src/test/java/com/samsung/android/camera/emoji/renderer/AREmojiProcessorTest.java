/*
 * Drives an AREmojiProcessor through initialize, setAREmoji, surfaceChanged, six touches and
 * release, and watches its render thread through that thread's Looper message log. The log hook
 * reduces each RenderHandler dispatch to its message code and each finished Choreographer frame to
 * "frame", and puts them on a queue. awaitDispatched drains that queue into seen, so the checks on
 * order and frame spacing run on one shared history.
 */
package com.samsung.android.camera.emoji.renderer;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static com.samsung.android.camera.emoji.TouchEvents.event;
import static com.samsung.android.camera.emoji.TouchEvents.pointer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The processor's life cycle over the native stand-in: render thread, Choreographer frames, touches, release.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AREmojiProcessorTest {
    /** What the render thread's Looper dispatches: RenderHandler message codes and "frame" for each vsync. */
    private final BlockingQueue<String> dispatched = new LinkedBlockingQueue<>();
    /**
     * Every entry taken off the queue, in order, including those skipped while waiting; the
     * spacing check and the timeout message both read it.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void renderThreadDrawsAtMostThirtyFramesASecondUntilReleased() throws InterruptedException {
        // Robolectric's vsync, asked for on the render thread, advances the clock by one 20 ms frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(20));
        SurfaceView view = new SurfaceView(RuntimeEnvironment.getApplication());
        AREmojiProcessor processor = new AREmojiProcessor(RuntimeEnvironment.getApplication());
        processor.initialize(view.getHolder());
        AREmojiRender render = renderThread();
        // Logging goes on before setAREmoji and surfaceChanged, whose effects the waits below
        // expect to see dispatched.
        render.waitForLooper().setMessageLogging(this::record);
        processor.setAREmoji("emoji/face");
        processor.surfaceChanged(640, 480);
        // Each wait skips whatever comes before its code, so only order is checked: 201, then 103,
        // then three 101s.
        awaitDispatched("201");
        awaitDispatched("103");
        for (int draw = 0; draw < 3; draw++) {
            awaitDispatched("101");
        }
        // At most 30 draws a second: one on every other 20 ms frame.
        int lastDraw = seen.lastIndexOf("101");
        int drawBefore = seen.subList(0, lastDraw).lastIndexOf("101");
        assertEquals(Arrays.asList("frame", "frame"), seen.subList(drawBefore + 1, lastDraw));

        // One pointer goes down and moves, a second pointer joins, both move, the second lifts,
        // then the first.
        MotionEvent[] touches = {
                event(ACTION_DOWN, 0, new int[]{0}, 10, 10),
                event(ACTION_MOVE, 10, new int[]{0}, 20, 20),
                event(pointer(ACTION_POINTER_DOWN, 1), 20, new int[]{0, 1}, 20, 20, 80, 80),
                event(ACTION_MOVE, 30, new int[]{0, 1}, 10, 10, 90, 90),
                event(pointer(ACTION_POINTER_UP, 1), 40, new int[]{0, 1}, 10, 10, 90, 90),
                event(ACTION_UP, 50, new int[]{0}, 10, 10)};
        for (MotionEvent touch : touches) {
            assertTrue(processor.onTouch(view, touch));
        }

        // isAlive is checked straight after release with no join, so release must have ended the
        // thread by the time it returns.
        processor.release();
        assertFalse(render.isAlive());
        // logs.get throws if the thread never logged under this tag; otherwise its last line must
        // be the closing one.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AREmojiRender");
        assertEquals("AREmojiRender --", logs.get(logs.size() - 1).msg);
    }

    private void record(String line) {
        // Looper's log ends a dispatch line with the message's what code, so the last
        // space-separated token is kept. A frame is counted on its Finished line, after its
        // callbacks ran.
        if (line.startsWith(">>>>> Dispatching") && line.contains("RenderHandler")) {
            dispatched.add(line.substring(line.lastIndexOf(' ') + 1));
        } else if (line.startsWith("<<<<< Finished") && line.contains("Choreographer$FrameHandler")) {
            dispatched.add("frame");
        }
    }

    private void awaitDispatched(String last) throws InterruptedException {
        String next;
        do {
            // A null after ten seconds fails the test and prints everything seen so far.
            next = dispatched.poll(10, TimeUnit.SECONDS);
            assertNotNull("render thread stopped after " + seen, next);
            seen.add(next);
        } while (!next.equals(last));
    }

    /** The newest thread named "Render Thread". */
    private static AREmojiRender renderThread() {
        // If several threads share the name, the highest id wins. The cast throws if that thread
        // is not an AREmojiRender, and orElseThrow throws if no such thread exists.
        return (AREmojiRender) Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("Render Thread"))
                .max(Comparator.comparingLong(Thread::getId)).orElseThrow();
    }
}
