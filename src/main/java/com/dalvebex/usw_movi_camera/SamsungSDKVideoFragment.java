/*
 * Runs the camera and recorder lifecycle on the vendor camera SDK. onResume starts the background
 * thread and opens the camera once the texture is ready; openCamera builds a fresh configuration
 * helper, derives the video and preview sizes, takes mCameraOpenCloseLock and opens the device,
 * whose onOpened builds the preview session and releases the lock. AsyncVideoToggle starts
 * recording by closing the preview session, preparing the MediaRecorder and opening a session,
 * high-speed above 60 FPS, that feeds both the texture and the recorder, then starting the
 * recorder on the UI thread once that session is configured. Stopping halts any high-speed burst,
 * stops the recorder, has the file scanned and rebuilds the preview; onPause and onStop close
 * everything under the same lock.
 */
package com.dalvebex.usw_movi_camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Toast;

import com.renrilin.connect.S;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.camera.SCamera;
import com.samsung.android.sdk.camera.SCameraCaptureSession;
import com.samsung.android.sdk.camera.SCameraConstrainedHighSpeedCaptureSession;
import com.samsung.android.sdk.camera.SCameraDevice;
import com.samsung.android.sdk.camera.SCaptureRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Video fragment on the vendor camera SDK: the twin of Camera2VideoFragment, opening the camera
 * through SCamera and recording with a MediaRecorder; SamsungCaptureSessionLayer drives the
 * preview requests.
 */
public class SamsungSDKVideoFragment extends SamsungCaptureSessionLayer {

    private static final String TAG = "SamsungSDKVideoFragment";

    /**
     * Set as soon as a start is requested, before the session exists, so a second toggle in that
     * window stops instead of starting again; cleared by the stops and by the caught start
     * failures.
     */
    private boolean mIsRecordingVideo;

    /**
     * Allows one automatic reopen after a device error; onOpened clears it, so a second error
     * before any open succeeds leaves the camera closed.
     */
    private boolean mReopenedAfterError;

    public static SamsungSDKVideoFragment newInstance() {
        return new SamsungSDKVideoFragment();
    }

