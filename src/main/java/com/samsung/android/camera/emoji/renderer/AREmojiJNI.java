/*
 * Static bindings to the native effect library, which is loaded when the class first initializes;
 * each call runs native code on the caller's thread.
 */
package com.samsung.android.camera.emoji.renderer;

class AREmojiJNI {

    static {
        System.loadLibrary("camera_effect_processor_jni");
    }


    public static native void initialize(Object surface);

    public static native void release();

    public static native void setAssetManger(Object assetmanager);

    public static native void draw();

    public static native void setMotionEvent(int eventType, float[] values);

    public static native void setParameter(int gestureType, int param, Object value);
}
