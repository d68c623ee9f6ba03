/*
 * Connects a touch view and a surface to the native AR emoji renderer. initialize starts a render
 * thread, the setters and surfaceChanged post numbered messages to it, and release stops it and
 * waits for it to end. onTouch passes every event through a drag detector and a pinch detector and
 * forwards their points as motion codes. Calls that need the renderer are skipped while render is
 * null, both before initialize and after release.
 */
package com.samsung.android.camera.emoji.renderer;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.samsung.android.camera.emoji.gesture.DragDetector;
import com.samsung.android.camera.emoji.gesture.PinchDetector;

public class AREmojiProcessor {

    private AREmojiRender render;
    private PinchDetector pinchDetector;
    private DragDetector dragDetector;
    private AssetManager assetManager;

    /**
     * Both detectors get their density from the display metrics, and the asset manager is kept for
     * the render thread created in initialize.
     */
    public AREmojiProcessor(Context context) {
        final Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        pinchDetector = new PinchDetector(dm.density);
        dragDetector = new DragDetector(dm.density);
        assetManager = context.getAssets();
    }

    public void initialize(SurfaceHolder holder) {
        // The render thread performs native initialize. Messages posted before its handler exists
        // wait for it.
        render = new AREmojiRender(holder, assetManager);
        render.setName("Render Thread");
        render.start();
    }

    public void release() {
        if (render != null) {
            // finish rendering
            render.postMessage(102);
            try {
                render.join();
            } catch (InterruptedException ie) {
                throw new RuntimeException("join was interrupted", ie);
            }
            render = null;
        }
        assetManager = null;
    }

    public void surfaceChanged(int width, int height) {
        if (render != null)
            render.postMessageWithArgs(103, width, height);
    }

    public void setAREmoji(String path) {
        if (render != null) {
            // Message 201 reaches native setParameter with 101 as the type, 0 as the parameter and
            // the path as the value; setAnimation differs only in using type 102.
            render.postMessageWithObject(201,
                    101,
                    0,
                    path);
        }
    }

    public void setAnimation(String path) {
        if (render != null) {
            render.postMessageWithObject(201,
                    102,
                    0,
                    path);
        }
    }

    public boolean onTouch(View v, MotionEvent event) {

        // Each detector keeps its own pointer state, so both must see every event even when only
        // one gesture is in progress.
        int dragAction = dragDetector.Detect(event);
        int pinchAction = pinchDetector.Detect(event);
        PointF point1 = new PointF();
        PointF point2 = new PointF();

        // gesture states: 1 = start, 2 = move, 4 = end
        if ((dragAction & 1) == 1) {
            if (render != null && dragDetector.GetPointer(point1)) {
                float[] args = new float[2];
                args[0] = point1.x;
                args[1] = point1.y;
                // Codes 201/202/203 are drag start/move/end with x,y, and 211/212 are pinch
                // start/move with both points. They go straight to native code on this thread, not
                // through the render handler.
                render.sendMotionEvent(201, args);
            }
        } else if ((dragAction & 2) == 2) {
            if (render != null && dragDetector.GetPointer(point1)) {
                float[] args = new float[2];
                args[0] = point1.x;
                args[1] = point1.y;
                render.sendMotionEvent(202, args);
            }
        } else if ((dragAction & 4) == 4) {
            if (render != null)
                render.sendMotionEvent(203, null);
        }

        // A pinch ACTION (5) has bit 1 set, so it also takes this branch and sends the two
        // remaining first pointers as a new pinch start.
        if ((pinchAction & 1) == 1) {
            if (render != null && pinchDetector.GetPointers(point1, point2)) {
                float[] args = new float[4];
                args[0] = point1.x;
                args[1] = point1.y;
                args[2] = point2.x;
                args[3] = point2.y;
                render.sendMotionEvent(211, args);
            }
        } else if ((pinchAction & 2) == 2) {
            if (render != null && pinchDetector.GetPointers(point1, point2)) {
                float[] args = new float[4];
                args[0] = point1.x;
                args[1] = point1.y;
                args[2] = point2.x;
                args[3] = point2.y;
                render.sendMotionEvent(212, args);
            }
        }

        return true;
    }
}
