/*
 * Runs the native renderer on its own looper thread. run prepares the looper and handler,
 * initializes native rendering with the surface, publishes the looper, then loops until it is quit
 * and finally releases native rendering. A Choreographer callback on the same thread posts a draw
 * roughly every 33 ms. Other threads use the post methods, which block until the looper is
 * published. The handled messages are 101 draw, 102 finish, 103 surface size and 201 parameter.
 */
package com.samsung.android.camera.emoji.renderer;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Choreographer;
import android.view.SurfaceHolder;

import java.lang.ref.WeakReference;

class AREmojiRender extends Thread implements Choreographer.FrameCallback {
    private static final String TAG = "AREmojiRender";

    private int threadId = -1;
    private Looper looper;
    private boolean ready = false;

    private RenderHandler handler;

    private volatile SurfaceHolder surfaceHolder;

    private int state;
    private long lastFrameTime;

    public AREmojiRender(SurfaceHolder holder, AssetManager assetManager) {
        surfaceHolder = holder;
        state = 0;
        lastFrameTime = 0;
        // Passes the asset manager to native code on the constructing thread, before run calls
        // native initialize.
        AREmojiJNI.setAssetManger(assetManager);
    }

    @Override
    public void run() {
        Log.w(TAG, "AREmojiRender ++");
        threadId = android.os.Process.myTid();
        Looper.prepare();
        // Created after Looper.prepare so it binds to this thread. Posts wait in waitForLooper
        // until the looper below is published.
        handler = new RenderHandler(this);
        AREmojiJNI.initialize(surfaceHolder.getSurface());
        synchronized (this) {
            looper = Looper.myLooper();
            notifyAll();
            ready = true;
        }
        // Choreographer.getInstance is tied to the current looper thread, so it needs the looper
        // prepared above, and frame callbacks arrive on this thread.
        Choreographer.getInstance().postFrameCallback(this);
        Looper.loop();

        // Reached once quitLooper stops the loop, so native release runs on the same thread as
        // native initialize.
        AREmojiJNI.release();

        threadId = -1;
        // Posts made after this point see a null handler and are dropped.
        handler = null;
        synchronized (this) {
            ready = false;
        }
        Log.w(TAG, "AREmojiRender --");
    }

    /**
     * Returns null if the thread is not alive. Otherwise it waits until run publishes the looper;
     * a terminating thread notifies waiters on itself, so the wait also ends if run stops first.
     * Interrupts are ignored and the wait is retried.
     */
    public Looper waitForLooper() {
        if (isAlive()) {
            synchronized (this) {
                while (isAlive() && looper == null) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
            return looper;
        }
        return null;
    }

    public boolean quitLooper() {
        Looper looper = waitForLooper();
        if (looper != null) {
            // quitSafely lets messages that are already due be handled before the loop ends.
            looper.quitSafely();
            return true;
        }

        return false;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // Re-registers on every frame so callbacks keep coming until the loop stops.
        Choreographer.getInstance().postFrameCallback(this);

        // default FrameRate : 30fps
        if ((frameTimeNanos - lastFrameTime) >= (long) 3.3333336E07F) {
            postMessage(101);
            lastFrameTime = frameTimeNanos;
        }
    }

    /**
     * Runs on the caller's thread, not on the render thread.
     */
    public void sendMotionEvent(int eventType, float[] values) {
        AREmojiJNI.setMotionEvent(eventType, values);
    }

    private void onSurfaceChanged(int width, int height) {
        Log.d(TAG, "onSurfaceChanged : " + width + "x" + height);
    }

    private void drawFrame() {
        AREmojiJNI.draw();
    }

    private void setParameter(int gestureType, int param, Object object) {
        AREmojiJNI.setParameter(gestureType, param, object);
    }

    public void onFinish() {
        Log.d(TAG, "onFinish");
        quitLooper();
    }

    public void postMessage(int what) {
        // Blocks until the render thread has created its handler, so early posts are not lost.
        waitForLooper();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what));
        }
    }

    public void postMessageWithArgs(int what, int arg1, int arg2) {
        waitForLooper();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg1, arg2));
        }
    }

    public void postMessageWithObject(int what, int type, int value, Object object) {
        waitForLooper();
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, type, value, object));
        }
    }


    public static class RenderHandler extends Handler {
        private WeakReference<AREmojiRender> renderRef;

        public RenderHandler(AREmojiRender render) {
            renderRef = new WeakReference<>(render);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            int arg1 = msg.arg1;
            int arg2 = msg.arg2;

            AREmojiRender render = renderRef.get();
            // If the render has been collected, the message is logged and dropped.
            if (render == null) {
                Log.w(TAG, "RenderHandler.handleMessage: weak ref is null");
                return;
            }
            switch (what) {
                case 102:
                    render.onFinish();
                    break;
                case 201:
                    render.setParameter(arg1, arg2, msg.obj);
                    break;
                case 101:
                    render.drawFrame();
                    break;
                case 103:
                    // Case 103 only logs the size, then falls through to default.
                    render.onSurfaceChanged(arg1, arg2);
                default:
                    break;
            }
        }
    }

}
