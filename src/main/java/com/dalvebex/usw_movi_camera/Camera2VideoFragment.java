/*
 * Records video through the camera2 API in a fragment. Opening the camera starts a preview-only
 * session on the TextureView. Recording replaces it with a session that also feeds a MediaRecorder
 * surface: a constrained high-speed session above 60 fps on API 23+ unless time-lapse, otherwise a
 * normal one. Stopping returns to a preview session. All requests come from the shared
 * mPreviewBuilder, which each new session recreates from a template and refills from the old one.
 * mCameraOpenCloseLock orders opening against closing, and session callbacks and requests are
 * posted to mBackgroundHandler.
 */
package com.dalvebex.usw_movi_camera;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v13.app.FragmentCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.connect.S;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import static android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON;
import static android.hardware.camera2.CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_AUTO;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_ACTIVE_SCAN;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_INACTIVE;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_PASSIVE_FOCUSED;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_PASSIVE_SCAN;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_PASSIVE_UNFOCUSED;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_CANCEL;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_IDLE;
import static android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_START;
import static android.hardware.camera2.CameraMetadata.CONTROL_AWB_MODE_AUTO;
import static android.hardware.camera2.CameraMetadata.CONTROL_AWB_MODE_OFF;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_LOCK;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
import static android.hardware.camera2.CaptureRequest.CONTROL_AE_REGIONS;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_REGIONS;
import static android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER;
import static android.hardware.camera2.CaptureRequest.CONTROL_AWB_LOCK;
import static android.hardware.camera2.CaptureRequest.CONTROL_AWB_MODE;
import static android.hardware.camera2.CaptureRequest.LENS_APERTURE;
import static android.hardware.camera2.CaptureRequest.SENSOR_EXPOSURE_TIME;
import static android.hardware.camera2.CaptureRequest.SENSOR_FRAME_DURATION;
import static android.hardware.camera2.CaptureRequest.SENSOR_SENSITIVITY;
import static android.hardware.camera2.CaptureResult.CONTROL_AF_STATE;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2VideoFragment extends AbstractVideoFragment
        implements View.OnClickListener, FragmentCompat.OnRequestPermissionsResultCallback, RecordingStateCompatible, MoviInterface, CameraInterface, ResolutionFPSUpdate {

    private static final boolean DISABLE_CAMERA = false;

    /**
     * Both tags prefix log messages: SUB_TAG several failure logs in this class, SUB_LAG the
     * AF-state log in LOST.
     */
    public static final String SUB_TAG = "BD.ENERGY ";
    public static final String SUB_LAG = "LACKIN ";
    private static final String TAG = "Camera2VideoFragment";
    /**
     * Tables from display rotation to degrees: DEFAULT_ORIENTATIONS for a sensor mounted at 90
     * degrees, INVERSE_ORIENTATIONS for one at 270. Each inverse entry is the default entry plus
     * 180, modulo 360; for ROTATION_180, 270 + 180 = 450, which wraps to 90.
     */
    private static final SparseIntArray DEFAULT_ORIENTATIONS = new SparseIntArray();
    private static final SparseIntArray INVERSE_ORIENTATIONS = new SparseIntArray();
    private static final int SENSOR_ORIENTATION_DEFAULT_DEGREES = 90;
    private static final int SENSOR_ORIENTATION_INVERSE_DEGREES = 270;
    static {
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_0, SENSOR_ORIENTATION_DEFAULT_DEGREES);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_90, 0);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_180, SENSOR_ORIENTATION_INVERSE_DEGREES);
        DEFAULT_ORIENTATIONS.append(Surface.ROTATION_270, 180);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_0, SENSOR_ORIENTATION_INVERSE_DEGREES);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_90, 180);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_180, SENSOR_ORIENTATION_DEFAULT_DEGREES);
        INVERSE_ORIENTATIONS.append(Surface.ROTATION_270, 0);
    }
    /**
     * Session that holds the repeating request. During a high-speed recording it is the same
     * object as mPreviewSessionHighSpeed. closePreviewSession closes it and sets it to null.
     */
    protected CameraCaptureSession mPreviewSession;
    /**
     * Assigned only in the high-speed onConfigured of startRecordingVideo and not cleared by
     * closePreviewSession or closeCamera. A non-null value alone therefore does not mean a
     * high-speed session is open, which is why isHighSpeedSessionAndRecording also checks
     * recording state and rate.
     */
    CameraConstrainedHighSpeedCaptureSession mPreviewSessionHighSpeed;
    /**
     * Found in the activity layout in onViewCreated. The tier capture callbacks cast it to
     * CardView and recolor it on every frame to show which tier is running.
     */
    View continuousVideoAF;
    Camera2ConfigurationHelper mCamera2ConfigurationHelper;

    CaptureRequest.Builder previousPreviewBuilder; //the previous builder, whose settings are carried over to a new one
    protected CaptureRequest.Builder mPreviewBuilder;
    private CameraManager mCameraManager;
    private List<CaptureRequest> mRepeatingList;
    /**
     * Sensor mounting angle, read in openCamera from CameraCharacteristics.SENSOR_ORIENTATION.
     */
    private Integer mSensorOrientation;

    public static Camera2VideoFragment newInstance() {
        return new Camera2VideoFragment();
    }

    /**
     * Drives the camera from TextureView events when the surface was not ready in onResume,
     * swapCamera or updateRESFPS.
     */
    private TextureView.SurfaceTextureListener mSurfaceTextureListener
            = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture,
                                              int width, int height) {
            // The surface now exists, so the camera can be opened at the view's current size.
            openCamera(width, height);
        }
        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture,
                                                int width, int height) {
            // The preview matrix depends on the view size, so it is rebuilt on every resize.
            configureTransform(width, height);
            previewScaleHandler();
        }
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself. The camera is
            // not closed here; onPause and onStop do that.
            return true;
        }
        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };
    /**
     * Tracks state and initialization of an open CameraDevice
     */
    private CameraDevice mCameraDevice;
    /**
     * A single permit guards opening and closing. openCamera takes it and keeps it until onOpened,
     * onDisconnected or onError gives it back, or until one of openCamera's catch blocks does.
     * closeCamera waits on acquire, so it cannot close a device that is still opening.
     */
    private Semaphore mCameraOpenCloseLock = new Semaphore(1);
    /**
     * Set true as soon as startRecordingVideo passes its guards, before any recording session
     * exists. updatePreview reads it to pick the high-speed burst path.
     */
    private boolean mIsRecordingVideo;
    /**
     * Limits onError to one automatic reopen. onOpened clears it, so a later error can reopen
     * again.
     */
    private boolean mReopenedAfterError;
    private CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice cameraDevice) {
            // openCamera passes a null handler, so these callbacks run on the looper of the thread
            // that called it.
            mCameraDevice = cameraDevice;
            mReopenedAfterError = false;
            // The preview session is requested before the permit is released, so a closeCamera
            // waiting on the lock runs only after mCameraDevice is set.
            startPreview();
            mCameraOpenCloseLock.release();
            Log.e(TAG, "release SEMAPHORE");
            // The transform is redone with the view's current size, since openCamera used the size
            // it was called with.
            if (null != mTextureView) {
                configureTransform(mTextureView.getWidth(), mTextureView.getHeight());
            }
        }
        @Override
        public void onDisconnected(@NonNull CameraDevice cameraDevice) {
            // The permit is released first so a closeCamera blocked on acquire can go on. The
            // device is then closed and forgotten, and no reopen is attempted.
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
        }
        @Override
        public void onError(@NonNull CameraDevice cameraDevice, int error) {
            // Same release, close and forget steps as onDisconnected, followed by at most one
            // reopen through openCamera, which takes the permit again.
            mCameraOpenCloseLock.release();
            cameraDevice.close();
            mCameraDevice = null;
            Activity activity = getActivity(); //skip reopening when the activity is gone
            // Example: a first error reopens and sets mReopenedAfterError. If that reopen also
            // fails before onOpened clears the flag, the second error only closes the device.
            if(null != activity && !mReopenedAfterError){
                mReopenedAfterError = true;
                // ERROR_CAMERA_DEVICE is only logged; every error code reopens the camera once while
                // the activity exists.
                if(error == ERROR_CAMERA_DEVICE){
                    Log.e(TAG, "Camera Callback onError!: error: " + error);
                    Log.e(TAG, "the camera device has encountered a fatal error.");
                }
                openCamera(mTextureView.getWidth(), mTextureView.getHeight());
            }
        }
    };
    /**
     * Logs CONTROL_AF_STATE of each completed capture under SUB_LAG and leaves the request
     * unchanged.
     */
    CameraCaptureSession.CaptureCallback LOST = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            Log.e(SUB_LAG, "@LOST" + result.get(CaptureResult.CONTROL_AF_STATE));
        }
    };
    /**
     * Incremented by the debug displays of both tier callbacks.
     */
    int controlLoopCount = 0; //counts passes through the focus control loop
    /**
     * Last AF mode passed to cleanPrintableCameraAFMode.
     */
    int last_af_mode = -1;

    /**
     * Listener that updatePreview, FA_VIRT, tier2exposureLockToggle and both metering methods
     * attach to repeating requests. updateReticleTier sets it to tier1CaptureCallback or
     * tier2TopLevelCallback.
     */
    CameraCaptureSession.CaptureCallback activeCaptureCallback;

    /**
     * Per-frame listener for tier 2. While exposure is unlocked it forces continuous-video AF,
     * cancels the AF trigger in settled or failed states, and resubmits the request through
     * updatePreview on every completed frame.
     */
    CameraCaptureSession.CaptureCallback tier2TopLevelCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

            // Hands the current builder to the manual exposure governor on every frame, before any
            // AF change below.
            if(mAbstractManualExposureGovernor != null){
                mAbstractManualExposureGovernor.updateManualExposureGovernor(mPreviewBuilder);
            }

            // A light card with black text marks tier 2 as active; tier1CaptureCallback uses the
            // translucent recording color with white text.
            CardView cardView = (CardView) continuousVideoAF;
            cardView.setCardBackgroundColor(getResources().getColor(R.color.text_light));
            TextView text = (TextView) cardView.findViewById(R.id.ttsdk_textview);
            text.setTextColor(getResources().getColor(R.color.absolute_black));

            // While exposureLock is true the result is not acted on, so the AF and AE set by the
            // lock toggle stay as they are.
            if(!exposureLock){ //focus is under our control

                if(!prod_env){
                    ((CameraActivity) getActivity()).updateWhopperLayer("\uD83D\uDCBF" + controlLoopCount++ + " PHASE FOUR POLE");
                }

                if(!prod_env) ((CameraActivity) getActivity()).updateCameraLayer(cleanPrintable(printableCameraAFMode(result.get(CaptureResult.CONTROL_AF_MODE))));
                if(!prod_env) ((CameraActivity) getActivity()).updateDataLayer(cleanPrintable(printableCameraAFState(result.get(CONTROL_AF_STATE))) + " ° " + cleanPrintable(printableAFTrigger(result.get(CaptureResult.CONTROL_AF_TRIGGER))));

                // The builder's AF mode is an Integer, which is unboxed for this comparison. If
                // the mode had to be switched and AF reports FOCUSED_LOCKED, a cancel trigger
                // releases that lock.
                if (mPreviewBuilder.get(CONTROL_AF_MODE) != CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                    mPreviewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                    if (result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                    }

                }

                // Both branches set the same cancel trigger. INACTIVE, NOT_FOCUSED_LOCKED,
                // PASSIVE_UNFOCUSED and FOCUSED_LOCKED all get it, while ACTIVE_SCAN, PASSIVE_SCAN
                // and PASSIVE_FOCUSED leave the trigger as it was.
                if (result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_INACTIVE || result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                } else if (result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_PASSIVE_UNFOCUSED || result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_FOCUSED_LOCKED){
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                }
                // The request returned by build() is discarded. The change reaches the camera only
                // through updatePreview, which resubmits the builder with activeCaptureCallback
                // attached.
                mPreviewBuilder.build();
                updatePreview();
            }
        }
    };

    /**
     * Counter shown in the debug overlay each time tier2FocusHandler runs.
     */
    int focushandler_Count = 0;
    /**
     * Listener used after a tier 2 metering tap. It cancels the trigger once AF settles or gives
     * up. On FOCUSED_LOCKED it calls FA_VIRT, which replaces this listener with
     * activeCaptureCallback.
     */
    CameraCaptureSession.CaptureCallback tier2FocusHandler = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

            if(!prod_env) ((CameraActivity) getActivity()).updateWhopperLayer("TIER 2 FOCUS HANDLER " + focushandler_Count++);

            if(debug_3A) Log.e(TAG, "TPhaseQuadPoleDualInductionACMotor CONTROL_AF_STATE: " + result.get(CONTROL_AF_STATE));

            // Nothing changes while exposure is locked.
            if(!exposureLock){
                if(debug_3A) Log.e(TAG, "TPhaseQuadPoleDualInductionACMotor CONTROL_AF_STATE: " + result.get(CONTROL_AF_STATE));
                // These cancels only change the builder, because no request is submitted in this
                // listener. They take effect at the next resubmission, for example by FA_VIRT
                // below or by updatePreview.
                if(result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_NOT_FOCUSED_LOCKED || result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_FOCUSED_LOCKED
                           || result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_INACTIVE){
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                }

                if(result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_PASSIVE_UNFOCUSED){
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                }

                mPreviewBuilder.build();

                // Only a FOCUSED_LOCKED result hands control back through FA_VIRT.
                // NOT_FOCUSED_LOCKED, INACTIVE and PASSIVE_UNFOCUSED set the cancel but leave this
                // listener on the repeating request.
                if(result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_FOCUSED_LOCKED){
                    FA_VIRT();
                }
            }
        }

    };

    /**
     * Per-frame listener for tier 1. It keeps continuous-video AF. Once AF reports a locked or
     * failed-locked state, it cancels the trigger and reinstalls the repeating request through
     * FA_VIRT.
     */
    CameraCaptureSession.CaptureCallback tier1CaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);

            // Same governor update as in tier 2, run before the debug output and the AF logic.
            if(mAbstractManualExposureGovernor != null){
                mAbstractManualExposureGovernor.updateManualExposureGovernor(mPreviewBuilder);
            }

            ((CameraActivity) getActivity()).updateWhopperLayer("\uD83E\uDD16 DOHC EQUIVALENT");

            // A translucent card with white text marks tier 1 as active.
            CardView cardView = (CardView) continuousVideoAF;
            cardView.setCardBackgroundColor(getResources().getColor(R.color.translucent_recording));
            TextView text = (TextView) cardView.findViewById(R.id.ttsdk_textview);
            text.setTextColor(getResources().getColor(android.R.color.white));

            // The printable helpers take int, so a result with no AF mode, state or trigger
            // unboxes null and throws NullPointerException. The catch stops that from ending the
            // callback before the AF logic below.
            try{
                if(!prod_env) ((CameraActivity) getActivity()).updateCameraLayer(cleanPrintable(printableCameraAFMode(result.get(CaptureResult.CONTROL_AF_MODE))));
                if(!prod_env) ((CameraActivity) getActivity()).updateDataLayer(cleanPrintable(printableCameraAFState(result.get(CONTROL_AF_STATE))) + " ° " + cleanPrintable(printableAFTrigger(result.get(CaptureResult.CONTROL_AF_TRIGGER))) + " " + controlLoopCount++);
            }catch (Exception e){
                e.printStackTrace();
                Log.e(TAG, "Error printing an AF FSTM State");
            }

            // The AF mode is forced back to continuous video on every unlocked frame, which undoes
            // the AUTO mode that the lock toggles set.
            if(!exposureLock){ //focus is under our control

                if (mPreviewBuilder.get(CONTROL_AF_MODE) != CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                    Log.e(TAG, "TPhaseQuadPoleDualInductionACMotor SETTING AF CONTROL TO: " + 3);
                    mPreviewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                }

                if(!exposureLock){
                    // Example: NOT_FOCUSED_LOCKED or FOCUSED_LOCKED goes to the else branch, which
                    // cancels and calls FA_VIRT. PASSIVE_UNFOCUSED puts a START trigger in the
                    // builder for the next submission. The scan states and PASSIVE_FOCUSED leave
                    // the builder untouched.
                    if (result.get(CONTROL_AF_STATE) != CONTROL_AF_STATE_NOT_FOCUSED_LOCKED && result.get(CONTROL_AF_STATE) != CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        if (result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_FOCUSED_LOCKED || result.get(CONTROL_AF_STATE) == CONTROL_AF_STATE_PASSIVE_UNFOCUSED) {
                            Log.e(TAG, "TPhaseQuadPoleDualInductionACMotor TIER 2 SMELL! ");
                            mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
                        }
                    } else {
                        // focus has locked (or failed to), release the trigger and resume the loop
                        mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL);
                        FA_VIRT();
                    }
                }
            }
        }
    };

    HandlerThread handlerThread = null;

    /**
     * Caches a positive answer from supportAEAFMetering(); a negative answer is not cached.
     */
    boolean supportAEAFMetering = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up in the activity rather than in this fragment's view, so R.id.cameraLayer must
        // be in the host activity's layout.
        continuousVideoAF = getActivity().findViewById(R.id.cameraLayer);
    }

    /**
     * Tier 1 lock toggle. Locking sets the AE lock, switches AF to AUTO with a START trigger and
     * sends one capture. updatePreview then repeats the request with no listener. Unlocking
     * re-runs metering after 500 ms.
     */
    public void tier1exposureLockToggle() {
        // The flag flips before both early returns. A manual-exposure user or a missing builder
        // therefore still changes exposureLock, with no request sent. The tier callbacks read this
        // flag on every frame.
        exposureLock = !exposureLock;
        if (mAbstractManualExposureGovernor != null && mAbstractManualExposureGovernor.userRequestsManual) {
            return;
        }
        if (mPreviewBuilder == null) {
            return;
        }
        mPreviewBuilder.set(CONTROL_AE_LOCK, exposureLock);
        if (exposureLock) {
            mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
            mPreviewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.build();
            try {
                // High-speed sessions take only burst lists from createHighSpeedRequestList.
                // During a recording above 60 fps on API 23+, the lock request therefore replaces
                // the repeating burst instead of going out as a single capture.
                if (isRecordingVideo() && mCamera2ConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse) {
                    List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                    mPreviewSessionHighSpeed.setRepeatingBurst(requestList, null, mBackgroundHandler);
                } else {
                    // A single capture with no listener carries the START trigger once. The
                    // following updatePreview makes the locked settings repeat.
                    mPreviewSession.capture(mPreviewBuilder.build(), null, mBackgroundHandler);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
                Log.e(TAG, SUB_TAG + "CameraAccessException");
                S.persist().incrementString("CAMERA_FAIL_COUNT");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.e(TAG, SUB_TAG + "Caught using exposure slider after session close");
                S.persist().incrementString("CAMERA_FAIL_COUNT");
            } catch (NullPointerException e) {
                S.persist().incrementString("CAMERA_FAIL_COUNT");
                e.printStackTrace();
                Log.e(TAG, SUB_TAG + "reticle lock on null session");
            }
            // With exposureLock now true, updatePreview attaches no listener in a normal session,
            // so the tier callbacks stop pulling AF back to continuous video.
            updatePreview();
        } else {
            // The 500 ms delay runs updateAEAFPoint on the main thread after the unlock; getView()
            // must be non-null when this line runs.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAEAFPoint();
                }
            }, 500);
        }
    }

    /**
     * Example: recording at 120 fps with a high-speed session gives true. Recording at 60 fps, a
     * time-lapse, or no recording gives false. The API level is not tested here, so FA_VIRT adds
     * that check.
     */
    boolean isHighSpeedSessionAndRecording() {
        return isRecordingVideo() && mPreviewSessionHighSpeed != null
                && mCamera2ConfigurationHelper.getRecordingFPS() > 60 && !isTimelapse;
    }

    /**
     * Reinstalls the repeating request with activeCaptureCallback as its listener. When
     * tier2FocusHandler is the current listener, this hands the per-frame loop back to the tier
     * callback.
     */
    void FA_VIRT() {
        ((CameraActivity) getActivity()).updateWhopperLayer("FA_VIRT");
        try {
            // The API-level check is added because isHighSpeedSessionAndRecording does not make
            // it.
            if (isHighSpeedSessionAndRecording() && Build.VERSION.SDK_INT >= 23) {
                List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                mPreviewSessionHighSpeed.setRepeatingBurst(requestList, activeCaptureCallback, mBackgroundHandler);
            } else {
                // In a normal session this replaces the repeating request with one whose listener
                // is activeCaptureCallback, which stops tier2FocusHandler from receiving frames.
                mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), activeCaptureCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            S.persist().incrementString("CAMERA_FAIL_COUNT");
        } catch (IllegalStateException | NullPointerException e) {
            // The session was closed or missing, so the call is retried every 500 ms, for as long
            // as it keeps failing this way. The retry goes through a Handler bound to the calling
            // thread's looper.
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            e.printStackTrace();
            Log.e(TAG, "mSCameraSession is closed// was null! attempted illegal change");
            // retry once the session is available again
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FA_VIRT();
                }
            }, 500);
        } catch (UnsupportedOperationException e) {
            // An UnsupportedOperationException gets no retry.
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            Log.e(TAG, "transition between quick boi; and normal preview boi error!");
        }
    }

    /**
     * Opens the camera chosen by the saved index and sizes the view for it. The permit taken here
     * stays held until a device callback or a catch block returns it. Unless a RuntimeException
     * escapes, the runnable at the end is posted whether the open worked or not.
     */
    private void openCamera(int width, int height) {
        // Missing permissions end the call before the permit is taken; requestVideoPermissions
        // asks for them.
        if (!hasPermissionsGranted(VIDEO_PERMISSIONS)) {
            requestVideoPermissions();
            return;
        }
        final Activity activity = getActivity();
        if (null == activity || activity.isFinishing()) {
            Log.e(TAG, "Activity was null in openCamera");
            return;
        }
        mCameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // A new Camera2ConfigurationHelper replaces the old one on every open. It is shared
        // through cameraConfigurationHelper, which updatePreview, the recorder setup and the
        // reticle code read. The controls component receives it both before and after the
        // frame-rate list is generated.
        mCamera2ConfigurationHelper = new Camera2ConfigurationHelper(getActivity());
        cameraConfigurationHelper = mCamera2ConfigurationHelper;
        mPrimaryControlsComponent.setCameraConfigurationHelper(mCamera2ConfigurationHelper);
        cameraConfigurationHelper.generateRecordingFPSArrayList();
        mPrimaryControlsComponent.setCameraConfigurationHelper(mCamera2ConfigurationHelper);
        try {
            Log.e(TAG, "tryAcquire SEMAPHORE");
            // Logs the call stack of each open, which shows whether onResume, the texture
            // listener, swapCamera, updateRESFPS or onError started it.
            StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                Log.e(TAG, stackTraceElement.toString());
            }
            // Waits up to 2500 ms for the permit. On a timeout the RuntimeException is not caught
            // by the catches below and leaves the method.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                S.persist().incrementString("CAMERA_FAIL_COUNT");
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // The saved index selects an ID from getCameraIdList. An index out of range, such as 2
            // on a device listing two cameras, throws inside the inner try, and the preset ID "0"
            // is used instead.
            int currentCamera = prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 0);
            String camera_ID = "0";
            try {
                camera_ID = mCameraManager.getCameraIdList()[currentCamera];
            } catch (Exception e) {
                //do nothing camera ID is set to 0
            }
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(camera_ID);
            // mVideoSize stays null from here until the helper supplies the size for this camera.
            mVideoSize = null;
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            mSensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (map == null) {
                S.persist().incrementString("CAMERA_FAIL_COUNT");
                throw new RuntimeException("Cannot get available preview/video sizes");
            }
            // Recording and preview sizes both come from the helper for the current frame rate.
            // startPreview later uses mPreviewSize as the texture buffer size.
            mVideoSize = mCamera2ConfigurationHelper.getBestRecordingGivenCurrFPSResolution();
            mPreviewSize = mCamera2ConfigurationHelper.getPreviewResolution();
            super.updateResolutionInspector();
            int orientation = getResources().getConfiguration().orientation;
            // The view's aspect ratio follows the screen orientation. Example: a 1920x1080 preview
            // gives 1920:1080 in landscape and 1080:1920 in portrait.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mTextureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            } else {
                mTextureView.setAspectRatio(mPreviewSize.getHeight(), mPreviewSize.getWidth());
            }
            configureTransform(width, height);
            // A fresh MediaRecorder is created on every open; closeCamera releases it.
            mMediaRecorder = new MediaRecorder();
            // mStateCallback gets the result; one of its three callbacks returns the permit.
            mCameraManager.openCamera(camera_ID, mStateCallback, null);
        } catch (CameraAccessException e) {
            // No device callback will follow a failed open, so the permit is returned here.
            mCameraOpenCloseLock.release();
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            Toast.makeText(activity, "Cannot access the camera.", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            Log.e(TAG, "CameraAccessException!");
        } catch (NullPointerException e) {
            //Device Doesn't Support
            mCameraOpenCloseLock.release();
        } catch (InterruptedException e) {
            // An interrupt while waiting becomes an unchecked exception. The permit was not taken,
            // so nothing is returned.
            throw new RuntimeException("Interrupted while trying to lock camera opening.");
        }
        // Posted to the view's queue, so the controls, reticle tier, preview scale and reticle are
        // refreshed after this method returns.
        getView().post(new Runnable() {
            @Override
            public void run() { //runs on the main thread
                moveControls(mCamera2ConfigurationHelper.isDeviceWiderThanBestPreview());
                updateReticleTier();
                previewScaleHandler();
                cameraConfigurationHelper.addRuntimeDynamicQX_Attrs();
                mReticleController.resetReticle();
            }
        });
    }
    /**
     * Blocks until the permit is free, so a close issued while an open is in progress waits for
     * the device callback. Session, device and recorder are closed in that order. Each is
     * null-checked, so a second call after onPause finds nothing to close.
     */
    private void closeCamera() {
        try {
            Log.e(TAG, "Camera SEMAPHORE ACQ");
            mCameraOpenCloseLock.acquire();
            closePreviewSession();
            if (null != mCameraDevice) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
            if (null != mMediaRecorder) {
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.");
        } finally {
            Log.e(TAG, "Camera SEMAPHORE RELEASED");
            // Released in finally so the next openCamera can acquire the permit.
            mCameraOpenCloseLock.release();
        }
    }
    /**
     * Builds a preview-only session on the TextureView. The old session is closed, a
     * TEMPLATE_PREVIEW builder replaces mPreviewBuilder and takes over exposure, white balance,
     * sensor and metering settings. onConfigured then calls updatePreview to start the repeating
     * request.
     */
    private void startPreview() {
        // Does nothing until the device is open, the surface exists and openCamera has set
        // mPreviewSize; onOpened calls in again once the device opens.
        if (null == mCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            return;
        }
        try {
            // A device keeps one active session at a time, so the old one is closed before the new
            // one is created.
            closePreviewSession();
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // The camera writes frames at the preview size rather than the view size;
            // configureTransform maps them onto the view.
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            previousPreviewBuilder = mPreviewBuilder;
            // A fresh template drops all earlier settings. The previous builder is kept in
            // previousPreviewBuilder only long enough to copy them across. AF mode is not
            // copied and comes from the template.
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Settings the user changed survive a session rebuild only through this copy: AE mode
            // and lock, compensation, metering regions, white balance, ISO, exposure time, frame
            // duration and aperture.
            if (previousPreviewBuilder != null) {
                mPreviewBuilder.set(CONTROL_AE_MODE, previousPreviewBuilder.get(CONTROL_AE_MODE));
                if (exposureLock) {
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
                }

                mPreviewBuilder.set(CONTROL_AE_LOCK, previousPreviewBuilder.get(CONTROL_AE_LOCK));
                mPreviewBuilder.set(CONTROL_AE_EXPOSURE_COMPENSATION, previousPreviewBuilder.get(CONTROL_AE_EXPOSURE_COMPENSATION));

                // The AE and AF regions come from getMeteringRectangle with true and false as
                // arguments.
                if (getMeteringRectangle() != null) {
                    mPreviewBuilder.set(CONTROL_AE_REGIONS, new MeteringRectangle[]{getMeteringRectangle(true)});
                    mPreviewBuilder.set(CONTROL_AF_REGIONS, new MeteringRectangle[]{getMeteringRectangle(false)});
                }
                mPreviewBuilder.set(CONTROL_AWB_LOCK, previousPreviewBuilder.get(CONTROL_AWB_LOCK));
                mPreviewBuilder.set(CONTROL_AWB_MODE, previousPreviewBuilder.get(CONTROL_AWB_MODE));

                mPreviewBuilder.set(SENSOR_SENSITIVITY, previousPreviewBuilder.get(SENSOR_SENSITIVITY));
                mPreviewBuilder.set(SENSOR_EXPOSURE_TIME, previousPreviewBuilder.get(SENSOR_EXPOSURE_TIME));
                mPreviewBuilder.set(SENSOR_FRAME_DURATION, previousPreviewBuilder.get(SENSOR_FRAME_DURATION));
                mPreviewBuilder.set(CONTROL_AE_MODE, previousPreviewBuilder.get(CONTROL_AE_MODE));
                mPreviewBuilder.set(LENS_APERTURE, previousPreviewBuilder.get(LENS_APERTURE));

                // Dropped once copied, so between rebuilds only mPreviewBuilder holds the
                // settings.
                previousPreviewBuilder = null;
            } else {
                // Runs only while mPreviewBuilder was still null, which is the first preview of
                // this fragment instance, because closeCamera does not clear mPreviewBuilder. The
                // defaults are continuous-video AF and auto exposure.
                mPreviewBuilder.set(CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                mPreviewBuilder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);
                Log.e(TAG, "fcPreviewBuilder == null!");
            }

            mCamera2ConfigurationHelper.addRuntimeDynamicQX_Attrs();

            mPreviewBuilder.build();
            // Set up Surface for the camera preview
            Surface previewSurface = new Surface(texture);
            // The preview surface is the request's only target and the session's only output;
            // startRecordingVideo adds a recorder surface.
            mPreviewBuilder.addTarget(previewSurface);
            List<Surface> surfaces = Collections.singletonList(previewSurface);
            // Start a capture session
            mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                    // Stored before updatePreview, which submits through mPreviewSession.
                    mPreviewSession = cameraCaptureSession;
                    updatePreview();
                }
                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                    // Only a toast is shown. mPreviewSession stays null, so updatePreview and the
                    // metering methods end in their NullPointerException catches until a session
                    // is configured.
                    Activity activity = getActivity();
                    if (null != activity) {
                        Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            e.printStackTrace();
        }
    }
    /**
     * Reinstalls mPreviewBuilder as the repeating request. It applies the target frame-rate range,
     * then submits either a high-speed burst list or a single repeating request. Builder changes
     * made elsewhere take effect only when this method or another submit runs.
     */
    protected void updatePreview() {
        if (null == mCameraDevice) {
            return;
        }
        try {
            setUpCaptureRequestBuilder(mPreviewBuilder);
            System.gc();
            if (handlerThread == null) {
                handlerThread = new HandlerThread("CameraPreview");
                handlerThread.start();
            }

            // This path needs mIsRecordingVideo, which startRecordingVideo sets before its session
            // exists. Example: a 120 fps recording on API 23+ uses the burst path, while a 30 fps
            // recording, or any preview even at 120 fps, uses the single request.
            if (mIsRecordingVideo && cameraConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse){
                // On this path activeCaptureCallback stays attached even while exposureLock is
                // true.
                List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                mPreviewSessionHighSpeed.setRepeatingBurst(requestList, activeCaptureCallback, mBackgroundHandler);
            }else{
                // While exposureLock is true the repeating request carries no listener, so neither
                // tier callback runs and nothing per frame overrides the locked AF and AE.
                // Unlocking puts activeCaptureCallback back on the next updatePreview.
                mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), exposureLock ? null : activeCaptureCallback, mBackgroundHandler);
            }
        } catch (CameraAccessException | RuntimeException e) {
            // Any runtime failure, including a null session, is only logged, and the builder keeps
            // its changes for the next submit.
            e.printStackTrace();
            if (e instanceof NullPointerException) Log.e(TAG, "preview session was null!");
        }
    }

    private void setUpCaptureRequestBuilder(CaptureRequest.Builder builder) {
        // Under manual exposure the AE target frame-rate range is left alone. Otherwise the
        // helper's range for the chosen recording rate is set on every submit.
        if(mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual){
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mCamera2ConfigurationHelper.getSetRecordingFPSRange());
        }
    }
    /**
     * Builds the TextureView transform. In portrait (rotation 0 or 180) the matrix stays identity.
     * In landscape, the buffer rect (preview height by width) is centred on the view and the view
     * is mapped onto it. The result is then scaled to cover the view and rotated by 90 * (rotation
     * - 2) degrees.
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = getActivity();
        if (null == mTextureView || null == mPreviewSize || null == activity) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        RectF bufferRect = new RectF(0, 0, mPreviewSize.getHeight(), mPreviewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) { //landscape
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL); //fit buffer to view dims
            // Example: a 1920x1080 view and a 1280x720 preview give max(1080/720, 1920/1280) =
            // 1.5, so the image is enlarged by 1.5 to cover the view.
            float scale = Math.max(
                    (float) viewHeight / mPreviewSize.getHeight(),
                    (float) viewWidth / mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 (value 1) gives -90 degrees and ROTATION_270 (value 3) gives 90.
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        }
        mTextureView.setTransform(matrix);
    }
    /**
     * Prepares the recorder for time-lapse: video from the camera surface, the
     * QUALITY_TIME_LAPSE_HIGH profile, then this class's bitrate and size. getVideoFilePathStr is
     * asked for a new path on each call.
     */
    private void setUpMediaRecorderForTimeLapse() throws IOException {
        final Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        // reset() returns the recorder to its initial state so it can be configured again after an
        // earlier recording.
        mMediaRecorder.reset();
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        // setProfile also sets the output format, which MediaRecorder needs before setOutputFile.
        // No audio source is set, so the file has no sound.
        mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_TIME_LAPSE_HIGH));
        mNextVideoAbsolutePath = getVideoFilePathStr();
        mMediaRecorder.setOutputFile(mNextVideoAbsolutePath);
        mMediaRecorder.setVideoEncodingBitRate(getBitrateBasedOnSetting());
        // mVideoSize here is the value from the last openCamera; startRecordingVideo recomputes it
        // only after this method returns.
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        double compression = getMovilapseCompression();
        // The capture rate is 30 divided by the compression. Example: a compression of 10 gives
        // 3.0 captured frames per second, so ten seconds of real time yield 30 frames.
        mMediaRecorder.setCaptureRate(30.0/compression);
        mMediaRecorder.prepare();
    }
    /**
     * Prepares the recorder for a normal recording. It uses default audio plus the camera surface,
     * MPEG-4 with H.264 video at the helper's frame rate, and stereo AAC at 44.1 kHz and 128 kb/s.
     */
    private void setUpMediaRecorder() throws IOException {
        final Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        mMediaRecorder.reset();
        // MediaRecorder needs its sources before setOutputFormat, and the format before the file,
        // encoders and rates; prepare() must come last.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mNextVideoAbsolutePath = getVideoFilePathStr();
        mMediaRecorder.setOutputFile(mNextVideoAbsolutePath);
        mMediaRecorder.setVideoEncodingBitRate(getBitrateBasedOnSetting());
        // The frame rate matches the helper's recording rate, so a 120 fps setting asks the
        // encoder for 120 fps.
        mMediaRecorder.setVideoFrameRate(cameraConfigurationHelper.getRecordingFPS());
        mMediaRecorder.setVideoSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioSamplingRate(44100);
        mMediaRecorder.setAudioEncodingBitRate(128000);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioChannels(2);

        mMediaRecorder.prepare();
    }
    @Override
    AsyncTask<Void, Void, Void> getNewAsyncVideoToggle() {
        return new AsyncVideoToggle();
    }
    /**
     * Switches from the preview session to a recording session. The recorder is prepared first,
     * and the builder is recreated from TEMPLATE_RECORD with the old settings copied across. Both
     * preview and recorder surfaces become targets. Once the session is configured, the repeating
     * request starts and MediaRecorder.start() runs on the UI thread.
     */
    private void startRecordingVideo() {
        // Stamped before the guard, so AsyncVideoToggle's 1000 ms window starts even when this
        // call gives up.
        mRecordingStartTimeMillis = System.currentTimeMillis();
        if (null == mCameraDevice || !mTextureView.isAvailable() || null == mPreviewSize) {
            showRecordingStopped();
            return;
        }
        // Set before the session exists, so the updatePreview in onConfigured picks the high-speed
        // burst path when it applies.
        mIsRecordingVideo = true;
        if (getActivity() instanceof OrientationLockCompatible) {
            ((OrientationLockCompatible) getActivity()).lockOrientation(); //do not interrupt the session with a rotation
        }
        try {
            // The preview session is closed before the recorder surface goes into a new session.
            closePreviewSession();
            if (isTimelapse) {
                setUpMediaRecorderForTimeLapse();
            } else {
                setUpMediaRecorder();
            }
            // Sizes are recomputed after the recorder is prepared, so the recorder keeps the
            // earlier mVideoSize while the texture buffer uses the new mPreviewSize.
            mVideoSize = mCamera2ConfigurationHelper.getBestRecordingGivenCurrFPSResolution();
            mPreviewSize = mCamera2ConfigurationHelper.getPreviewResolution();
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            Log.e(TAG, "TEX width: " + mPreviewSize.getWidth() + "  HEIGH: " + mPreviewSize.getHeight());
            texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());

            previousPreviewBuilder = mPreviewBuilder; //save old builder

            // Set up Surface for camera preview and MediaRecorder
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

            // Same copy as in startPreview, except that AE and AF share one rectangle from
            // getMeteringRectangle() and the AF mode comes from the record template.
            if(previousPreviewBuilder != null){
                mPreviewBuilder.set(CONTROL_AE_MODE, previousPreviewBuilder.get(CONTROL_AE_MODE));
                if (exposureLock) {
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
                }
                // A missing AE lock in the old builder counts as false here instead of being
                // copied as null.
                mPreviewBuilder.set(CONTROL_AE_LOCK, previousPreviewBuilder.get(CONTROL_AE_LOCK) != null && previousPreviewBuilder.get(CONTROL_AE_LOCK));

                mPreviewBuilder.set(CONTROL_AE_EXPOSURE_COMPENSATION, previousPreviewBuilder.get(CONTROL_AE_EXPOSURE_COMPENSATION));

                mPreviewBuilder.set(SENSOR_SENSITIVITY, previousPreviewBuilder.get(SENSOR_SENSITIVITY));
                mPreviewBuilder.set(SENSOR_EXPOSURE_TIME, previousPreviewBuilder.get(SENSOR_EXPOSURE_TIME));
                mPreviewBuilder.set(SENSOR_FRAME_DURATION, previousPreviewBuilder.get(SENSOR_FRAME_DURATION));
                mPreviewBuilder.set(CONTROL_AE_MODE, previousPreviewBuilder.get(CONTROL_AE_MODE));
                mPreviewBuilder.set(LENS_APERTURE, previousPreviewBuilder.get(LENS_APERTURE));

                if (getMeteringRectangle() != null) {
                    mPreviewBuilder.set(CONTROL_AE_REGIONS, new MeteringRectangle[]{getMeteringRectangle()});
                    mPreviewBuilder.set(CONTROL_AF_REGIONS, new MeteringRectangle[]{getMeteringRectangle()});
                }
                mPreviewBuilder.set(CONTROL_AWB_LOCK, previousPreviewBuilder.get(CONTROL_AWB_LOCK));
                mPreviewBuilder.set(CONTROL_AWB_MODE, previousPreviewBuilder.get(CONTROL_AWB_MODE));
                cameraConfigurationHelper.addRuntimeDynamicQX_Attrs();
                mPreviewBuilder.build();

                previousPreviewBuilder = null;
            }else{
                Log.e(TAG, "fcPreviewBuilder == null!");
            }

            // Both surfaces go into the session list and both are request targets, so every frame
            // reaches the preview and the recorder.
            List<Surface> surfaces = new ArrayList<>();

            // Set up Surface for the camera preview
            Surface previewSurface = new Surface(texture);
            surfaces.add(previewSurface);
            mPreviewBuilder.addTarget(previewSurface);

            // Set up Surface for the MediaRecorder
            Surface recorderSurface = mMediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            mPreviewBuilder.addTarget(recorderSurface);

            // Above 60 fps on API 23+, and not in time-lapse, a constrained high-speed session is
            // used; it needs burst lists from createHighSpeedRequestList.
            if(cameraConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse){
                mCameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

                    @RequiresApi(api = 23)
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                        mPreviewSession = cameraCaptureSession;
                        // Assigned before updatePreview, whose high-speed branch submits through
                        // this cast reference.
                        mPreviewSessionHighSpeed = (CameraConstrainedHighSpeedCaptureSession) mPreviewSession;
                        updatePreview();
                        // MediaRecorder.start() runs on the UI thread only after updatePreview has
                        // submitted the request that feeds the recorder surface.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // UI
                                mIsRecordingVideo = true;

                                // Start recording
                                try{
                                    mMediaRecorder.start();
                                }catch (IllegalStateException | NullPointerException stateException){
                                    stateException.printStackTrace();
                                    S.persist().incrementString("CAMERA_FAIL_COUNT");
                                    //wait before showing the user we are not recording
                                    mRecordingComponent.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The recording component is hidden at once, while the
                                            // recording flag is cleared 500 ms later.
                                            mIsRecordingVideo = false;
                                        }
                                    }, 500);

                                    SharedFrag.bigToast(getActivity(), "\ud83d\ude4a\ud83d\ude49\ud83d\ude48");
                                    Toast.makeText(getActivity(), "Restart Application to try again", Toast.LENGTH_SHORT).show();
                                    mRecordingComponent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                        Activity activity = getActivity();
                        if (null != activity) {
                            Log.d("ERROR", "COULD NOT START CAMERA");
                            Toast.makeText(activity, "Could not start Camera", Toast.LENGTH_SHORT).show();
                        }
                    }

                }, mBackgroundHandler);

            }else{
                mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                        // Normal-session path, used when the rate is at most 60 fps, the API is
                        // below 23, or a time-lapse runs; updatePreview then submits a single
                        // repeating request.
                        mPreviewSession = cameraCaptureSession;
                        updatePreview();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // UI
                                mIsRecordingVideo = true;
                                // Start recording
                                try{
                                    mMediaRecorder.start();
                                }catch (IllegalStateException | NullPointerException stateException){
                                    stateException.printStackTrace();
                                    S.persist().incrementString("CAMERA_FAIL_COUNT");
                                    //wait before showing the user we are not recording
                                    mRecordingComponent.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mIsRecordingVideo = false;
                                        }
                                    }, 500);

                                    SharedFrag.bigToast(getActivity(), "\ud83d\ude4a\ud83d\ude49\ud83d\ude48");
                                    Toast.makeText(getActivity(), "Restart Application to try again", Toast.LENGTH_SHORT).show();
                                    mRecordingComponent.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                        Activity activity = getActivity();
                        if (null != activity) {
                            Toast.makeText(activity, "Could not start Camera", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, mBackgroundHandler);
            }
        } catch (CameraAccessException | IOException e) {
            // A recorder or session setup failure rolls back: the flag is cleared, the orientation
            // unlocked, and a preview session rebuilt.
            Log.e(TAG, "startRecordingVideo Error Logged!");
            S.persist().incrementString("CAMERA_FAIL_COUNT");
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
     * Called before every new session and by closeCamera; a null session is skipped.
     */
    private void closePreviewSession() {
        if (mPreviewSession != null) {
            mPreviewSession.close();
            mPreviewSession = null;
        }
    }
    /**
     * Stops a recording when the fragment pauses. No preview is rebuilt, because onPause closes
     * the camera right after. The high-speed repeating burst stops before the recorder, and the
     * finished file is announced to the media scanner.
     */
    private void stopRecordingVideoOnPause() {
        if(isRecordingVideo()){
            S.comms().changeValueAbsolute(0.0, "qx_is_recording");
        }
        // The flag and UI are reset first, so the rest runs as not recording even if stopping the
        // recorder fails.
        mIsRecordingVideo = false;
        if (getActivity() instanceof OrientationLockCompatible) {
            ((OrientationLockCompatible) getActivity()).unlockOrientation();
        }
        mRecordingComponent.stopRecording();
        hideControlsForRecording(false);
        Trace myTrace = FirebasePerformance.getInstance().newTrace("C2VF.stopRecordingVideoOnPause()");
        myTrace.start();
        try{
            // The high-speed check tests only the rate and the time-lapse flag. Any failure here,
            // including a null mPreviewSessionHighSpeed, is caught so the recorder is still
            // stopped.
            if(mCamera2ConfigurationHelper.getRecordingFPS() > 60 && !isTimelapse){ //high speed session is active
                mPreviewSessionHighSpeed.stopRepeating();
            }
        }catch (RuntimeException | CameraAccessException e){
            e.printStackTrace();
        }
        try {
            // MediaRecorder.stop() throws RuntimeException when no valid data was recorded, for
            // example right after start. The catch lets reset() and the scan still run.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mMediaRecorder.reset();
        // The scan broadcast uses the file in inReturn, not mNextVideoAbsolutePath.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(inReturn));
        getActivity().sendBroadcast(mediaScanIntent);
        myTrace.stop();
    }
    /**
     * Stops a recording started through the toggle task and then rebuilds a preview-only session
     * with startPreview.
     */
    private void stopRecordingVideo() {
        // Cleared first so that updatePreview, reached through startPreview, takes the
        // single-request path.
        mIsRecordingVideo = false;
        if (getActivity() instanceof OrientationLockCompatible) {
            ((OrientationLockCompatible) getActivity()).unlockOrientation();
        }
        // Stop recording
        try{
            // Repeating bursts end before the recorder stops. Failures are caught here so the
            // recorder is still stopped.
            if(cameraConfigurationHelper.getRecordingFPS() > 60 && !isTimelapse){
                try{
                    mPreviewSessionHighSpeed.stopRepeating();
                }catch (CameraAccessException | RuntimeException cae){
                    S.persist().incrementString("CAMERA_FAIL_COUNT");
                    cae.printStackTrace();
                }

            }
            Log.e(TAG, " we out here!");
            // If stop() throws, the reset, the scan and the clearing of inReturn are skipped, but
            // startPreview below still runs.
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            final Activity activity = getActivity();
            if (null != activity) {
                if(!prod_env) Toast.makeText(activity, "Video saved: " + mNextVideoAbsolutePath, Toast.LENGTH_SHORT).show();
                Log.d(TAG, "Video saved: " + mNextVideoAbsolutePath);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(inReturn));
                getActivity().sendBroadcast(mediaScanIntent);
            }
            // Cleared after the scan, so after a normal stop inReturn holds no file.
            inReturn = null;
        } catch (Exception e) {
            Log.e(TAG, "stopRecordingVideo Exception!");
            e.printStackTrace();
        }
        // Runs even after an exception above, so the camera goes back to a preview session.
        startPreview();
    }
    /**
     * Moves the saved camera index to the next camera and reopens it. Calls made while recording,
     * or within 1000 ms of the previous swap, are ignored. commit() writes at once, so the new
     * index is stored before openCamera reads it in the finally block.
     */
    @SuppressLint("ApplySharedPref")
    @Override
    public void swapCamera() {
        if (isRecordingVideo()) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mCameraManager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        if (System.currentTimeMillis() - lastSwap < 1000) {
            return;
        }
        lastSwap = System.currentTimeMillis();
        try {
            // On two named devices, index 0 jumps to 2 and any other index steps by 1, wrapping by
            // the camera count. Example with three IDs: 0 -> 2 -> 0 there, and 0 -> 1 -> 2 -> 0 on
            // other devices.
            if(Build.DEVICE.equals("crosshatch") || Build.DEVICE.equals("blueline")){
                prefs.edit().putInt("com.ffys.CURR_CAMERA_INDEX", (prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 0) == 0 ? prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 0) + 2 : prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 0) + 1) % mCameraManager.getCameraIdList().length).commit();
            }else{
                prefs.edit().putInt("com.ffys.CURR_CAMERA_INDEX", (prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 0) + 1) % mCameraManager.getCameraIdList().length).commit();
            }
            if(getActivity() instanceof CameraActivity){
                ((CameraActivity) getActivity()).updateDataLayer((mCamera2ConfigurationHelper.isFrontSensor(prefs.getInt("com.ffys.CURR_CAMERA_INDEX", 1)) ? "FRONT_SENSOR" : "REAR_SENSOR") + "  ID:" + prefs.getInt("com.ffys.CURR_CAMERA_INDEX", -3));
            }
        } catch (CameraAccessException e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            e.printStackTrace();
            Log.e(TAG, "Could not update current camera index");
        } finally {
            // Runs even if the index could not be updated, so the camera reopens on whatever index
            // is saved. If the surface is not ready, the texture listener opens it later.
            closeCamera();
            if (mTextureView.isAvailable()) {
                openCamera(mTextureView.getWidth(), mTextureView.getHeight());
            } else {
                mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
            }
            mPrimaryControlsComponent.updateState(); //to update our icon!
        }
    }

    /**
     * Adds delta to the exposure compensation, clamps it to the camera's range, writes it to the
     * builder and resubmits. The range is read for the current camera on the first call and then
     * kept in exposureRange.
     */
    @Override
    public void exposureDelta_er(double delta) {
        try {
            if (exposureRange == null) {
                String camera_ID = mCameraManager.getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)];
                exposureRange = mCameraManager.getCameraCharacteristics(camera_ID).get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            }
            // Example: a range of -12..12 gives delta_range 24 and scalar 1.0; a range of -8..8
            // gives 16 and 1.5.
            int lower = exposureRange.getLower();
            int upper = exposureRange.getUpper();
            double delta_range = Math.abs(lower) + Math.abs(upper);
            double scalar = (double) 24 / delta_range;
            mReticleController.setDeltaRangeScalar((float) scalar);
            // Example with range -8..8: current 7 and delta 3 give 10, clamped to 8.
            // currentExposure keeps any fraction, but the builder gets the value cast toward zero,
            // so 2.7 becomes 2.
            double newder = currentExposure + delta;
            //clamp to the supported range
            if (newder > (double) upper) newder = (double) upper;
            if (newder < (double) lower) newder = (double) lower;
            currentExposure = newder;
            // Without a builder the new value is kept in currentExposure but not sent; only a
            // later call that finds a builder applies it.
            if (mPreviewBuilder == null) {
                return;
            }
            mPreviewBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, (int) newder);
            updatePreview();
            mReticleController.updateExposureSlider(exposureRange, currentExposure); //update UI
        } catch (Exception e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            e.printStackTrace();
            Log.e(TAG, "exposure update failure");
        }
    }

    /**
     * A Tier2ReticleController gets tier2exposureLockToggle; any other controller, including null,
     * gets the tier 1 version.
     */
    @Override
    public void exposureLockToggle() {
        //behaviour depends on the reticle tier
        if (mReticleController instanceof Tier2ReticleController) {
            tier2exposureLockToggle();
        } else {
            tier1exposureLockToggle();
        }
    }
    /**
     * Tier 2 lock toggle. Locking sets the AE lock and AUTO AF and resubmits the repeating
     * request. Unlocking schedules AUTO AF, AE on and a metering update after 250 ms. Both paths
     * end in updatePreview.
     */
    public void tier2exposureLockToggle() {
        // Unlike the tier 1 version, this toggle is not stopped by a manual-exposure request.
        exposureLock = !exposureLock;
        if (mPreviewBuilder == null) {
            return;
        }
        mPreviewBuilder.set(CONTROL_AE_LOCK, exposureLock);
        if (exposureLock) {
            mPreviewBuilder.set(CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START);
            // The START trigger is replaced by null before any build, so the lock request carries
            // no AF trigger.
            mPreviewBuilder.set(CONTROL_AF_TRIGGER, null);

            try {
                // During a high-speed recording the lock goes out as a repeating burst, otherwise
                // as a repeating request, with activeCaptureCallback in both cases. The
                // updatePreview at the end then replaces it and, while locked, drops the listener
                // in a normal session.
                if(isRecordingVideo() && mCamera2ConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse){
                    List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                    mPreviewSessionHighSpeed.setRepeatingBurst(requestList, activeCaptureCallback, mBackgroundHandler);
                }else{
                    mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), activeCaptureCallback, mBackgroundHandler);
                }
            } catch (CameraAccessException e) {
                S.persist().incrementString("CAMERA_FAIL_COUNT");
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
                if(e instanceof IllegalStateException){
                    Log.e(TAG, "Caught using exposure slider after session close");
                }
                if(e instanceof NullPointerException){
                    Log.e(TAG, "null previewsession!");
                }
            }
        } else {
            // During the 250 ms wait, the updatePreview below has already resubmitted with
            // exposureLock false and activeCaptureCallback attached.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPreviewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_AUTO);
                    mPreviewBuilder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);
                    mPreviewBuilder.build();
                    updateAEAFPoint();
                }
            }, 250);
        }
        if (mPreviewBuilder == null) {
            return;
        }
        updatePreview();
    }

    /**
     * Toggles the auto white balance lock and resubmits. Without a builder the flag is flipped
     * back, so whiteLock ends unchanged. Setting kelvin to -1 clears any chosen preset, and AWB is
     * set to auto either way.
     */
    @Override
    void toggleWhiteLock() {
        whiteLock = !whiteLock;
        if (mPreviewBuilder != null) {
            mPreviewBuilder.set(CONTROL_AWB_LOCK, whiteLock);
            mPreviewBuilder.set(CONTROL_AWB_MODE, CONTROL_AWB_MODE_AUTO);
        } else {
            //revert, nothing to apply the lock to
            whiteLock = !whiteLock;
        }
        kelvin = -1;
        if (mPrimaryControlsComponent != null && mPrimaryControlsComponent.mWhiteTextView != null && getResources() != null) {
            mPrimaryControlsComponent.setWhiteText(getResources().getString(whiteLock ? R.string.white_balance_locked_state : R.string.white_balance_unlocked_state));
        }
        updatePreview();
    }

    /**
     * kelvin is an index into camera2_whites, whose entry becomes the AWB mode; -1, or an index
     * beyond the checked bound, selects auto AWB instead. The lock is off on both paths. Needs a
     * non-null mPreviewBuilder.
     */
    @Override
    public void setWhiteValue(int kelvin) {
        if (kelvin != -1 && kelvin <= samsung_whites.length - 1) {
            mPreviewBuilder.set(CONTROL_AWB_MODE, CONTROL_AWB_MODE_OFF);
            mPreviewBuilder.set(CONTROL_AWB_MODE, camera2_whites[kelvin]);
            mPreviewBuilder.set(CONTROL_AWB_LOCK, false);
        } else {
            //fall back to auto white balance
            mPreviewBuilder.set(CONTROL_AWB_MODE, CONTROL_AWB_MODE_AUTO);
            mPreviewBuilder.set(CONTROL_AWB_LOCK, false);
            whiteLock = false;
        }
        this.kelvin = kelvin;
        updateWhiteValue();
        updatePreview();
    }

    /**
     * Reports whether the current camera allows both AE and AF metering regions. Only true is
     * cached, so a false answer or a failure queries the camera characteristics again on the next
     * call.
     */
    @Override
    boolean supportAEAFMetering() {
        if (supportAEAFMetering) {
            return true; //already known to be supported
        }

        try {
            String camID = mCameraManager.getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)];
            Integer afSupport = mCameraManager.getCameraCharacteristics(camID).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            Integer aeSupport = mCameraManager.getCameraCharacteristics(camID).get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
            Log.e(TAG, "AE METERING REIGONS: " + aeSupport);
            Log.e(TAG, "AF METERING REIGONS: " + afSupport);
            // Example: AE 1 and AF 0 give false. A missing value unboxes null and ends in the
            // NullPointerException catch, as does a null mCameraManager before the first open.
            if (aeSupport != 0 && afSupport != 0) { //only if we support both
                Log.e(TAG, "AEAF SUPPORT!");
                supportAEAFMetering = true;
                return true;
            }
            Log.e(TAG, "how are you here");
        } catch (CameraAccessException e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            e.printStackTrace();
        } catch (NullPointerException npe){
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            npe.printStackTrace();
            Log.e(TAG, "camera likely not active yet!");
        }
        return false;
    }

    @Override
    void updateSensorActiveArraySize() {
        sensorActiveArraySize = mCamera2ConfigurationHelper.getActiveArraySize();
    }

    /**
     * Applies the current metering point through the tier's method, then calls updatePreview. That
     * call reinstalls the repeating request with activeCaptureCallback, or with no listener while
     * locked, and so replaces the tier2FocusHandler repeat. The one-shot trigger capture still
     * reports to tier2FocusHandler.
     */
    @Override
    public void updateAEAFPoint() {
        Log.e(TAG, "Update AE AF Point!");
        if (mPreviewBuilder == null) {
            Log.e(TAG, "BD.ENERGY Preview Builder == NULL; RETURNING");
            return;
        }
        if(mReticleController instanceof Tier2ReticleController){
            tier2UpdateAEAFPoint();
        }else{
            tier1UpdateAEAFPoint();
        }

        updatePreview();
    }

    /**
     * Tier 2 metering with AUTO AF and auto exposure at the current point. Repeating stops, then
     * the new regions repeat with tier2FocusHandler listening. One capture carries the AE
     * precapture and AF start triggers, after which both triggers go back to idle in the builder.
     */
    void tier2UpdateAEAFPoint() {
        Log.e(TAG, "TPhaseQuadPoleDualInductionACMotor SETTING AF CONTROL TO: " + 1);

        mPreviewBuilder.set(CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
        mPreviewBuilder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);

        // With no point set, the changed AF and AE modes stay in the builder and go out with
        // updateAEAFPoint's updatePreview.
        if (getMeteringRectangle() == null) {
            return;
        }
        MeteringRectangle[] afRects = new MeteringRectangle[]{getMeteringRectangle()};
        MeteringRectangle[] aeRects = new MeteringRectangle[]{getMeteringRectangle()};

        // AE and AF use the same single rectangle.
        mPreviewBuilder.set(CONTROL_AE_REGIONS, aeRects);
        mPreviewBuilder.set(CONTROL_AF_REGIONS, afRects);

        // A failure to stop is caught, and the finally block restarts repeating either way.
        try {
            mPreviewSession.stopRepeating();
        } catch (IllegalStateException | CameraAccessException | NullPointerException e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            if (e instanceof CameraAccessException)
                Log.e(TAG, SUB_TAG + " Camera Access Exception caught when stopping repeating request!");
            e.printStackTrace();
        } finally {
            // restart the repeating request with the new metering regions
            try{
                if (mPreviewSessionHighSpeed != null && mCamera2ConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse){
                    List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                    mPreviewSessionHighSpeed.setRepeatingBurst(requestList, activeCaptureCallback, mBackgroundHandler);
                }else{
                    CaptureRequest req = mPreviewBuilder.build();
                    // tier2FocusHandler listens until AF settles, then FA_VIRT restores
                    // activeCaptureCallback.
                    mPreviewSession.setRepeatingRequest(req, tier2FocusHandler, mBackgroundHandler);
                    // The triggers are set after the repeating request was built, so only the
                    // single capture below carries them.
                    mPreviewBuilder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CONTROL_AE_PRECAPTURE_TRIGGER_START);

                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);

                    mPreviewSession.capture(mPreviewBuilder.build(), tier2FocusHandler, mBackgroundHandler);
                    // Set back to idle so later submits from this builder do not fire the triggers
                    // again on every frame.
                    mPreviewBuilder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_IDLE);
                }

                // A zero delta re-applies the clamped current compensation and calls
                // updatePreview, then refreshes the exposure slider.
                exposureDelta_er(0);

            }catch (CameraAccessException | RuntimeException e){
                e.printStackTrace();
                if(e instanceof IllegalStateException){
                    Log.e(TAG, "IllegalStateException" );
                }
                if(e instanceof CameraAccessException){
                    Log.e(TAG, SUB_TAG + " Camera Access Exception caught!");
                }
                if(e instanceof NullPointerException){
                    Log.e(TAG, "NullPointerException @ mPreviewSession @updateAEAFT2");
                }
            }
        }
    }
    /**
     * Tier 1 metering with continuous-video AF at the current point. While manual exposure is
     * requested, the AE mode and AE regions are left alone. Repeating restarts with
     * activeCaptureCallback, one capture fires the triggers, and the builder's triggers go back to
     * idle.
     */
    void tier1UpdateAEAFPoint() {
        mPreviewBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        if(mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual){
            mPreviewBuilder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON);
        }

        if (getMeteringRectangle() == null) {
            return;
        }
        MeteringRectangle[] afRects = new MeteringRectangle[]{getMeteringRectangle()};
        MeteringRectangle[] aeRects = new MeteringRectangle[]{getMeteringRectangle()};

        if(mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual) {
            mPreviewBuilder.set(CONTROL_AE_REGIONS, aeRects);
        }
        mPreviewBuilder.set(CONTROL_AF_REGIONS, afRects);

        try {
            mPreviewSession.stopRepeating();
        } catch (CameraAccessException | NullPointerException e) {
            S.persist().incrementString("CAMERA_FAIL_COUNT");
            if (e instanceof CameraAccessException) Log.e(TAG, SUB_TAG + " Camera Access Exception caught when stopping repeating request!");
            e.printStackTrace();
        } finally {
            // restart the repeating request with the new metering regions
            try{
                if (mPreviewSessionHighSpeed != null && mCamera2ConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= 23 && !isTimelapse){
                    List<CaptureRequest> requestList = mPreviewSessionHighSpeed.createHighSpeedRequestList(mPreviewBuilder.build());
                    mPreviewSessionHighSpeed.setRepeatingBurst(requestList, activeCaptureCallback, mBackgroundHandler);
                    // The same burst list is also sent once after being made repeating; this path
                    // adds no AF or AE trigger.
                    mPreviewSessionHighSpeed.captureBurst(requestList, activeCaptureCallback, mBackgroundHandler);
                }else{
                    CaptureRequest req = mPreviewBuilder.build();
                    mPreviewSession.setRepeatingRequest(req, activeCaptureCallback, mBackgroundHandler);
                    // Precapture fires only under auto exposure; the AF START trigger below is set
                    // in both cases.
                    if(mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual){mPreviewBuilder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CONTROL_AE_PRECAPTURE_TRIGGER_START);}
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    mPreviewSession.capture(mPreviewBuilder.build(), activeCaptureCallback, mBackgroundHandler);
                    mPreviewBuilder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
                    mPreviewBuilder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_IDLE);
                }
            }catch (CameraAccessException | RuntimeException e){
                e.printStackTrace();
                if(e instanceof IllegalStateException){
                    Log.e(TAG, "IllegalStateException" );
                }
                if(e instanceof NullPointerException){
                    Log.e(TAG, "NullPointerException @ mPreviewSession @updateAEAFT1");
                }
            }
        }
    }
    /**
     * Starts the background thread before any camera work, then opens the camera now or waits for
     * the TextureView surface.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "ON RESUME");
        startBackgroundThread();
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }
    @Override
    public void onPause() {
        Log.e(TAG, "ON PAUSE!");
        // The recording is stopped before closeCamera, which releases the mMediaRecorder that
        // stopRecordingVideoOnPause still uses.
        if(mIsRecordingVideo) stopRecordingVideoOnPause();
        closeCamera();
        // The background thread is stopped only after closeCamera has closed the session and
        // device.
        stopBackgroundThread();
        super.onPause();
    }
    @Override
    public void onStop() {
        Log.e(TAG, "ON STOP");
        super.onStop();
        // After onPause this second close finds nothing open, unless the camera was reopened in
        // between.
        closeCamera();
        stopBackgroundThread();
        Log.e(TAG, "ON STOP, COMPLETE");

    }
    /**
     * Applies a new resolution or frame rate by closing and reopening: openCamera recomputes sizes
     * and the helper, and startPreview rebuilds the builder.
     */
    @Override
    public void updateRESFPS() {
        Log.e(TAG, "$" + "updateRESFPS() called!");
        closeCamera();
        if (mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }
    @Override
    public boolean isRecordingVideo() {
        return mIsRecordingVideo;
    }
    /**
     * Chooses the per-frame listener for the reticle tier before super.updateReticleTier runs.
     * Tier 1 applies when the helper calls for it at the current rate and device, or when
     * reticle_metering_mode reads 0. Otherwise tier 2 applies.
     */
    @Override
    void updateReticleTier() {
        // The value is cast to int before the comparison, so 0.7 also counts as 0 and selects tier
        // 1.
        boolean userPrefersTier1 = (int) S.comms().getSafeParameterVal("reticle_metering_mode") == 0;
        Log.e(TAG, "AVF MERGE  " + "\ncameraConfigurationHelper == null ? " + (cameraConfigurationHelper == null) + "\nmReticleController == null ? " + (mReticleController == null) + "\nuserPrefersTier1 ? " + userPrefersTier1);
        if(cameraConfigurationHelper == null) return;
        if (mCamera2ConfigurationHelper.shouldTier1BasedOnCurrFPSandDevice() || userPrefersTier1) {
            // The listener changes only while the controller is missing or of the other tier, so
            // repeated calls within one tier leave it as it is.
            if (mReticleController == null || mReticleController instanceof Tier2ReticleController) { //if null or not a tier 1 controller
                activeCaptureCallback = tier1CaptureCallback;
            }
        } else {
            if (!(mReticleController instanceof Tier2ReticleController))
                activeCaptureCallback = tier2TopLevelCallback;
        }

        super.updateReticleTier();
    }

    /**
     * Turns constant names into display text, e.g. CONTROL_AF_MODE_AUTO becomes CONTROL AF MODE
     * AUTO.
     */
    String cleanPrintable(String input){
        return input.replace("_", " ");
    }
    /**
     * Accepts a boxed AF mode and returns a fixed text for null. Otherwise it records the value in
     * last_af_mode.
     */
    String cleanPrintableCameraAFMode(Integer afMode){
        if(afMode == null) return "NULL TotalCaptureResult";
        String ret = printableCameraAFMode(afMode);
        ret = ret.replace("_", " ");
        last_af_mode = afMode;
        return ret;
    }
    /**
     * Maps a CONTROL_AF_STATE value to its constant name. Values outside the seven listed states
     * give UNRECOGNIZED STATE.
     */
    String printableCameraAFState(int af_state){
        switch (af_state){
            case  CONTROL_AF_STATE_ACTIVE_SCAN:
                return "CONTROL_AF_STATE_ACTIVE_SCAN";
            case  CONTROL_AF_STATE_FOCUSED_LOCKED:
                return "CONTROL_AF_STATE_FOCUSED_LOCKED";
            case  CONTROL_AF_STATE_INACTIVE:
                return "CONTROL_AF_STATE_INACTIVE";
            case  CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return "CONTROL_AF_STATE_NOT_FOCUSED_LOCKED";
            case  CONTROL_AF_STATE_PASSIVE_FOCUSED:
                return "CONTROL_AF_STATE_PASSIVE_FOCUSED";
            case  CONTROL_AF_STATE_PASSIVE_SCAN:
                return "CONTROL_AF_STATE_PASSIVE_SCAN";
            case  CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                return "CONTROL_AF_STATE_PASSIVE_UNFOCUSED";

            default:
                return "UNRECOGNIZED STATE";

        }
    }
    /**
     * Same mapping for the three AF trigger values.
     */
    String printableAFTrigger(int trigger){
        switch (trigger){
            case CONTROL_AF_TRIGGER_CANCEL:
                return "CONTROL_AF_TRIGGER_CANCEL";
            case CONTROL_AF_TRIGGER_IDLE:
                return "CONTROL_AF_TRIGGER_IDLE";
            case CONTROL_AF_TRIGGER_START:
                return "CONTROL_AF_TRIGGER_START";
            default:
                return "UNRECOGNIZED STATE";

        }
    }
    /**
     * Same mapping for five AF modes; CONTROL_AF_MODE_MACRO is not among them and prints as
     * UNRECOGNIZED STATE.
     */
    String printableCameraAFMode(int af_mode){
        switch (af_mode){
            case CaptureRequest.CONTROL_AF_MODE_AUTO:
                return "CONTROL_AF_MODE_AUTO";
            case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return "CONTROL_AF_MODE_CONTINUOUS_VIDEO";
            case CaptureRequest.CONTROL_AF_MODE_OFF:
                return "CONTROL_AF_MODE_OFF";
            case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                return "CONTROL_AF_MODE_CONTINUOUS_PICTURE";
            case CaptureRequest.CONTROL_AF_MODE_EDOF:
                return "CONTROL_AF_MODE_EDOF";
            default:
                return "UNRECOGNIZED STATE";

        }
    }

    /**
     * Toggles recording in two steps. onPreExecute runs on the UI thread and updates the recording
     * indicators and controls. doInBackground then starts or stops the recording off the UI
     * thread. Both steps branch on mIsRecordingVideo and use the same 1000 ms guard.
     */
    @SuppressLint("StaticFieldLeak")
    public class AsyncVideoToggle extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mIsRecordingVideo) {
                // Example: a toggle 400 ms after recording started returns here and in
                // doInBackground, so the recording continues and the UI is left unchanged.
                if (System.currentTimeMillis() - mRecordingStartTimeMillis < 1000) {
                    return;
                }
                S.comms().changeValueAbsolute(0.0, "qx_is_recording");
                mRecordingComponent.stopRecording();
                hideControlsForRecording(false);
            }else{
                S.comms().changeValueAbsolute(1.0, "qx_is_recording");
                mRecordingComponent.startRecording();
                hideControlsForRecording(true);
            }
        }

        @Override
        protected Void doInBackground(Void... voidy) {
            // Stopping needs the same 1000 ms since mRecordingStartTimeMillis as onPreExecute;
            // starting has no such delay.
            if (mIsRecordingVideo) {
                if (System.currentTimeMillis() - mRecordingStartTimeMillis < 1000) {
                    return null;
                }
                stopRecordingVideo();
                return null;
            } else {
                startRecordingVideo();
            }
            return null;
        }
    }
}