    private SCameraDevice.StateCallback mStateCallback = new SCameraDevice.StateCallback() {
        @Override
        public void onOpened(SCameraDevice cameraDevice) {
            mSCameraDevice = cameraDevice;
            mReopenedAfterError = false;
            startPreview();
            // Released only after startPreview has requested the session, so a closeCamera blocked
            // on the lock runs after that request rather than between open and preview.
            mCameraOpenCloseLock.release();
        }

        @Override
        public void onDisconnected(SCameraDevice cameraDevice) {
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mSCameraDevice = null;
        }

        @Override
        public void onError(SCameraDevice cameraDevice, int error) {
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mSCameraDevice = null;
            Activity activity = getActivity();
            if (null != activity && !mReopenedAfterError) {
                mReopenedAfterError = true;
                // The error arrives on the background handler's thread, while openCamera touches
                // views and shows toasts, so the reopen is posted to the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openCamera();
                    }
                });
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used by onResume only when the texture is not ready yet; a size change rescales the
        // preview without reopening the camera.
        mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                previewScaleHandler();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        };
        createUI();
    }

    private void openCamera() {
        // Without permission this call only asks for it and opens nothing.
        if (!hasPermissionsGranted(VIDEO_PERMISSIONS)) {
            requestVideoPermissions();
            return;
        }
        final Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            return;
        }
        // A fresh SCamera per open; initialize throws SsdkUnsupportedException where the device
        // lacks support for the vendor SDK, and then nothing is opened.
        mSCamera = new SCamera();
        try {
            mSCamera.initialize(activity);
        } catch (SsdkUnsupportedException e) {
            showAlertDialog("Fail to initialize SCamera.", true);
            return;
        }
        mSCameraManager = mSCamera.getSCameraManager();
        // A new helper per open drops the cached frame rate list and best size, so choices saved
        // since the last open, and the camera now selected, take effect.
        sCameraConfigurationHelper = new SamsungConfigurationHelper(activity, mSCamera);
        cameraConfigurationHelper = sCameraConfigurationHelper;
        mPrimaryControlsComponent.setCameraConfigurationHelper(sCameraConfigurationHelper);
        cameraConfigurationHelper.generateRecordingFPSArrayList();
        try {
            // The lock admits one open or close at a time; it is released by the device state
            // callback or by the CameraAccessException handler below. A timeout throws a
            // RuntimeException that is not caught here.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            String cameraId = "0";
            try {
                // As in Camera2VideoFragment, an index beyond the camera list falls back to "0".
                cameraId = mSCameraManager.getCameraIdList()[sp.getInt(CURR_CAMERA_INDEX, 0)];
            } catch (Exception e) {
                Log.e(TAG, "camera index out of range; using camera 0");
            }
            // The video size comes first because the preview size is derived from it: a 3840x2160
            // recording previews at 1920x1080, while a 1280x720 high-speed recording previews at
            // its own size.
            mVideoSize = sCameraConfigurationHelper.getBestRecordingGivenCurrFPSResolution();
            mPreviewSize = sCameraConfigurationHelper.getPreviewResolution();
            updateResolutionInspector();
            // Camera sizes are landscape, so in portrait the view's ratio is swapped: 1920x1080
            // becomes 1080:1920.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mTextureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            } else {
                mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            }
            // A new recorder per open; closeCamera releases it, and both set-up methods reset it
            // before each recording.
            mMediaRecorder = new MediaRecorder();
            // On the background thread, so a close on the UI thread while opening (updateRESFPS)
            // can wait for onOpened.
            mSCameraManager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException e) {
            mCameraOpenCloseLock.release();
            Toast.makeText(activity, "Cannot access the camera.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.");
        }
        // Posted so it runs after the view's next layout; it also runs after a
        // CameraAccessException above. addRuntimeDynamicQX_Attrs does nothing while no preview
        // builder exists yet.
        getView().post(new Runnable() {
            @Override
            public void run() {
                moveControls(sCameraConfigurationHelper.isDeviceWiderThanBestPreview());
                updateReticleTier();
                previewScaleHandler();
                cameraConfigurationHelper.addRuntimeDynamicQX_Attrs();
                mReticleController.resetReticle();
            }
        });
    }

    /**
     * Called from onPause and again from onStop; the second call finds the fields null and only
     * takes and returns the lock.
     */
    private void closeCamera() {
        try {
            // Blocks until a pending open's callback has released the lock, so an open in progress
            // completes before anything is closed; then session, device and recorder are closed in
            // that order.
            mCameraOpenCloseLock.acquire();
            closePreviewSession();
            if (null != mSCameraDevice) {
                mSCameraDevice.close();
                mSCameraDevice = null;
            }
            if (null != mMediaRecorder) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            mCameraOpenCloseLock.release();
        }
    }

    private void closePreviewSession() {
        if (mSCameraSession != null) {
            mSCameraSession.close();
            mSCameraSession = null;
        }
        // The layer takes the high-speed path whenever this is set, so it goes with its session.
        mPreviewSessionHighSpeed = null;
    }

    /**
     * A new builder from the template, carrying over the settings the controls wrote to the
     * previous one (exposure, white balance, manual sensor values), as Camera2VideoFragment does.
     */
    private SCaptureRequest.Builder newBuilder(int template) throws CameraAccessException {
        // Read before the new builder replaces it, since the callers assign the result to
        // mPreviewBuilder.
        SCaptureRequest.Builder previous = mPreviewBuilder;
        SCaptureRequest.Builder builder = mSCameraDevice.createCaptureRequest(template);
        builder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        builder.set(SCaptureRequest.CONTROL_AE_MODE, SCaptureRequest.CONTROL_AE_MODE_ON);
        // For example, an AE lock set during preview stays set in the TEMPLATE_RECORD builder that
        // startRecordingVideo makes; with no previous builder, the template plus continuous-video
        // AF and AE on is used.
        if (previous != null) {
            builder.set(SCaptureRequest.CONTROL_AE_MODE, previous.get(SCaptureRequest.CONTROL_AE_MODE));
            builder.set(SCaptureRequest.CONTROL_AE_LOCK, previous.get(SCaptureRequest.CONTROL_AE_LOCK));
            builder.set(SCaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, previous.get(SCaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
            builder.set(SCaptureRequest.CONTROL_AWB_MODE, previous.get(SCaptureRequest.CONTROL_AWB_MODE));
            builder.set(SCaptureRequest.CONTROL_AWB_LOCK, previous.get(SCaptureRequest.CONTROL_AWB_LOCK));
            builder.set(SCaptureRequest.SENSOR_SENSITIVITY, previous.get(SCaptureRequest.SENSOR_SENSITIVITY));
            builder.set(SCaptureRequest.SENSOR_EXPOSURE_TIME, previous.get(SCaptureRequest.SENSOR_EXPOSURE_TIME));
            builder.set(SCaptureRequest.SENSOR_FRAME_DURATION, previous.get(SCaptureRequest.SENSOR_FRAME_DURATION));
        }
        // The AE target FPS range is left alone in manual mode, so the governor keeps control of
        // frame timing.
        if (mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual) {
            builder.set(SCaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, sCameraConfigurationHelper.getSetRecordingFPSRange());
        }
        return builder;
    }

    private void startPreview() {
        // Does nothing until the device is open, the texture exists and openCamera has set the
        // preview size.
        if (null == mSCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            return;
        }
        try {
            // Any session left from recording is closed first, which also clears the high-speed
            // reference so the layer sends regular requests.
            closePreviewSession();
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // The camera writes frames of the buffer size, so the texture is sized to mPreviewSize
            // before the surface is made from it.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mPreviewBuilder = newBuilder(SCameraDevice.TEMPLATE_PREVIEW);
            // Called after the builder is assigned, because the helper writes the stabilization
            // modes into mPreviewBuilder of the shown fragment.
            sCameraConfigurationHelper.addRuntimeDynamicQX_Attrs();
            Surface previewSurface = new Surface(texture);
            mPreviewBuilder.addTarget(previewSurface);
            // Preview always uses a regular session; a high-speed session exists only while
            // recording.
            mSCameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new SCameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(SCameraCaptureSession session) {
                    mSCameraSession = session;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(SCameraCaptureSession session) {
                    Activity activity = getActivity();
                    if (null != activity) {
                        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Time-lapse profiles carry no audio, so no audio source is set. setProfile also picks the
     * output format, so the output file and size must come after it.
     */
    private void setUpMediaRecorderForTimeLapse() throws IOException {
        mMediaRecorder.reset();
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        // The profile sets output format, encoders and frame rate; the calls after it override the
        // bitrate and size.
        mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_TIME_LAPSE_HIGH));
        mNextVideoAbsolutePath = getVideoFilePathStr();
        mMediaRecorder.setOutputFile(mNextVideoAbsolutePath);
        mMediaRecorder.setVideoEncodingBitRate(getBitrateBasedOnSetting());
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        // Frames are captured at 30 / compression per second and played at the profile's frame
        // rate: a compression of 2 captures 15 frames a second.
        mMediaRecorder.setCaptureRate(30.0 / getMovilapseCompression());
        mMediaRecorder.prepare();
    }

    private void setUpMediaRecorder() throws IOException {
        // MediaRecorder takes these calls only in order: sources before the output format, the
        // format before file, encoders, size and rate, and prepare last.
        mMediaRecorder.reset();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mNextVideoAbsolutePath = getVideoFilePathStr();
        mMediaRecorder.setOutputFile(mNextVideoAbsolutePath);
        mMediaRecorder.setVideoEncodingBitRate(getBitrateBasedOnSetting());
        // The upper bound of the saved range, so a saved 120 FPS records at 120.
        mMediaRecorder.setVideoFrameRate(cameraConfigurationHelper.getRecordingFPS());
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Audio is stereo AAC at 44.1 kHz and 128 kbps.
        mMediaRecorder.setAudioSamplingRate(44100);
        mMediaRecorder.setAudioEncodingBitRate(128000);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioChannels(2);
        mMediaRecorder.prepare();
    }

    private void startRecordingVideo() {
        // Stamped first so the 1 s guard in AsyncVideoToggle counts from the start request; this
        // runs in doInBackground, off the UI thread.
        mRecordingStartTimeMillis = System.currentTimeMillis();
        mIsRecordingVideo = true;
        if (getActivity() instanceof OrientationLockCompatible) {
            ((OrientationLockCompatible) getActivity()).lockOrientation();
        }
        if (null == mSCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            return;
        }
        try {
            // The preview session lacks the recorder surface, so it is replaced by one that feeds
            // both.
            closePreviewSession();
            if (isTimelapse) {
                setUpMediaRecorderForTimeLapse();
            } else {
                setUpMediaRecorder();
            }
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            mPreviewBuilder = newBuilder(SCameraDevice.TEMPLATE_RECORD);
            sCameraConfigurationHelper.addRuntimeDynamicQX_Attrs();

            List<Surface> surfaces = new ArrayList<>();
            Surface previewSurface = new Surface(texture);
            surfaces.add(previewSurface);
            mPreviewBuilder.addTarget(previewSurface);
            // getSurface is valid only after prepare, which the set-up methods above call.
            Surface recorderSurface = mMediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            mPreviewBuilder.addTarget(recorderSurface);

            SCameraCaptureSession.StateCallback callback = new SCameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(SCameraCaptureSession session) {
                    mSCameraSession = session;
                    // Kept so stopRecorder can stop the high-speed burst before stopping the
                    // recorder.
                    if (session instanceof SCameraConstrainedHighSpeedCaptureSession) {
                        mPreviewSessionHighSpeed = (SCameraConstrainedHighSpeedCaptureSession) session;
                    }
                    // Frames already flow into the recorder surface when start() runs.
                    updatePreview();
                    // onConfigured runs on the background thread; the recorder starts on the UI
                    // thread, and a failure there clears the flag and hides the recording UI.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIsRecordingVideo = true;
                            try {
                                mMediaRecorder.start();
                            } catch (IllegalStateException | NullPointerException stateException) {
                                stateException.printStackTrace();
                                mIsRecordingVideo = false;
                                Toast.makeText(getActivity(), "Restart Application to try again", Toast.LENGTH_SHORT).show();
                                mRecordingComponent.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                @Override
                public void onConfigureFailed(SCameraCaptureSession session) {
                    Activity activity = getActivity();
                    if (null != activity) {
                        Toast.makeText(activity, "Could not start Camera", Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // The same test as the layer's updatePreview, so the session type matches the
            // requests it sends: high speed above 60 fps, never in time-lapse.
            if (cameraConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {
                mSCameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callback, mBackgroundHandler);
            } else {
                mSCameraDevice.createCaptureSession(surfaces, callback, mBackgroundHandler);
            }
        } catch (CameraAccessException | IOException e) {
            // On a failed set-up the flag and the orientation lock are undone and a preview-only
            // session is rebuilt.
            Log.e(TAG, "startRecordingVideo Error Logged!");
            e.printStackTrace();
            mIsRecordingVideo = false;
            if (getActivity() instanceof OrientationLockCompatible) {
                ((OrientationLockCompatible) getActivity()).unlockOrientation();
            }
            startPreview();
            showRecordingStopped();
        }
    }

    /**
     * Stops the burst of a high-speed session before the recorder, then has the file scanned.
     */
    private void stopRecorder() {
        mIsRecordingVideo = false;
        if (getActivity() instanceof OrientationLockCompatible) {
            ((OrientationLockCompatible) getActivity()).unlockOrientation();
        }
        try {
            if (mPreviewSessionHighSpeed != null) {
                try {
                    // Only the high-speed session is stopped here; a failure to stop it is logged
                    // and the recorder is still stopped.
                    mPreviewSessionHighSpeed.stopRepeating();
                } catch (CameraAccessException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // stop throws a RuntimeException when no valid data was recorded; the catch below logs
            // it and skips the reset and the scan.
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            Activity activity = getActivity();
            if (null != activity) {
                if (!prod_env) Toast.makeText(activity, "Video saved: " + mNextVideoAbsolutePath, Toast.LENGTH_SHORT).show();
                // The scan broadcast makes the new file visible to media apps; the toast with its
                // path appears only when prod_env is false.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(inReturn));
                activity.sendBroadcast(mediaScanIntent);
            }
            // The next recording gets a new file.
            inReturn = null;
        } catch (Exception e) {
            Log.e(TAG, "stopRecordingVideo Exception!");
            e.printStackTrace();
        }
    }

    private void stopRecordingVideo() {
        // Runs in doInBackground; startPreview only requests the new session, whose callbacks come
        // on the background handler.
        stopRecorder();
        // Rebuilds a preview-only session, carrying over the recording builder's settings.
        startPreview();
    }

    private void stopRecordingVideoOnPause() {
        // Does the same UI and qx_is_recording steps as AsyncVideoToggle.onPreExecute, then stops
        // synchronously since the camera closes right after; no preview is rebuilt.
        S.comms().changeValueAbsolute(0.0, "qx_is_recording");
        mRecordingComponent.stopRecording();
        hideControlsForRecording(false);
        stopRecorder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Session callbacks are delivered on mBackgroundHandler, so its thread comes first.
        startBackgroundThread();
        // If the texture is ready the camera opens now; otherwise the listener opens it once the
        // texture appears.
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    @Override
    public void onPause() {
        // The recorder is stopped before closeCamera releases it.
        if (mIsRecordingVideo) stopRecordingVideoOnPause();
        closeCamera();
        stopBackgroundThread();
        super.onPause();
    }

    @Override
    public void onStop() {
        // After onPause, closeCamera finds the fields already null here.
        super.onStop();
        closeCamera();
        stopBackgroundThread();
    }

    @Override
    public boolean isRecordingVideo() {
        return mIsRecordingVideo;
    }

    @Override
    AsyncTask<Void, Void, Void> getNewAsyncVideoToggle() {
        // An AsyncTask runs only once, so each toggle needs a new task.
        return new AsyncVideoToggle();
    }

    /**
     * As in Camera2VideoFragment: onPreExecute updates the UI and the remote recording flag on the
     * UI thread, doInBackground starts or stops the recorder off it, and a stop within 1 s of the
     * start does nothing.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncVideoToggle extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mIsRecordingVideo) {
                // A stop requested within 1 s of the start does nothing: at 600 ms both this and
                // doInBackground return early, leaving the recording and its UI as they were.
                if (System.currentTimeMillis() - mRecordingStartTimeMillis < 1000) {
                    return;
                }
                // The UI switches before the recorder does, since doInBackground runs afterwards
                // on a worker thread.
                S.comms().changeValueAbsolute(0.0, "qx_is_recording");
                mRecordingComponent.stopRecording();
                hideControlsForRecording(false);
            } else {
                S.comms().changeValueAbsolute(1.0, "qx_is_recording");
                mRecordingComponent.startRecording();
                hideControlsForRecording(true);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // onPreExecute leaves mIsRecordingVideo unchanged, so both methods take the same
            // branch.
            if (mIsRecordingVideo) {
                if (System.currentTimeMillis() - mRecordingStartTimeMillis < 1000) {
                    return null;
                }
                stopRecordingVideo();
            } else {
                startRecordingVideo();
            }
            return null;
        }
    }
}
