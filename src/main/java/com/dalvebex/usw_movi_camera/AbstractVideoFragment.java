/*
 * Provides the shared camera screen logic that concrete camera fragments build on: it inflates the
 * video layout, wires the recording button, reticle, primary controls and resolution inspector,
 * and leaves the recording task, sensor array size, metering support and white balance to
 * subclasses. Broadcasts arrive through the inner QXR receiver, registered in onCreate or onResume
 * and unregistered in onStop; while the fragment is visible each one goes to
 * receiveEventWhenVisible, which turns button press, release and long-press events into recording,
 * exposure, speed and gallery actions. Slow work is posted to a HandlerThread that subclasses
 * start and stop, and view changes go back through runOnUiThread. Screen size, density, preview
 * offset, full-screen mode and bitrate class are cached lazily in fields, and only the last two
 * are cleared in onPause. The class also maps the reticle to sensor-space metering rectangles,
 * estimates bitrates, names output files and runs the permission flow.
 */
package com.dalvebex.usw_movi_camera;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v13.app.ActivityCompat;
import android.support.v13.app.FragmentCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.Dialog.ImageDialog;

import java.io.File;
import java.io.IOException;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Shared camera UI overlay (recording controls, reticle, resolution inspector) and the
 * API-agnostic parts of the video fragment logic. API-specific parts are left to subclasses.
 **/
public abstract class AbstractVideoFragment extends Fragment implements View.OnClickListener, MoviInterface, CameraInterface, ResolutionFPSUpdate, RecordingStateCompatible {

    public static String TAG = "AbstractVideoFragment";
    public static final String SUPER_TAG = "AVF MERGE  ";

    public static final String CURR_CAMERA_INDEX = "com.ffys.CURR_CAMERA_INDEX";
    public static final String ORIGINAL_4K_KEY = "original_4k";
    public static final String EIS_KEY = "electronic_image_stabilization";
    public static final String OIS_KEY = "optical_image_stabilization";
    public static final String GLADOS_KEY = "variable_lens_aperture";
    public static final String SUPERSAMPLED_4K_KEY = "supersampled_4k";
    public static final String HIGH_FPS_RESTRICTION_OVERRIDE_KEY = "high_fps_restriction";

    static int[] camera2_whites = {6, 5, 3, 2};
    static int[] samsung_whites = camera2_whites;

    ObjectAnimator primaryControlsAnimator;
    protected AutoFitTextureView mTextureView;
    PrimaryControlsComponent mPrimaryControlsComponent;
    RecordingComponent mRecordingComponent;
    MaxDurrationChip mMaxDurationComponent;
    FrameLayout mReticleComponent;
    AbstractReticleController mReticleController;
    AbstractManualExposureGovernor mAbstractManualExposureGovernor;
    /**
     * Created by startBackgroundThread and set to null by stopBackgroundThread; toggleRecording
     * posts to mBackgroundHandler without a null check, so it must only be called between those
     * two calls.
     */
    protected HandlerThread mBackgroundThread;
    protected Handler mBackgroundHandler;
    protected Size mPreviewSize;
    protected Size mVideoSize;
    protected MediaRecorder mMediaRecorder;
    /**
     * Some methods null-check this helper (receiveEventWhenVisible, getBitrateBasedOnSetting,
     * updateReticleTier, and the fallback in getBitrateBasedOnSetting), while others such as
     * toggleRecording, reticle offset math and file naming dereference it directly, so those must
     * run only after it is set.
     */
    BaseCameraConfigurationHelper cameraConfigurationHelper;
    /**
     * Holds the path that toGallery scans and opens; QXR sets it to the reprocessed file it
     * receives.
     */
    protected String mNextVideoAbsolutePath;
    /**
     * An AsyncTask instance can execute only once, so toggleRecording replaces this task after it
     * has finished.
     */
    AsyncTask<Void, Void, Void> mAsyncVideoToggle;
    /**
     * Set by previewScaleHandler on the UI thread; getMeteringRectangle reads it to undo the
     * preview scaling when mapping the reticle's x position.
     */
    boolean isPreviewScaled;
    SharedPreferences sp;
    long mRecordingStartTimeMillis = 0;
    /**
     * Set when a touch on the toggle-controls view lands in the right-edge strip, and cleared on
     * every ACTION_UP.
     */
    boolean controlsTouched = false;
    /**
     * Index into updateWhiteValue's label table: -1 shows AUTO, 0 to 3 show a Kelvin figure, and 4
     * or more leaves the label unchanged.
     */
    public int kelvin = -1; //default to auto!
    public boolean whiteLock = false;
    /**
     * Reported to callers through aeafLocked.
     */
    boolean exposureLock = false;
    /**
     * resetExposureCompensation animates this value back to 0.
     */
    double currentExposure = 0;
    Range<Integer> exposureRange = null;
    /**
     * Passed as usePoint by the short getMeteringRectangle overloads; true gives the rectangle
     * weight 1000, false gives weight 0.
     */
    boolean useMeteringRect = true;
    public boolean isTimelapse;

    /**
     * Read from the "PROD_ENV" preference with default true. When false, the metering debug
     * layers, the density toast and the resolution inspector are shown, and files get the "Chef_"
     * prefix.
     */
    public static boolean prod_env = false;

    public static boolean supports_eis = false;
    public static boolean supports_ois = false;
    public static boolean supports_variable_aperture = false;

    public static boolean supports_supersampled_4k = false;
    public static boolean has_restricted_fps = false;
    public static boolean debug_3A = false;

