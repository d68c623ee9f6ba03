/*
 * Runs the emoji renderer from start to release under Robolectric, printing what happens instead
 * of asserting. run initialises an AREmojiProcessor on a SurfaceView's holder, finds the render
 * thread's Looper with renderLooper and hooks print to its message log. It then sets an emoji and
 * a surface size and steps the clock through four frames while the Choreographer is paused. print
 * labels RenderHandler dispatches from MESSAGES and releases the frames semaphore each time a
 * Choreographer frame finishes, which is what each frame step waits on. Six touch events then
 * drive a drag and a pinch through onTouch before release.
 */
package com.samsung.android.camera.emoji;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;
import static com.samsung.android.camera.emoji.TouchEvents.event;
import static com.samsung.android.camera.emoji.TouchEvents.pointer;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.samsung.android.camera.emoji.renderer.AREmojiProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Example of the emoji renderer library: initialise on a surface, set an emoji, drag and pinch it, release.
 * Run: mvn -B test -Dtest=AREmojiExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AREmojiExample {
    /**
     * Labels for the number at the end of a dispatch log line; a number not listed here prints as
     * null.
     */
    private static final Map<String, String> MESSAGES = Map.of("101", "draw", "102", "finish",
            "103", "surface changed", "201", "set parameter");
    /**
     * Starts with no permits, so each tryAcquire in run waits until print releases one at the end
     * of a Choreographer frame.
     */
    private final Semaphore frames = new Semaphore(0);

    @Test
    public void run() throws InterruptedException {
        // The library's log lines go to the output; vsyncs come as the clock is advanced below.
        ShadowLog.stream = System.out;
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        SurfaceView view = new SurfaceView(context);

        AREmojiProcessor processor = new AREmojiProcessor(context);
        processor.initialize(view.getHolder());
        // Logging goes on the render Looper before setAREmoji and surfaceChanged, so any
        // render-thread message from then on reaches print.
        Looper renderLooper = renderLooper();
        renderLooper.setMessageLogging(this::print);
        processor.setAREmoji("emoji/face");
        processor.surfaceChanged(640, 480);
        // Four frames: each step moves the clock 20 ms to let a vsync through, then waits up to 10
        // seconds for print to count the frame. A timeout is not checked, and the loop simply goes
        // on.
        for (int frame = 0; frame < 4; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            frames.tryAcquire(10, TimeUnit.SECONDS);
        }

        touch(processor, view, "drag start", event(ACTION_DOWN, 0, new int[]{0}, 100, 100));
        touch(processor, view, "drag move", event(ACTION_MOVE, 20, new int[]{0}, 140, 120));
        // pointer(ACTION_POINTER_DOWN, 1) marks pointer index 1 as the finger going down, while
        // the event carries both pointers.
        touch(processor, view, "pinch start", event(pointer(ACTION_POINTER_DOWN, 1), 40, new int[]{0, 1},
                140, 120, 200, 200));
        touch(processor, view, "pinch move", event(ACTION_MOVE, 60, new int[]{0, 1}, 120, 100, 240, 240));
        touch(processor, view, "second finger up", event(pointer(ACTION_POINTER_UP, 1), 80, new int[]{0, 1},
                120, 100, 240, 240));
        touch(processor, view, "drag end", event(ACTION_UP, 100, new int[]{0}, 120, 100));

        processor.release();
        System.out.println("released; render thread alive: " + renderLooper.getThread().isAlive());
    }

    private static void touch(AREmojiProcessor processor, SurfaceView view, String what, MotionEvent event) {
        System.out.println(what + " " + event.getPointerCount() + " finger(s): onTouch -> "
                + processor.onTouch(view, event));
    }

    /** Prints the render thread's messages and counts its Choreographer frames. */
    private void print(String line) {
        // Looper log lines end with the message's what value, so the last word is taken; for
        // example 101 maps to draw.
        String what = line.substring(line.lastIndexOf(' ') + 1);
        if (line.startsWith(">>>>> Dispatching") && line.contains("RenderHandler")) {
            System.out.println("render thread: " + what + " " + MESSAGES.get(what));
        } else if (line.startsWith("<<<<< Finished") && line.contains("Choreographer$FrameHandler")) {
            System.out.println("render thread: frame at " + SystemClock.uptimeMillis() + " ms");
            frames.release();
        }
    }

    /** The newest render thread's Looper, once it loops (messages posted before that are dropped). */
    private static Looper renderLooper() throws InterruptedException {
        // Among threads named Render Thread, the one with the highest id is taken as the newest;
        // orElseThrow ends the run if there is none.
        Thread thread = Thread.getAllStackTraces().keySet().stream()
                .filter(candidate -> candidate.getName().equals("Render Thread"))
                .max(Comparator.comparingLong(Thread::getId)).orElseThrow();
        Looper looper;
        // Spins until ShadowLooper lists a Looper owned by that thread.
        while ((looper = ShadowLooper.getAllLoopers().stream()
                .filter(candidate -> candidate.getThread() == thread).findAny().orElse(null)) == null) {
            Thread.yield();
        }
        CountDownLatch looping = new CountDownLatch(1);
        // A posted countdown only runs once the Looper is looping, so awaiting it, for up to 10
        // seconds, serves as the readiness check.
        new Handler(looper).post(looping::countDown);
        looping.await(10, TimeUnit.SECONDS);
        return looper;
    }
}
