/*
 * Stand-in for the native renderer library camera_effect_processor_jni of the emoji library
 * (com.samsung.android.camera.emoji.renderer.AREmojiJNI), which can't be had. A plain stand-in:
 * it implements the six static native methods AREmojiJNI declares and renders nothing; it only
 * lets the library's Java code run.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_initialize(JNIEnv *env, jclass cls, jobject surface) {
}

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_release(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_setAssetManger(JNIEnv *env, jclass cls,
                                                                        jobject assetmanager) {
}

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_draw(JNIEnv *env, jclass cls) {
}

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_setMotionEvent(JNIEnv *env, jclass cls, jint eventType,
                                                                         jfloatArray values) {
}

JNIEXPORT void JNICALL
Java_com_samsung_android_camera_emoji_renderer_AREmojiJNI_setParameter(JNIEnv *env, jclass cls, jint gestureType,
                                                                       jint param, jobject value) {
}