    /**
     * Does nothing while the recording component is disabled; QXR enables it again when a
     * reprocessing broadcast arrives. The max-duration text is refreshed on the background thread,
     * then the subclass's toggle task runs.
     */
    @Override
    public void toggleRecording() {
        if (!mRecordingComponent.isEnabled()) return;

        mBackgroundHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        int seconds = cameraConfigurationHelper.getMaxDuration();
                        mMaxDurationComponent.updateTextGivenSeconds(seconds, false);
                    }
                }
        );

        // AsyncTask status is PENDING, RUNNING or FINISHED, and calling execute twice on one task
        // throws IllegalStateException. A finished task is replaced, a pending one is executed,
        // and a tap that arrives while the task is running is dropped.
        if (mAsyncVideoToggle == null || mAsyncVideoToggle.getStatus() == AsyncTask.Status.FINISHED) {
            mAsyncVideoToggle = getNewAsyncVideoToggle();
        }

        if (mAsyncVideoToggle.getStatus() != AsyncTask.Status.RUNNING)
            mAsyncVideoToggle.execute();

    }
    /**
     * Subclasses must fill sensorActiveArraySize here; getMeteringRectangle and reticleCenter read
     * it right after this call, and getMeteringRectangle returns null if it is still null.
     */
    abstract void updateSensorActiveArraySize();
    /**
     * When false, getMeteringRectangle returns null before doing any coordinate math.
     */
    abstract boolean supportAEAFMetering();
    /**
     * Each call makes a new looper thread and overwrites both fields, so it is meant to pair with
     * one stopBackgroundThread call.
     */
    protected void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Must return a new task each time, because toggleRecording only asks for one when the
     * previous task is missing or finished.
     */
    abstract AsyncTask<Void, Void, Void> getNewAsyncVideoToggle ();
    /**
     * quitSafely lets messages that are already due finish, then ends the looper, and join waits
     * for the thread to exit. Both fields are set to null whether or not the join is interrupted,
     * so nothing may be posted to the handler afterwards.
     */
    protected void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        mBackgroundThread = null;
        mBackgroundHandler = null;
    }

    /**
     * The receiver is registered only when mQXR is null, so onCreate and onResume never register
     * it twice; onStop clears it. prod_env is static, so the value read here is shared by every
     * instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp = PreferenceManager.getDefaultSharedPreferences(getActivity());

        //receives reprocessing results and QX events
        if (mQXR == null) {
            mQXR = new QXR();
            // Listens for both the reprocessing action and "EventKey"; QXR tells them apart by
            // action name.
            IntentFilter inf = new IntentFilter("com.dalvebex.usw_movi_camera.REPROCESSING");
            inf.addAction("EventKey"); //for broadcasts from the service
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mQXR, inf);
        }

        prod_env = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("PROD_ENV", true);
    }

    /**
     * Runs after onViewCreated, which backgroundNinjaSwitchHandler relies on for
     * mPrimaryControlsComponent. It re-registers the receiver if onStop removed it, and it
     * requests "reticle_metering_mode", which updateReticleTier later reads.
     */
    @Override
    public void onResume() {
        super.onResume();

        backgroundNinjaSwitchHandler();
        setTimelapse(((CameraActivity)getActivity()).isTimelapse);

        if (mQXR == null) {
            mQXR = new QXR();
            IntentFilter inf = new IntentFilter("com.dalvebex.usw_movi_camera.REPROCESSING");
            inf.addAction("EventKey"); //for broadcasts from the service
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mQXR, inf);
        }

        //try to get metering rectangle mode
        S.comms().requestValue("reticle_metering_mode");
    }

    /**
     * Clearing both caches makes reticleCenter, moveControls and the bitrate methods read the
     * parameters again after the fragment resumes.
     */
    @Override
    public void onPause() {
        super.onPause();
        qxFullScreen = null; //state variable for full-screen; scaling complicates this...
        bitrateClass = null;
    }

    /**
     * Unregisters and clears the receiver so that the next onResume or onCreate registers a new
     * one; registration and removal stay paired across stop and start.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != mQXR) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mQXR);
        }
        mQXR = null;
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.camera_video_fragment, container, false);
    }

    /**
     * Does the same refresh that toggleRecording posts to the background thread, but on the
     * caller's thread.
     */
    void updateMaxDurationComponent () {
        int seconds = cameraConfigurationHelper.getMaxDuration();
        mMaxDurationComponent.updateTextGivenSeconds(seconds, false);
    }

    /**
     * When the "Cinema Mode" parameter, cast to int, is 1, this requests the MAJESTIC method
     * quietly, records it as the selected tab, refreshes the activity UI and sets "white_balance"
     * to 0. The control visibilities are updated in every case.
     */
    public void backgroundNinjaSwitchHandler() {
        //Cinema mode quietly evokes MAJESTIC instead of showing a Toast

        Log.e(TAG, "S.comms().getSafeParameterVal(\"Cinema Mode\") " + S.comms().getSafeParameterVal("Cinema Mode"));

        Log.e(TAG, "we out here @backgroundNinjaSwitchHandler");

        if ((int)S.comms().getSafeParameterVal("Cinema Mode") == 1) {

            ((App)getActivity().getApplicationContext()).quietRequestMethod(App.MoviMethods.MAJESTIC);
            App.prevSelTab = App.MoviMethods.MAJESTIC.ordinal();
            ((CameraActivity)getActivity()).updateUI();

            S.comms().changeValueAbsolute(0.0, "white_balance");
        }

        mPrimaryControlsComponent.updateVisibilities();
    }

    /**
     * A Tier2 controller becomes a base controller, and anything else, including null, becomes
     * Tier2. The touch listeners read mReticleController at every touch, so the swap takes effect
     * on the next touch without rebinding.
     */
    void swapReticle () {
        if (mReticleController instanceof Tier2ReticleController)
            mReticleController = new BaseReticleController(getActivity(), mReticleComponent, this);
        else
            mReticleController = new Tier2ReticleController(getActivity(), mReticleComponent, this);
    }

    /**
     * Replaces the listener set in onViewCreated with one that has no try/catch, so an exception
     * thrown from the controller's onTouch is not caught here.
     */
    void rebindTouchHandler () {
        mTextureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mReticleController.onTouch(v, event);
            }
        });
    }


    /**
     * new Handler() binds to the calling thread's looper, so this must run on a looper thread. The
     * delayed runnable reads isTimelapse when it runs, 250 ms later; by then it holds changeTo,
     * because the assignment below happens right after posting.
     */
    protected void setTimelapse (boolean changeTo) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecordingComponent != null) {
                    mRecordingComponent.setTimelapse(isTimelapse);
                }

                if (mPrimaryControlsComponent != null) {
                    mPrimaryControlsComponent.hideFPS(isTimelapse);
                    mPrimaryControlsComponent.updateState();
                }

                // The resolution control is hidden for timelapse only when the helper reports
                // tenEightyForTimeLapse.
                if (BaseCameraConfigurationHelper.tenEightyForTimeLapse() && mPrimaryControlsComponent != null) {
                    mPrimaryControlsComponent.hideResolution(isTimelapse);
                    mPrimaryControlsComponent.updateState();
                }
            }
        }, 250);

        // This comparison has to come before isTimelapse is overwritten, otherwise a state change
        // could not be detected and the "fps_or_res_change" request would never be sent.
        if (isTimelapse != changeTo) { //only fire when the state changes
            S.comms().changeValue(0L, "fps_or_res_change");
        }

        isTimelapse = changeTo;
    }

    /**
     * The parameter arrives as a double and is truncated toward zero, so 2.9 becomes 2.
     */
    int getMovilapseCompression () {

        double movi_compression = S.comms().getSafeParameterVal("movilapse_compression");
        return (int)movi_compression;
    }

    public abstract void setWhiteValue (int wb);

    abstract void toggleWhiteLock ();

    // maps the white balance index to its label
    void updateWhiteValue () {
        Log.e(TAG, "we out here: updateWhiteValue + kelly: = " + kelvin);
        if (kelvin < 4) {
            String whiteText;
            switch (kelvin) {
                case -1:
                    whiteText = "AUTO";
                    break;
                case 0:
                    whiteText = "6000";
                    break;
                case 1:
                    whiteText = "5200";
                    break;
                case 2:
                    whiteText = "4000";
                    break;
                case 3:
                    whiteText = "3200";
                    break;
                default:
                    whiteText = "";
                    break;
            }
            whiteLock = true;
            Log.e(TAG, "we out here: updateWhiteValue text be : " + whiteText);
            mPrimaryControlsComponent.setWhiteText(whiteText + (kelvin != -1 ? "K" : ""));
        }
    }

    /**
     * Shows the reticle's exposure slider first, then delegates to the one-argument
     * exposureDelta_er. The D-pad sends ±1.0 per press and ±0.25 per long-press step.
     */
    @Override
    public void exposureDelta_er (double delta, boolean showSlider) {
        if (showSlider) {
            mReticleController.showExposureSlider();
        }
        exposureDelta_er(delta);
    }

    @Override
    public boolean aeafLocked () {
        return exposureLock;
    }

    /**
     * The texture's width is scaled to screen height: width × screenHeight / height, or 0 while
     * the texture has no height. In full-screen scaling modes (preview_scaling_mode 1 or 2, cached
     * in qxFullScreen) the center is the screen's center. Otherwise x is the smaller of half the
     * screen and half the scaled width; for example, a 1440×1080 texture on a 2160×1080 screen
     * gives min(1080, 720) = 720. If the scaled width is 0, x is half the screen minus half the
     * preview offset.
     */
    @Override
    public float[] reticleCenter () {
        updateSensorActiveArraySize();
        sensorActiveArraySize.height();
        sensorActiveArraySize.width();
        float scaledTextureWidth = mTextureView.getHeight() == 0 ? 0.0f
                : mTextureView.getWidth() * getHeight() / mTextureView.getHeight();

        if (qxFullScreen == null) {
            qxFullScreen = ((int)S.comms().getSafeParameterVal("preview_scaling_mode") == 1 ||
                    (int)S.comms().getSafeParameterVal("preview_scaling_mode") == 2);
        }

        if (qxFullScreen) {
            return new float[]{getWidth() / 2.0f, getHeight() / 2.0f};
        }

        float[] center = new float[2];
        float halfScaledWidth = scaledTextureWidth / 2.0f;
        center[0] = halfScaledWidth != 0.0f ? Math.min(getWidth() / 2.0f, halfScaledWidth)
                : getWidth() / 2.0f - differenceBetweenScaledPreviewAndDeviceInPixels() / 2.0f;
        center[1] = getHeight() / 2.0f;
        return center;
    }

    //covers two use cases:
    // 1. Controls to Center for invalid scaling mode
    // 2. Distance diff not already in Mu
    void moveControls(boolean toCenter) {
        Log.e(TAG, "moveControls:: " + toCenter);
        boolean scalingInvalid = ((int)S.comms().getSafeParameterVal("preview_scaling_mode") == 1 ||
                (int)S.comms().getSafeParameterVal("preview_scaling_mode") == 2);

        //if we're trying to move to center, but the scaling mode is invalid
        if (scalingInvalid && toCenter) {
            return;
        }

        //already in the requested position
        if (controlsInCenter != null && controlsInCenter == toCenter) {
            return;
        }

        // Stored before the animation starts, so a repeated call with the same value returns at
        // the check above even while the animation is still running.
        controlsInCenter = toCenter;

        final float recordingButtonWidth = mRecordingComponent.findViewById(R.id.recording_button).getWidth();
        final float recorderRightMargin = ((RelativeLayout.LayoutParams)getView().findViewById(R.id.recorder_component).getLayoutParams()).rightMargin;
        final float primaryWidth = ((mPrimaryControlsComponent).getWidth());
        float xOffDiff = differenceBetweenScaledPreviewAndDeviceInPixels();

        // Example: an offset of 600 px, a 150 px button and a 30 px right margin give |(600 − 150)
        // / 2| − 30 = 195 px. The primary controls use the same formula without the margin.
        final float xOffsetForRecordingButton = Math.abs( ((xOffDiff - recordingButtonWidth)/2)) - recorderRightMargin;
        final float xOffsetForPrimaryComponent = Math.abs( ((xOffDiff - primaryWidth)/2));

        // Animates a 0-to-1 fraction over 200 ms; each frame shifts the reticle status and primary
        // controls left by fraction × their offset, and the recorder left and up by fraction × its
        // offset.
        moveControlsAnimator = ValueAnimator.ofFloat(0, 1);
        moveControlsAnimator.setDuration(200);
        moveControlsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveControlsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {

                // Frames are skipped once another fragment has become the active one or this one
                // is detached, so a replaced fragment stops moving views.
                if (isActiveVideoFragment() && getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                getView().findViewById(R.id.reticle_status).setTranslationX((float) animation.getAnimatedValue() * -xOffsetForPrimaryComponent);
                            }
                            mPrimaryControlsComponent.setTranslationX((float) animation.getAnimatedValue() * -xOffsetForPrimaryComponent);
                            mRecordingComponent.setTranslationX((float) animation.getAnimatedValue() * -xOffsetForRecordingButton);
                            mRecordingComponent.setTranslationY((float) animation.getAnimatedValue() * -xOffsetForRecordingButton); //two were touching
                        }
                    });
            }
        });

        moveControlsAnimator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                mReticleController.resetReticle();
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // reverse() plays the fraction from 1 back to 0, returning all translations to 0. Because
        // a new animator is built on every call, the direction is compared with
        // moveControlsAnimatorState rather than with the animator's own state.
        if (toCenter != moveControlsAnimatorState) {
            if (toCenter) moveControlsAnimator.start();
            else moveControlsAnimator.reverse();
        }

        moveControlsAnimatorState = toCenter;
        mPrimaryControlsComponent.updateState();
    }

    ValueAnimator moveControlsAnimator;
    /**
     * Direction of the last animation played: true after moving to center, false after moving
     * back.
     */
    boolean moveControlsAnimatorState = false;
    Boolean controlsInCenter = false;

    /**
     * The first successful result is cached. The real display size gives the screen size; if that
     * call throws, getWidth and getHeight are used instead and the result is not cached. The
     * preview is scaled to screen height: for a 3840×2160 preview on a 2960×1440 screen, 1440 /
     * 2160 × 3840 = 2560, so the offset is |2560 − 2960| = 400 px.
     */
    @Override
    public float differenceBetweenScaledPreviewAndDeviceInPixels () {
        if (differenceBetweenScaledPreviewAndDeviceInPixels != null) { return differenceBetweenScaledPreviewAndDeviceInPixels; }

        Point point = new Point();
        int gReal_x, gReal_y;
        boolean success = true;
        try {
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
            //realSize may not reflect the usable screen size when modal screen addons are active
            gReal_x = point.x;
            gReal_y = point.y;
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
            Log.e(TAG, "using device width values for differenceBetweenScaledPreviewAndDeviceInPixels that may be incorrect");
            gReal_x = (int)getWidth();
            gReal_y = (int)getHeight();
        }

        Size trueUHDPreviewSize = cameraConfigurationHelper.getPreviewResolution(); //the actual preview resolution
        float gScaledPreviewWidth = gReal_y/((float)trueUHDPreviewSize.getHeight())*trueUHDPreviewSize.getWidth();

        if (qxFullScreen == null) {
            qxFullScreen = ((int)S.comms().getSafeParameterVal("preview_scaling_mode") == 1 ||
                    (int)S.comms().getSafeParameterVal("preview_scaling_mode") == 2);
        }

        // only cache if we've got a real value here
        float returnVal = (gScaledPreviewWidth - gReal_x > 0 || qxFullScreen) ? 0 : Math.abs(gScaledPreviewWidth - gReal_x);
        if (success) { differenceBetweenScaledPreviewAndDeviceInPixels = returnVal; }
        return returnVal;
    }

    /**
     * Unlike qxFullScreen, this cache is never cleared in this class, so it keeps its first
     * successful value for the life of the fragment.
     */
    Float differenceBetweenScaledPreviewAndDeviceInPixels = null;

    /**
     * Resets the scale and x translation to identity; scalePreview never changes the y
     * translation, so there is nothing to reset there.
     */
    void unscalePreview () {
        mTextureView.setScaleX(1.0f);
        mTextureView.setScaleY(1.0f);
        mTextureView.setTranslationX(0.0f);
    }

    /**
     * Runs on the UI thread. Example: a 2160×1080 screen with a 1440×1080 texture gives a scaled
     * width of 1440, an x translation of (2160 − 1440) / 2 = 360, and a scale of 2160 / 1440 = 1.5
     * on both axes. When the scaled preview already fills the width, the translation is 0 and no
     * scaling is applied.
     */
    void scalePreview () {
        if (isActiveVideoFragment()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    float scaledTextureWidth = getHeight() / mTextureView.getHeight() * mTextureView.getWidth();
                    mTextureView.setTranslationX(Math.max(0.0f, (getWidth() - scaledTextureWidth) / 2.0f));
                    if (Math.max(0.0f, (getWidth() - scaledTextureWidth) / 2.0f) == 0.0f) {
                        return;
                    }
                    Log.e(TAG, "previewScalar: " + getWidth() / mTextureView.getWidth());
                    mTextureView.setScaleX(getWidth() / mTextureView.getWidth());
                    mTextureView.setScaleY(getWidth() / mTextureView.getWidth());
                }
            });
        }
    }

    /**
     * Scaling modes 1 and 2 scale the preview and move the controls back; every other mode
     * unscales. scalePreview posts its own runnable, so the scale itself is applied after this
     * runnable has already set isPreviewScaled.
     */
    void previewScaleHandler () {
        if (!isActiveVideoFragment()) return;

        if ((int)S.comms().getSafeParameterVal("preview_scaling_mode") != 1 &&
                (int)S.comms().getSafeParameterVal("preview_scaling_mode") != 2) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        unscalePreview();
                        isPreviewScaled = false;
                    }
                });
            }
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scalePreview();
                    moveControls(false);
                    isPreviewScaled = true;
                }
            });
        }
    }

    void updateGovernor() {}

    /**
     * True only when Build.DEVICE matches one code name (case-insensitive); getMeteringRectangle
     * then mirrors the rectangle's origin across the sensor.
     */
    boolean inverseMeteringRectangle () {
        return Build.DEVICE.equalsIgnoreCase("bullhead");
    }

    long lastSwap = 0;
    /**
     * Time of the last gallery launch that passed the check; toGallery ignores calls less than
     * 1000 ms after it.
     */
    long lastGallery = 0;

    /**
     * Both views are registered with this listener in onViewCreated.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cameraToggle) swapCamera();
        else if (v.getId() == R.id.recording_button) toggleRecording();
    }

    /**
     * Called only by QXR while the fragment is added and visible. The steps run in order:
     * resolution and fps refresh; record button animations, with the toggle on release; one-time
     * D-pad help dialogs; tab-specific left and right actions; long-press loops; center lock and
     * up/down exposure; and finally stopping the long-press loop on release.
     */
    void receiveEventWhenVisible (QX.Event event) {
        if (event == null) return;

        if (event.valueNull("fps_or_res_change") != null) {
            Log.e(TAG, "recieved refresh res/fps event");
            updateRESFPS();
            // The max-duration chip is refreshed only once the configuration helper exists,
            // because updateMaxDurationComponent dereferences it.
            if (cameraConfigurationHelper != null) {
                updateMaxDurationComponent();
            }
        }


        if (event.isButtonEvent("Fromo Button Record", QX.BTN.PRESS)) {
            mRecordingComponent.breatheInAnimation();
        }

        if (event.isButtonEvent("Fromo Button Record", QX.BTN.RELEASE)) {
            mRecordingComponent.bounceOutAnimation();
            toggleRecording();
        }

        if (event.isButtonEvent("Fromo Button Up", QX.BTN.PRESS) ||
                event.isButtonEvent("Fromo Button Down", QX.BTN.PRESS) ||
                event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS) ||
                event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS) ||
                event.isButtonEvent("Fromo Button Center", QX.BTN.PRESS)) {
            // The roll/orbit help appears on a left or right press in the ORBIT or ROLLIE tab,
            // once the basic help is marked shown ("show_dpad_basic" is 0) and
            // "show_dpad_roll_orbit" is still 1. Otherwise the basic help appears while its flag
            // is 1. Each flag is set to 0 after its dialog opens, so each dialog shows once, and
            // the return means the press that opened it does nothing else.
            if ((event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS) ||
                    event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS)) &&
                    (App.prevSelTab == App.MoviMethods.ORBIT.ordinal() ||
                            App.prevSelTab == App.MoviMethods.ROLLIE.ordinal()) &&
                    S.comms().getSafeParameterVal("show_dpad_basic") == 0 &&
                    S.comms().getSafeParameterVal("show_dpad_roll_orbit") == 1) {
                newImageDialog("com.ffsys.TYPE_ROLL_ORBIT_DPAD");
                S.comms().changeValueAbsolute(0.0, "show_dpad_roll_orbit");
                return;
            } else if (S.comms().getSafeParameterVal("show_dpad_basic") == 1) {
                newImageDialog("com.ffsys.TYPE_BASE_DPAD");
                S.comms().changeValueAbsolute(0.0, "show_dpad_basic");
                return;
            }
        }

        // In ORBIT a left or right press sets "tempos_disco" to 1 and changes "orbit_speed" by −2
        // or +2; ROLLIE does the same with "roll_speed". In other tabs a right press swaps the
        // camera, a left release opens the gallery, and a left long press opens it with timeout
        // forced on.
        if (App.prevSelTab == App.MoviMethods.ORBIT.ordinal()) {
            if (event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS) ||
                    event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS)) {

                S.comms().changeValueAbsolute(1.0, "tempos_disco");
            }

            if (event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS)) {
                S.comms().changeValue(-2L, "orbit_speed");
            }

            if (event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS)) {
                S.comms().changeValue(2L, "orbit_speed");
            }

        } else if (App.prevSelTab == App.MoviMethods.ROLLIE.ordinal()) {

            if (event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS) ||
                    event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS)) {

                S.comms().changeValueAbsolute(1.0, "tempos_disco");
            }

            if (event.isButtonEvent("Fromo Button Left", QX.BTN.PRESS)) {
                S.comms().changeValue(-2L, "roll_speed");
            }

            if (event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS)) {
                S.comms().changeValue(2L, "roll_speed");
            }
        } else {
            if (event.isButtonEvent("Fromo Button Right", QX.BTN.PRESS))
                swapCamera();

            if (event.isButtonEvent("Fromo Button Left", QX.BTN.RELEASE))
                toGallery(false);
            if (event.isButtonEvent("Fromo Button Left", QX.BTN.LONG_PRESS))
                toGallery(true);
        }

        // Long presses start a repeating loop in buttonLongPressLooper; the release check at the
        // end of this method clears longPressActive, which stops it.
        if (event.isButtonEvent("Fromo Button Right", QX.BTN.LONG_PRESS)) {
            buttonLongPressLooper("Fromo Button Right");
        }

        if (event.isButtonEvent("Fromo Button Left", QX.BTN.LONG_PRESS)) {
            buttonLongPressLooper("Fromo Button Left");
        }

        if (event.isButtonEvent("Fromo Button Center", QX.BTN.PRESS))
            mReticleController.toggleMainLock();

        if (event.isButtonEvent("Fromo Button Up", QX.BTN.PRESS))
            exposureDelta_er(1.0d, true);//up exposure

        if (event.isButtonEvent("Fromo Button Up", QX.BTN.LONG_PRESS))
            buttonLongPressLooper("Fromo Button Up");

        if (event.isButtonEvent("Fromo Button Down", QX.BTN.PRESS))
            exposureDelta_er(-1.0d, true);//down exposure

        if (event.isButtonEvent("Fromo Button Down", QX.BTN.LONG_PRESS))
            buttonLongPressLooper("Fromo Button Down");

        // Center is not listed here because it never starts a long-press loop.
        if (event.isButtonEvent("Fromo Button Up", QX.BTN.RELEASE) ||
                event.isButtonEvent("Fromo Button Down", QX.BTN.RELEASE) ||
                event.isButtonEvent("Fromo Button Left", QX.BTN.RELEASE) ||
                event.isButtonEvent("Fromo Button Right", QX.BTN.RELEASE)) {
            longPressActive = false;
        }
    }

    /**
     * Animates currentExposure from its present value to 0 over 300 ms with a decelerate factor of
     * 2; each frame stores the animated value and then calls exposureDelta_er with a delta of 0.
     */
    @Override
    public void resetExposureCompensation () {
        final ValueAnimator va = ValueAnimator.ofFloat((float)currentExposure, 0).setDuration(300);
        va.setInterpolator(new DecelerateInterpolator(2));
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentExposure = Float.valueOf((float) va.getAnimatedValue());
                exposureDelta_er(0);
            }
        });

        va.start();
    }

    /**
     * Filled by the subclass's updateSensorActiveArraySize; getMeteringRectangle returns null
     * while it is null.
     */
    Rect sensorActiveArraySize;

    // MeteringRectangle values are defined in sensor space, NOT preview space
    MeteringRectangle getMeteringRectangle () {
        return getMeteringRectangle(true, useMeteringRect);
    }

    @Override
    public void useMeteringRectangle (boolean usePoint) {
        useMeteringRect = usePoint;
    }

    MeteringRectangle getMeteringRectangle (boolean forAEAF) {
        return getMeteringRectangle(forAEAF, useMeteringRect);
    }

    //overload for small and large reticles
    MeteringRectangle getMeteringRectangle (boolean forAEAF, boolean usePoint) {
        if (getActivity() instanceof CameraActivity) {
            ((CameraActivity) getActivity()).updateWhopperLayer(usePoint ? "POINT AE/AF" : "AREA AE/AF");
        }

        if (!supportAEAFMetering()) {
            Log.e(TAG, SUB_TAG + "AE/AF Metering not supported; RETURNING");
            return null;
        }

        try {
            if (getActivity() != null) {
                ((CameraActivity) getActivity()).updateCameraLayer(forAEAF ? "SMALL RETICLE" : "LARGE RETICLE");
            }

            // Integer division gives a quarter of the reticle width for the small reticle and an
            // eighth for the large one; for example, a 300 px small reticle gives 300 / 2 / 2 =
            // 75.
            float x = mReticleComponent.getX() + (mReticleComponent.getWidth() / (forAEAF ? 2 : 4) / 2);
            // Maps a screen x back onto the unscaled texture. For a 2160 px screen and a 1440 px
            // texture, scaleDiff is 1440 / 2160 ≈ 0.667 and offDiff is (2160 − 1440) / 2 = 360, so
            // x = 540 becomes 360 + 360 = 720.
            if (isPreviewScaled) {
                float scaleDiff = 1.0f/(getWidth()/mTextureView.getWidth());
                float offDiff = (getWidth() - getWidth()*scaleDiff)/2.0f;
                x = x*scaleDiff + offDiff;
            }

            float y = mReticleComponent.getY() + (mReticleComponent.getHeight() / (forAEAF ? 2 : 4) / 2);

            float previewWidth = (float) (mReticleComponent.getWidth() / (forAEAF ? 2.0 : 0.5));
            float width = mReticleComponent.getWidth() / (forAEAF ? 4 : 2);

            updateSensorActiveArraySize();

            if (sensorActiveArraySize == null) {
                Log.e(TAG, "null SensorActiveArraySize");
                return null;
            }

            int w = sensorActiveArraySize.width();
            int h = sensorActiveArraySize.height();
            // previewSwitchHeight is the sensor height that matches the preview's aspect ratio,
            // and yOffSwitch centers it vertically. For a 4000×3000 sensor and a 1920×1080
            // texture, 1080 × 4000 / 1920 = 2250 and (3000 − 2250) / 2 = 375, so a reticle point
            // at (960, 540) maps to sensor (2000, 1125 + 375 = 1500). The integer division throws
            // ArithmeticException while the texture width is still 0.
            int previewSwitchHeight = (mTextureView.getHeight() * w / mTextureView.getWidth());
            int yOffSwitch = (h - previewSwitchHeight)/2;
            int sensorX = (int)(x / mTextureView.getWidth() * sensorActiveArraySize.width()); // scale based on texture
            int sensorY = (int)(y / mTextureView.getHeight() * previewSwitchHeight) + yOffSwitch;

            // The rectangle's origin is the mapped point shifted by the rectangle's width on both
            // axes, and its size is that width in both dimensions.
            int rectX = (int)(sensorX + width);
            int rectY = (int)(sensorY + width);

            if (inverseMeteringRectangle()) {
                rectX = w - Math.max(1, rectX);
                rectY = h - Math.max(1, rectY);
            }

            // MeteringRectangle rejects negative values with IllegalArgumentException, which the
            // catch below handles. The Math.max calls keep both origin coordinates at 1 or more.
            final MeteringRectangle sensorBased = new MeteringRectangle(Math.max(1, rectX), Math.max(1, rectY), (int) width, (int) width, usePoint ? 1000 : 0);
            final MeteringRectangle previewBased = new MeteringRectangle(Math.max(1, (int) (x)), Math.max(1, (int) (y)), (int) previewWidth, (int) previewWidth, usePoint ? 1000 : 0);

            // When not in production, two debug layers are placed: one at the sensor-space
            // rectangle and one at a screen-space square whose side is half the reticle width for
            // the small reticle and twice it for the large one.
            if (!prod_env) {
                final View bodakLayer = getView().findViewById(R.id.bodak_layer);
                final View blackLayer = getView().findViewById(R.id.black_layer);

                if (isActiveVideoFragment())
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bodakLayer.setVisibility(View.VISIBLE);
                            bodakLayer.setX(sensorBased.getX());
                            bodakLayer.setY(sensorBased.getY());
                            bodakLayer.getLayoutParams().width = sensorBased.getWidth();
                            bodakLayer.getLayoutParams().height = sensorBased.getHeight();
                            blackLayer.setVisibility(View.VISIBLE);
                            blackLayer.setX(previewBased.getX());
                            blackLayer.setY(previewBased.getY());
                            blackLayer.getLayoutParams().width = previewBased.getWidth();
                            blackLayer.getLayoutParams().height = previewBased.getHeight();
                            bodakLayer.requestLayout();
                            blackLayer.requestLayout();
                        }
                    });
            }

            return sensorBased;

        } catch (IllegalArgumentException | NullPointerException | ArithmeticException e) {
            e.printStackTrace();

            if (e instanceof IllegalArgumentException) {
                Log.e(TAG, "Param for metering rectangle was probably negative!");
            }

            if (e instanceof NullPointerException) {
                Log.e(TAG, "");
            }

            if (e instanceof ArithmeticException) {
                Log.e(TAG, "mTextureView may not have been ready");
            }
        }

        return null;
    }

    TextView mRecordingResolution;
    TextView mPreviewResolution;
    TextView mRecordingFPS;

    /**
     * Loads a typeface from assets and applies it, at 18sp, to the three inspector labels. A tap
     * on the update button sends a "fps_or_res_change" request; a long press hides the button and
     * returns false, leaving the long click unconsumed.
     */
    void setupResolutionInspector (View view) {
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Medium.otf");

        mRecordingResolution = (TextView) view.findViewById(R.id.active_resolution);
        mRecordingResolution.setTypeface(tf);
        mRecordingResolution.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        mPreviewResolution = (TextView) view.findViewById(R.id.preview_resolution);
        mPreviewResolution.setTypeface(tf);
        mPreviewResolution.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        mRecordingFPS = (TextView) view.findViewById(R.id.recording_fps);
        mRecordingFPS.setTypeface(tf);
        mRecordingFPS.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        View updateBtn = view.findViewById(R.id.updateRes);
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.comms().changeValue(0L, "fps_or_res_change");
            }
        });
        updateBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getView().findViewById(R.id.updateRes).setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Called from onViewCreated when not in production; does nothing if the fragment has no view.
     */
    void enableResolutionInspector () {
        if (getView() != null) {
            getView().findViewById(R.id.updateRes).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only for the active fragment, on the UI thread. The tag-based labels are replaced at
     * once by formatted ones: "3840x2160" shows "4K UHD", "1920x1080" shows "1080p", and any other
     * size such as 2560x1440 shows "2560 • 1440(tag)", because Size.toString uses a lowercase x
     * that is uppercased and then replaced.
     */
    void updateResolutionInspector () {
        Log.e(TAG, "isActiveVideoFragment() " + isActiveVideoFragment());
        Log.e(TAG, "isConnectedToActivity() " + isConnectedToActivity());

        if (isActiveVideoFragment()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mRecordingResolution.setText(cameraConfigurationHelper.getTagBySize(mVideoSize, true));
                        mPreviewResolution.setText(cameraConfigurationHelper.getTagBySize(mPreviewSize, true));
                        mRecordingResolution.setText(mVideoSize.toString().equals("3840x2160") ? "4K UHD" : mVideoSize.toString().equals("1920x1080") ? "1080p" : mVideoSize.toString().equals("1920x1080") ? "Galaxy 4K" + "®"
                                : mVideoSize.toString().toUpperCase().replace("X", " • ") + "(" + cameraConfigurationHelper.getTagBySize(mVideoSize, false) + ")");
                        mPreviewResolution.setText(mPreviewSize.toString().equals("1920x1080") || mVideoSize.toString().equals("1080x1920")  ? "1080p HD" : mPreviewSize.toString().toUpperCase().replace("X", " • ") + "(" + cameraConfigurationHelper.getTagBySize(mPreviewSize, false) + ")");

                        mRecordingFPS.setText(String.format(getResources().getString(R.string.fps_format), "" + cameraConfigurationHelper.getRecordingFPS()));
                    } catch (IllegalStateException ise) {
                        Log.e(TAG, "not a real issues, but Resolution Inspector couln't update");
                        ise.printStackTrace();
                    }
                }
            });
        }
    }

    // cached bits-per-pixel setting, cleared on pause
    Integer bitrateClass = null;

    /**
     * Caps the estimate at 120,000,000 bits per second.
     */
    int getBitrateBasedOnSettingForEstimate () {
        int val = getBitrateBasedOnSetting();
        return Math.min(120000000, val);
    }

    /**
     * In the test environment the test fragment's index is always used and overwrites the cache;
     * otherwise "bits_per_pixel" is read once and reused until onPause clears it.
     */
    int getBitrateBasedOnSetting () {
        if (!RecordingTestFragment.test_environment) {
            if (bitrateClass == null)
                bitrateClass = (int) S.comms().getSafeParameterVal("bits_per_pixel");
        } else {
            bitrateClass = RecordingTestFragment.bitrateIndex;
        }

        return getBitrateBasedOnSetting(bitrateClass);
    }

    // base bits per second for 4K at 30 fps, scaled by fps and pixel count
    int getBitrateBasedOnSetting (int bitrate) {
        // Returned unscaled as 1E8 when there is no configuration helper.
        double estimate = 1E8;

        if (cameraConfigurationHelper == null)
            return (int) estimate;

        Size size = cameraConfigurationHelper.getBestRecordingGivenCurrFPSResolution();
        int pixels = size.getHeight() * size.getWidth();

        int framePerSecond = cameraConfigurationHelper.getRecordingFPS();

        // Class 0 gives 5E7, class 1 keeps 1E8, class 2 gives 2E8, and any other class gives
        // 5.5555555E7.
        if (bitrate == 0) {
            estimate = 5E7;
        } else if (bitrate == 2) {
            estimate = 2E8;
        } else if (bitrate != 1) {
            estimate = 5.5555555E7;
        }

        // Both base constants are doubles, so no integer truncation occurs. Example: class 1 at
        // 1920×1080 and 60 fps gives 1E8 × (60 / 30) × (2,073,600 / 8,294,400) = 5E7.
        estimate = estimate * (framePerSecond / BPF_BASE_FPS) * (pixels / BPF_BASE_PIXEL_COUNT);

        // The helper's cap applies unless it reports -1. Casting a double above Integer.MAX_VALUE
        // to int gives Integer.MAX_VALUE.
        return (int) (cameraConfigurationHelper.bitrateCap() != -1
                ? Math.min(cameraConfigurationHelper.bitrateCap(), estimate) : estimate);
    }

    static final double BPF_BASE_FPS = 30;
    /**
     * 3840 × 2160 = 8,294,400 pixels, the 4K frame the base rates refer to.
     */
    static final double BPF_BASE_PIXEL_COUNT = 8294400;

    /**
     * Caches the display's real width in pixels, which includes system decorations; the first call
     * needs an attached activity. The DisplayMetrics width is only logged.
     */
    float getWidth () {
        if (localWidth != -1) return localWidth;
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
        DisplayMetrics dM = getResources().getDisplayMetrics();

        Log.e(TAG, "@getWidth gReal width: " + point.x);
        Log.e(TAG, "@getWidth dM width: " + dM.widthPixels);
        return localWidth = point.x;
    }

    /**
     * Uses DisplayMetrics.heightPixels rather than the real size, so it may differ from the real
     * display height that getWidth's approach would give.
     */
    float getHeight () {
        if (localHeight != -1) return localHeight;
        DisplayMetrics dM = getResources().getDisplayMetrics();
        return localHeight = dM.heightPixels;
    }

    /**
     * Cached density factor; the toggle-controls listener uses it to turn 56dp into pixels.
     */
    float densityCoefficient () {
        if (localDensity != -1) return localDensity;
        DisplayMetrics dM = getResources().getDisplayMetrics();
        return localDensity = dM.density;
    }

    /**
     * -1 means not yet computed. These values are never reset in this class, so they keep their
     * first values for the life of the fragment.
     */
    float localDensity = -1;
    float localWidth = -1;
    float localHeight = -1;

    /**
     * null means not read yet; true when preview_scaling_mode is 1 or 2. Cleared in onPause.
     */
    Boolean qxFullScreen = null;

    // set on long press, cleared on button release
    boolean longPressActive = false;

    /**
     * Lets the first iteration of buttonLongPressLooper turn on longPressActive; it is set back to
     * true once a loop ends.
     */
    boolean firstLoop = true;
    int looperSleep = 100;

    /**
     * Every 100 ms on the caller's looper this performs one step and then posts itself again while
     * longPressActive is true. Right and left set "tempos_disco" to 1 and change roll or orbit
     * speed by ±1 in those tabs; up and down change exposure by ±0.25. Example: a long press at 0
     * ms steps at 100 and 200 ms; a release at 250 ms clears the flag, the step at 300 ms still
     * runs, and then the loop stops.
     */
    void buttonLongPressLooper(final String button) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                switch (button) {
                    case "Fromo Button Right":
                        S.comms().changeValueAbsolute(1.0, "tempos_disco");
                        if (App.prevSelTab == App.MoviMethods.ROLLIE.ordinal())
                            S.comms().changeValue(1L, "roll_speed");
                        if (App.prevSelTab == App.MoviMethods.ORBIT.ordinal())
                            S.comms().changeValue(1L, "orbit_speed");
                        S.comms().changeValueAbsolute(1.0, "tempos_disco");
                        looperSleep = 150;
                        break;
                    case "Fromo Button Left":
                        S.comms().changeValueAbsolute(1.0, "tempos_disco");
                        if (App.prevSelTab == App.MoviMethods.ROLLIE.ordinal())
                            S.comms().changeValue(-1L, "roll_speed");
                        if (App.prevSelTab == App.MoviMethods.ORBIT.ordinal())
                            S.comms().changeValue(-1L, "orbit_speed");
                        looperSleep = 150;
                        break;
                    case "Fromo Button Up":
                        exposureDelta_er(0.25, true);//up exposure
                        looperSleep = 50;
                        break;
                    case "Fromo Button Down":
                        exposureDelta_er(-0.25, true);
                        looperSleep = 50;
                        break;
                }

                if (firstLoop)
                    longPressActive = true; //enable first request

                firstLoop = false;

                if (longPressActive) {
                    buttonLongPressLooper(button);
                } else {
                    //reset to defaults
                    firstLoop = true;
                }
            }
        }, 100);
    }

    /**
     * Does nothing without an activity. The dialog type and a "D-PAD" title go into the arguments,
     * and the dialog is shown in the activity's fragment manager under the tag "Comptroller".
     */
    void newImageDialog (String type) {
        if (getActivity() == null) return;
        FragmentManager parentFragmentManager = getActivity().getFragmentManager();
        ImageDialog loader = new ImageDialog();
        Bundle config = new Bundle();
        config.putString("com.ffsys.DIALOGTYPE", type);
        config.putString("com.ffsys.DIALOG_TITLE", "D-PAD");

        loader.setArguments(config);
        loader.show(parentFragmentManager, "Comptroller");
    }


    /**
     * Binds the components and listeners that the other methods rely on, so this must run before
     * onResume and before any event handling. Touches on the texture go to whichever reticle
     * controller is current.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.cameraToggle).setOnClickListener(this);

        mRecordingComponent = (RecordingComponent) view.findViewById(R.id.recorder_component);
        mMaxDurationComponent = (MaxDurrationChip) view.findViewById(R.id.max_durration_component);

        //bind interfaces
        mRecordingComponent.setCameraInterface(this);
        mMaxDurationComponent.setCameraInterface(this);

        view.findViewById(R.id.recording_button).setOnClickListener(this);

        mPrimaryControlsComponent = (PrimaryControlsComponent) view.findViewById(R.id.primary_controls);
        mPrimaryControlsComponent.setActivity(getActivity());

        mReticleComponent = (FrameLayout) view.findViewById(R.id.reticleContainer);

        mTextureView = (AutoFitTextureView) view.findViewById(R.id.texture);
        mTextureView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Exceptions, including a null controller before updateReticleTier has created
                // one, are logged and the touch is reported as not handled.
                try {
                    return mReticleController.onTouch(v, event);
                } catch (Exception e) { e.printStackTrace(); Log.e(TAG, "caught Reticle touch hand-off Exception"); }

                return false;
            }
        });

        setupResolutionInspector(view);

        if (!prod_env) {
            enableResolutionInspector();
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();

        if (!prod_env) {
            Toast.makeText(getActivity(), "density: " + dm.density + "; dpi: " + dm.densityDpi, Toast.LENGTH_SHORT).show();
        }

        //touching the right edge of the status button toggles the manual exposure controls
        getActivity().findViewById(R.id.toggleControls).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The strip is the last 56dp of the screen by raw x; at density 3 that is the
                // rightmost 168 px.
                if (event.getRawX() > getWidth() - (56*densityCoefficient())) {
                    controlsTouched = true;
                }

                // On release, a touch that started in the strip toggles the manual exposure panel,
                // but only when "hide_features" is 1. Each time the panel is shown, a new governor
                // is created for it. The listener returns false so the view's own touch handling
                // still runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // hide_features is set in comptroller ui
                    if (controlsTouched && (int)S.comms().getSafeParameterVal("hide_features") == 1) {
                        //Toggle condition
                        if(getView().findViewById(R.id.manual_exposure_controls).getVisibility()==View.VISIBLE)
                            getView().findViewById(R.id.manual_exposure_controls).setVisibility(View.GONE);
                        else {
                            getView().findViewById(R.id.manual_exposure_controls).setVisibility(View.VISIBLE);
                            mAbstractManualExposureGovernor = AbstractManualExposureGovernor.newInstance(AbstractVideoFragment.this, getView().findViewById(R.id.manual_exposure_controls));
                            Toast.makeText(getActivity(), "DEVELOPER OPTION: Long Press \"Manual?\" to Activate.", Toast.LENGTH_LONG).show();
                        }
                    }

                    controlsTouched = false;
                }
                return false;
            }
        });
    }

    /**
     * Mode 0 forces the base (Tier 1) controller, mode 2 lets the helper and softwarePrefersTier1
     * decide, and any other value forces Tier2. A controller is replaced only when its class has
     * to change, so an existing reticle keeps its state. Nothing changes while the helper is null.
     */
    void updateReticleTier () {

        int reticle_metering_mode = (int)S.comms().getSafeParameterVal("reticle_metering_mode");

        Boolean useTier1 = null;

        if (reticle_metering_mode == 2) {
            useTier1 = null; //let the device decide
        } else {
            useTier1 = (reticle_metering_mode == 0);
        }

        if (cameraConfigurationHelper == null) return;

        if (useTier1 == null) {
            if (cameraConfigurationHelper.shouldTier1BasedOnCurrFPSandDevice() && softwarePrefersTier1) {
                if (mReticleController == null || mReticleController instanceof Tier2ReticleController)
                    mReticleController = new BaseReticleController(getActivity(), mReticleComponent, this);
            } else {
                if (!(mReticleController instanceof Tier2ReticleController)) {
                    mReticleController = new Tier2ReticleController(getActivity(), mReticleComponent, this);
                }
            }
        } else {
            if (useTier1 == true) { // use Tier 1
                if (mReticleController == null || mReticleController instanceof Tier2ReticleController) {
                    mReticleController = new BaseReticleController(getActivity(), mReticleComponent, this);
                }
            } else { // use Tier 2/3 regardless
                if (!(mReticleController instanceof Tier2ReticleController)) {
                    mReticleController = new Tier2ReticleController(getActivity(), mReticleComponent, this);
                }
            }
        }
    }

    /**
     * When false, mode 2 always picks the Tier2 controller.
     */
    boolean softwarePrefersTier1 = true;

    /**
     * Interpolates the view's background between two packed ARGB colors over 100 ms.
     */
    void animateColors (final View view, int from, int to) {
        ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        anim.setDuration(100);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor((Integer)animation.getAnimatedValue());
            }

        });
        anim.start();
    }

    /**
     * Puts the remote flag and the recording controls back when a recording did not start.
     */
    void showRecordingStopped() {
        // Needs an attached activity; otherwise nothing is reset. On the UI thread it sets
        // "qx_is_recording" to 0, resets the recording button and fades the controls back in.
        Activity activity = getActivity();
        if (null != activity) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    S.comms().changeValueAbsolute(0.0, "qx_is_recording");
                    mRecordingComponent.stopRecording();
                    hideControlsForRecording(false);
                }
            });
        }
    }

    /**
     * Fades the primary controls to alpha 0 or 1 over 500 ms and copies each frame's alpha to the
     * activity's toggle-controls and menu views. Clickability is switched when the animation
     * starts, so hidden controls stop taking taps as soon as the fade begins.
     */
    void hideControlsForRecording(boolean hide) {
        Log.e(TAG, "hideControls");
        primaryControlsAnimator = ObjectAnimator.ofFloat(mPrimaryControlsComponent, "alpha", hide ? 0.0f : 1.0f);
        primaryControlsAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        primaryControlsAnimator.setDuration(500);
        primaryControlsAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (getActivity() != null) {
                    getActivity().findViewById(R.id.toggleControls).setAlpha((float) animation.getAnimatedValue());
                    getActivity().findViewById(R.id.menuCard).setAlpha((float) animation.getAnimatedValue());
                }
            }
        });

        primaryControlsAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (getActivity() != null) {
                    getActivity().findViewById(R.id.toggleControls).setClickable(!hide);
                    getActivity().findViewById(R.id.menuCard).setClickable(!hide);
                }
                mPrimaryControlsComponent.setClickable(!hide);
            }
        });

        primaryControlsAnimator.start();
    }

    /**
     * True only when the fragment is attached and the CameraActivity's abstractVideoFragment field
     * points to this instance; the host activity must be a CameraActivity for the cast. UI posts
     * check this so a replaced fragment leaves the views alone.
     */
    Boolean isActiveVideoFragment () {
        Activity act = getActivity();
        if (act == null) return false;

        return ((CameraActivity)getActivity()).abstractVideoFragment == this;
    }

    Boolean isConnectedToActivity () {
        // FragmentManager.getFragments exists only from API 26, so older versions return null; in
        // this class the result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (Fragment frag : getActivity().getFragmentManager().getFragments()) {
                if (frag == this)
                    return true;
            }
            return false;
        }

        return null;
    }

    /**
     * A "Gallery Function" value of 1 forces timeout to true, which skips the last-video path.
     * Calls less than one second apart are ignored: calls at 0 ms and 600 ms run once, and a call
     * at 1200 ms runs again. With a stored path and no timeout, the file is scanned and opened
     * from the scan callback; otherwise a generic image viewer is started as a new task.
     */
    void toGallery (boolean timeout) {
        timeout = (S.comms().getSafeParameterVal("Gallery Function") == 1) ? true : timeout;

        if (System.currentTimeMillis() - lastGallery < 1000)
            return; // ignore double calls
        else
            lastGallery = System.currentTimeMillis(); // passed timeout condition - re-arm

        CameraActivity.returnFromOurIntent = true;
        CameraActivity.WAS_CONNECTED = S.globals().isLoggedOn();

        if (mNextVideoAbsolutePath != null && mNextVideoAbsolutePath.length() != 0 && !timeout) { //valid path
            MediaScannerConnection.scanFile(getActivity(), new String[]{mNextVideoAbsolutePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri)
                    {
                        Log.i("onScanCompleted", String.valueOf(uri));
                        openGallery(uri);
                    }
                }
            );
        } else {
            Intent galleryIntent = new Intent();
            galleryIntent.setAction(Intent.ACTION_VIEW);
            galleryIntent.setType("image/*");
            galleryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(galleryIntent);
        }

        SharedFrag.properToast(getActivity(), "Use Your Back Button to Return from Gallery");

    }

    /**
     * LOG gates the debug logging in openGallery.
     */
    static class MyDebug {
        static boolean LOG = true;
    }

    /**
     * A null scan result falls back to the external images collection. The first intent is tried,
     * then ACTION_VIEW if some activity resolves it, and finally the external video collection. A
     * SecurityException from ACTION_VIEW leaves done false, so the last step opens the video
     * collection instead.
     */
    private void openGallery(Uri uri) {
        if( MyDebug.LOG )
            Log.d(TAG, "openGallery");

        // check uri exists
        if( uri == null ) {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        if( MyDebug.LOG )
            Log.d(TAG, "launch uri:" + uri);
        boolean done = false;
        if( !done ) {
            // REVIEW_ACTION means we can view video files without autoplaying
            if( MyDebug.LOG )
                Log.d(TAG, "try REVIEW_ACTION");

            try {
                startActivity(new Intent("com.android.camera.action.REVIEW", uri));
                done = true;
            }
            catch(ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if( !done ) {
            if( MyDebug.LOG )
                Log.d(TAG, "try ACTION_VIEW");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if( intent.resolveActivity(getActivity().getPackageManager()) != null ) {
                // don't show chooser if we have a definite intent that can be handled by default
                try {
                    startActivity(intent);
                    done = true;
                }
                catch(SecurityException e) {
                    Log.e(TAG, "SecurityException from ACTION_VIEW startActivity");
                    e.printStackTrace();
                }
            }
            else {
                startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
            }
        }
        if( !done ) {
            startActivity(new Intent(Intent.ACTION_VIEW, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        }
    }


    /**
     * Shown through the child fragment manager, so getParentFragment is the video fragment. OK
     * asks for permissions again on that fragment, so the result reaches
     * onRequestPermissionsResult; Cancel finishes the activity.
     */
    public static class ConfirmationDialog extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Fragment parent = getParentFragment();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.permission_request)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FragmentCompat.requestPermissions(parent, VIDEO_PERMISSIONS,
                                    REQUEST_VIDEO_PERMISSIONS);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("*C2VF*", "MURDER IS AFOOT");
                                    parent.getActivity().finish();
                                }
                            })
                    .create();
        }

    }

    /**
     * The message is stored in the arguments so that it survives recreation of the dialog; OK
     * finishes the activity.
     */
    public static class ErrorDialog extends DialogFragment {

        private static final String ARG_MESSAGE = "message";

        public static ErrorDialog newInstance(String message) {
            ErrorDialog dialog = new ErrorDialog();
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Activity activity = getActivity();
            return new AlertDialog.Builder(activity)
                    .setMessage(getArguments().getString(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Log.e("*C2VF*", "MURDER IS AFOOT");
                            activity.finish();
                        }
                    })
                    .create();
        }

    }

    /**
     * Gets whether you should show UI with rationale for requesting permissions.
     *
     * @param permissions The permissions your app wants to request.
     * @return Whether you can show permission rationale UI.
     */
    protected boolean shouldShowRequestPermissionRationale(String[] permissions) {
        for (String permission: permissions) {
            if (FragmentCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Request permissions necessary for recording video.
     */
    protected void requestVideoPermissions() {
        // Shows the explanation dialog first when any permission needs a rationale; otherwise it
        // requests all permissions directly.
        if (shouldShowRequestPermissionRationale(VIDEO_PERMISSIONS)) {
            new ConfirmationDialog().show(getChildFragmentManager(), FRAGMENT_DIALOG);
        } else {
            FragmentCompat.requestPermissions(this, VIDEO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
        }
    }

    /**
     * For this request code, an error dialog appears when the number of results differs from the
     * number of requested permissions, for example when the request is interrupted and returns
     * empty arrays, or when any permission is denied. The break makes sure at most one dialog is
     * shown. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
        if (requestCode == REQUEST_VIDEO_PERMISSIONS) {
            if (grantResults.length == VIDEO_PERMISSIONS.length) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ErrorDialog.newInstance(getString(R.string.permission_request))
                                .show(getChildFragmentManager(), FRAGMENT_DIALOG);
                        break;
                    }
                }
            } else {
                ErrorDialog.newInstance(getString(R.string.permission_request))
                        .show(getChildFragmentManager(), FRAGMENT_DIALOG);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * All permissions must be granted; an empty array gives true.
     */
    protected boolean hasPermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * onRequestPermissionsResult expects exactly this many results, four.
     */
    protected static final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    private static final int REQUEST_VIDEO_PERMISSIONS = 1;
    protected static final String FRAGMENT_DIALOG = "dialog";

    public static final String SUB_TAG = "AE|AF  ";

    /**
     * Produces "Movi_" or "Chef_" followed by the local time as yyyy-MM-dd_HH-mm-ss and ".mp4", so
     * names resolve only to the second. In the test environment it produces
     * "<size>_<fps>_(<index>)_<bitrate>.mp4", for example 1920x1080_30_(1)_25000000.mp4 for class
     * 1 when no cap applies.
     */
    private String getFileName() {
        GregorianCalendar mCalendar = new GregorianCalendar();
        mCalendar.setTimeZone(TimeZone.getDefault());
        long timeStampInMiliSec = mCalendar.getTimeInMillis();

        String appName = prod_env ? "Movi_" : "Chef_";

        String fileName_status = "" + appName;
        fileName_status = fileName_status + DateFormat.format("yyyy-MM-dd_HH-mm-ss", timeStampInMiliSec).toString() + ".mp4";

        if (RecordingTestFragment.test_environment) {
            fileName_status = cameraConfigurationHelper.getBestRecordingGivenCurrFPSResolution() + "_"
                    + cameraConfigurationHelper.getRecordingFPS() + "_(" + RecordingTestFragment.bitrateIndex + ")_" + getBitrateBasedOnSetting() + ".mp4";
        }

        return fileName_status;
    }

    /**
     * The last file made by getVideoFilePath; getVideoFilePathStr creates one only if none exists
     * yet.
     */
    File inReturn;

    /**
     * Makes sure the DCIM/Camera folder exists, then creates an empty file there under a new name.
     * createNewFile returns false without an error if the file already exists; an IOException is
     * logged, and the File is still returned and stored.
     */
    protected File getVideoFilePath () {
        File dirPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()+"/Camera/");
        if (dirPath.exists() == false)
            dirPath.mkdirs();

        File newfile;

        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File dcimDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcimDirectory.mkdirs();
        newfile = new File(dcimDirectory.toString() + "/Camera/" + getFileName());

        try {
            newfile.getParentFile().mkdirs();
            newfile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Failed to create file Name!");
        }

        return (inReturn = newfile);
    }

    /**
     * After the first call this keeps returning the same path until getVideoFilePath is called
     * again.
     */
    String getVideoFilePathStr () {
        if (null == inReturn) {
            getVideoFilePath();
        }

        return inReturn.toString();
    }

    /**
     * Every broadcast, including the reprocessing one, goes to receiveEventWhenVisible only while
     * the fragment is added, visible and marked as user-visible. Only the reprocessing action
     * continues past that point. It enables the record button first, so the button is enabled even
     * when the extras or the file name are missing.
     */
    class QXR extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                final QX.Event event = new QX.Event(intent);
                receiveEventWhenVisible(event);
            }

            if (!intent.getAction().equalsIgnoreCase("com.dalvebex.usw_movi_camera.REPROCESSING"))
                return;

            mRecordingComponent.setEnabled(true);

            if (intent.getExtras() == null) {
                Log.e(TAG, "return on empty extras!"); return;
            }

            final String sizeTxt = intent.getExtras().getString("SIZE");
            // "SIZE" is expected in the form "3840x2160", which gives Size(3840, 2160) and the
            // helper's tag for the chip's "PREVIEW READY!" text.
            final String[] parts = sizeTxt.split("x");
            final Size size = new Size(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            final String sizeTag = cameraConfigurationHelper.getTagBySize(size, true);
            mMaxDurationComponent.stopProtec();
            mMaxDurationComponent.updateText(sizeTag + " PREVIEW READY!", true, false);
            mMaxDurationComponent.startProtec();

            final String reprocessed = intent.getExtras().getString("com.dalvebex.usw_movi_camera.REPROCESSED_FILE");

            if (reprocessed == null) {
                Log.e(TAG, "return null filename from !null extras!"); return;
            }

            final File f = new File(reprocessed);

            // The file is announced both through MediaScannerConnection and through the scan
            // broadcast, and its path is then kept for the next gallery launch.
            MediaScannerConnection.scanFile(getActivity(), new String[] {f.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(final String s, final Uri uri) {
                            Log.i(TAG, "ExternalStorage Scanned " + s + "-> uri=" + uri);
                        }
                    });

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            getActivity().sendBroadcast(mediaScanIntent);

            mNextVideoAbsolutePath = f.getAbsolutePath(); // used for gallery launch
        }
    }

    /**
     * Non-null while registered; onStop unregisters it and sets it to null.
     */
    BroadcastReceiver mQXR;
}
