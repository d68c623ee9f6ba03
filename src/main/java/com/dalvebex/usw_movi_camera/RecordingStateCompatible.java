package com.dalvebex.usw_movi_camera;

/**
 * To simply wrap all recording behavior we need in one interface.
 */
public interface RecordingStateCompatible {
    /**
     * Flips between recording and stopped; isRecordingVideo reports the current state.
     */
    void toggleRecording();
    boolean isRecordingVideo();
}
