/*
 * Drives a Samsung camera SDK preview session for a video fragment by keeping one shared request
 * builder, changing its focus, metering, exposure-compensation and white-balance fields in
 * response to UI actions, and resubmitting it. Requests go either to the normal session as a
 * repeating request or to the high-speed session as a repeating burst. The capture callback dohc
 * reads each frame's result, feeds the debug layers, counts focus-locked frames and may post
 * FA_VIRT, which reinstalls the repeating request with that same callback. The chosen camera is
 * shared through the preference key "com.ffys.CURR_CAMERA_INDEX", and swapping cameras or changing
 * resolution restarts the session with onPause then onResume.
 */
package com.dalvebex.usw_movi_camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.renrilin.connect.S;
import com.samsung.android.sdk.camera.SCamera;
import com.samsung.android.sdk.camera.SCameraCaptureSession;
import com.samsung.android.sdk.camera.SCameraCharacteristics;
import com.samsung.android.sdk.camera.SCameraConstrainedHighSpeedCaptureSession;
import com.samsung.android.sdk.camera.SCameraDevice;
import com.samsung.android.sdk.camera.SCameraManager;
import com.samsung.android.sdk.camera.SCaptureRequest;
import com.samsung.android.sdk.camera.SCaptureResult;
import com.samsung.android.sdk.camera.STotalCaptureResult;

import java.util.List;
import java.util.concurrent.Semaphore;

abstract class SamsungCaptureSessionLayer extends AbstractVideoFragment implements View.OnClickListener, RecordingStateCompatible, MoviInterface, CameraInterface, ResolutionFPSUpdate {

    /**
     * Holds a single permit, so at most one holder can own it at a time.
     */
    Semaphore mCameraOpenCloseLock = new Semaphore(1);
    SCaptureRequest previewRequest;

    SCamera mSCamera;
    SamsungConfigurationHelper sCameraConfigurationHelper;

    SCameraManager mSCameraManager;
    SCameraDevice mSCameraDevice;


    /**
     * Shared builder that every method here edits in place. A field set by one method, such as the
     * AF trigger, stays in every later request built from it until another method overwrites it.
     */
    SCaptureRequest.Builder mPreviewBuilder;

    /**
     * A {@link SCameraCaptureSession } for camera preview.
     */
    SCameraCaptureSession mSCameraSession;


    /**
     * ID of the current camera device.
     */
    private String cameraId;

    /**
     * An additional thread for running tasks.
     */
    HandlerThread inferenceThread;

    /**
     * A {@link Handler} for running tasks in the background.
     */
    Handler inferenceHandler;

    /**
     * An {@link SCameraConstrainedHighSpeedCaptureSession } for camera preview.
     */
    SCameraConstrainedHighSpeedCaptureSession mPreviewSessionHighSpeed;
    /**
     * ImageReader that handles preview frame capture.
     */
    ImageReader previewReader;


    TextureView.SurfaceTextureListener mSurfaceTextureListener;


    /**
     * Callback passed with most repeating requests, so it runs on mBackgroundHandler once per
     * completed frame while it is installed. Requests submitted with a null callback, as in the
     * exposure-lock and high-speed focus paths, stop it from running.
     */
    SCameraCaptureSession.CaptureCallback dohc = new SCameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(SCameraCaptureSession session, SCaptureRequest request, STotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            // update debug layers with automatic capture settings
            if (!prod_env && getActivity() != null) {
                ((CameraActivity) getActivity()).updateCameraLayer(" DOHC CALLS " + fa_virt_counter++ + " AF_LOCKED " + afLockedFrameCount);

                ((CameraActivity) getActivity()).updateWhopperLayer(cleanPrintable(printableCameraAFMode(result.get(STotalCaptureResult.CONTROL_AF_MODE))));
                ((CameraActivity) getActivity()).updateDataLayer(cleanPrintable(printableCameraAFState(result.get(STotalCaptureResult.CONTROL_AF_STATE))) + " \u00b0 " + cleanPrintable(printableAFTrigger(result.get(STotalCaptureResult.CONTROL_AF_TRIGGER))));

            }

            if (result.get(STotalCaptureResult.CONTROL_AF_STATE) == STotalCaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                afLockedFrameCount++;
            }

            // reassert exposure behavior for front sensors
            if (sCameraConfigurationHelper.isFrontSensor(sp.getInt("com.ffys.CURR_CAMERA_INDEX", sCameraConfigurationHelper.getRearFacingCameraIdIndex()))) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_REGIONS, null);
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_REGIONS, null);
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, SCaptureRequest.CONTROL_AE_MODE_ON);
                mPreviewBuilder.build();
            }

            // Runs only when high FPS is not disabled for stability, and only outside a high-speed
            // or recording state unless this instance is a KodakClassics.
            if (disco_workaround() && (!isHighSpeedSessionAndRecording() || SamsungCaptureSessionLayer.this instanceof KodakClassics)) {

                if (!exposureLock) {
                    if (result.get(STotalCaptureResult.CONTROL_AF_STATE) == STotalCaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        afLockedFrameCount++;
                    }
                    // Once focus has settled into either locked state, the builder gets a START
                    // trigger and FA_VIRT is posted to reinstall the repeating request. Focus
                    // therefore scans again, and dohc keeps watching because FA_VIRT installs it
                    // again.
                    if (result.get(STotalCaptureResult.CONTROL_AF_STATE) == STotalCaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                            result.get(STotalCaptureResult.CONTROL_AF_STATE) == STotalCaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)
                    {
                            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCaptureRequest.CONTROL_AF_TRIGGER_START);

                            if (mBackgroundHandler != null) {
                                mBackgroundHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        FA_VIRT();
                                    }
                                });
                            }
                    }
                } else {
                    // While exposure is locked the trigger is set back to idle so that no new scan
                    // is started. The change waits for the next submit.
                    mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, STotalCaptureResult.CONTROL_AF_TRIGGER_IDLE);
                }
            }
        }
    };

    long fa_virt_counter = 0;
    long afLockedFrameCount = 0;

    /**
     * Delegates to FA_VIRT.
     */
    void black() { FA_VIRT(); }

    /**
     * Clears the AE and AF regions so that metering covers the whole frame, then reinstalls the
     * builder as the repeating request with dohc. The repeating request is skipped during a
     * high-speed or recording state unless this instance is a KodakClassics, so those sessions
     * keep their current request.
     */
    void FA_VIRT() {

        mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_REGIONS, null);
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_REGIONS, null);
        mPreviewBuilder.build();
        try {
            if (!isHighSpeedSessionAndRecording() || SamsungCaptureSessionLayer.this instanceof KodakClassics) {
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), dohc, mBackgroundHandler);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.e(TAG, "mSCameraSession is closed; attempted illegal change");
            // A Handler built with no argument posts to the calling thread's looper. The call is
            // retried every 500 ms for as long as the session keeps throwing
            // IllegalStateException.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    FA_VIRT();
                }
            }, 500);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
            Log.e(TAG, "transition between quick boi; and normal preview boi error!");
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "NPE catch for safety!");
        }

        Log.e(TAG, "FA_VIRT");
    }

    /**
     * Does nothing without an open device. Otherwise it submits the current builder, and that
     * choice of path decides whether dohc sees the frames.
     */
    protected void updatePreview() {
        if (null == mSCameraDevice) {
            return;
        }
        try {
            if (mBackgroundThread == null) {
                mBackgroundThread = new HandlerThread("CameraPreview");
                mBackgroundThread.start();
            }

            // The high-speed burst is used only while recording above 60 fps on API 23 or later
            // outside timelapse. The test is strictly greater than 60, so 60 fps recording takes
            // the normal session here.
            if (isRecordingVideo() && cameraConfigurationHelper.getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {
                List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                        mPreviewBuilder.build());
                mPreviewSessionHighSpeed.setRepeatingBurst(list, dohc, mBackgroundHandler);
            } else {
                // While exposure is locked the request carries no callback, so dohc stops running
                // and its automatic trigger logic pauses.
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), exposureLock ? null : dohc, mBackgroundHandler);
            }

        } catch (CameraAccessException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();

            if (e instanceof NullPointerException) {
                Log.e(TAG, "preview session was null!");
            }
        }
    }


    /**
     * Caches only a positive answer. A false result is queried again on the next call.
     */
    boolean supportAEAFMetering = false;

    @Override
    boolean supportAEAFMetering() {

        if (supportAEAFMetering) {
            return true;
        }

        try {
            for (int i = 0; i < mSCameraManager.getCameraIdList().length; i++) {
                Log.e(TAG, "Camera ID string: " + mSCameraManager.getCameraIdList()[i]);
            }
            String camID = mSCameraManager.getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)];
            Integer af_available_regions = mSCameraManager.getCameraCharacteristics(camID).get(SCameraCharacteristics.CONTROL_MAX_REGIONS_AF);
            Integer ae_available_regions = mSCameraManager.getCameraCharacteristics(camID).get(SCameraCharacteristics.CONTROL_MAX_REGIONS_AE);


            Log.e(TAG, "AE METERING REIGONS: " + ae_available_regions);
            Log.e(TAG, "AF METERING REIGONS: " + af_available_regions);
            if (ae_available_regions == 0 || af_available_regions == 0) {
                return false;
            }
            supportAEAFMetering = true;
            return true;

        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e(TAG, "camera likely not active yet!");
        } catch (Exception e) {
            Log.e(TAG, "index issue probably??");
        }
        return false;
    }

    @Override
    void updateSensorActiveArraySize() {
        sensorActiveArraySize = sCameraConfigurationHelper.getActiveArraySize();
    }

    @Override
    public void updateAEAFPoint() {
        // Read before any early return. A value of 1 selects continuous focus further down.
        int reticle_metering_mode = (int) S.comms().getSafeParameterVal("reticle_metering_mode");

        if (!supportAEAFMetering()) {
            Log.e(TAG, "AE|AF  AE/AF Metering not supported; RETURNING");
            return;
        }
        if (mPreviewBuilder == null) {
            Log.e(TAG, "AE|AF  Preview Builder == NULL; RETURNING");
            return;
        }

        // Without the workaround a front sensor gets continuous video focus; every other case
        // starts from auto focus.
        if (!disco_workaround() && sCameraConfigurationHelper.isFrontSensor(sp.getInt("com.ffys.CURR_CAMERA_INDEX", sCameraConfigurationHelper.getRearFacingCameraIdIndex()))) {
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        } else {
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_AUTO);
        }

        // Auto exposure is forced on only when the user has not asked for manual exposure, so
        // manual settings are not overridden.
        if (mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual)
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, SCaptureRequest.CONTROL_AE_MODE_ON);

        // The focus and exposure modes set above stay on the builder even when this returns, and
        // they reach the camera with the next submit.
        if (getMeteringRectangle() == null) {
            Log.e(TAG, "METERING RECTANGLE WAS RECIEVED AS NULL");
            return;
        }
        // Each array holds one rectangle. getMeteringRectangle is called again for each array
        // rather than once.
        MeteringRectangle[] af_rect = new MeteringRectangle[]{getMeteringRectangle()};
        MeteringRectangle[] ae_rect = new MeteringRectangle[]{getMeteringRectangle()};

        mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_REGIONS, af_rect);

        if (mAbstractManualExposureGovernor == null || !mAbstractManualExposureGovernor.userRequestsManual)
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_REGIONS, ae_rect);

        // Mode 1 without the workaround keeps continuous focus with an idle trigger, so tapping
        // moves the region without forcing a scan. Every other case uses auto focus with a START
        // trigger.
        if (!disco_workaround() && reticle_metering_mode == 1) {

            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCaptureRequest.CONTROL_AF_TRIGGER_IDLE);

        } else {

            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCaptureRequest.CONTROL_AF_TRIGGER_START);
        }
        // The trigger goes out once, in a capture of its own; the repeating request carries IDLE,
        // so that not every frame starts a new scan.
        SCaptureRequest triggerRequest = mPreviewBuilder.build();
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCaptureRequest.CONTROL_AF_TRIGGER_IDLE);

        try {
            // This high-speed branch does not check whether recording is in progress, unlike
            // exposureDelta_er. The repeating burst is installed first with the idle builder, and
            // then a one-shot burst carries the trigger. Both go with a null callback, so dohc
            // sees none of these frames.
            if (mPreviewSessionHighSpeed != null && sCameraConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {

                List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                        mPreviewBuilder.build());

                mPreviewSessionHighSpeed.setRepeatingBurst(list, null, mBackgroundHandler);
                mPreviewSessionHighSpeed.captureBurst(mPreviewSessionHighSpeed.createHighSpeedRequestList(triggerRequest), null, mBackgroundHandler);

            } else {
                // On the normal session both the repeating request and the one-shot trigger
                // capture report to dohc, so its lock detection follows the scan that the trigger
                // starts.
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), dohc, mBackgroundHandler);
                mSCameraSession.capture(triggerRequest, dohc, mBackgroundHandler);
            }

        } catch (CameraAccessException | IllegalStateException | NullPointerException e) {
            e.printStackTrace();

            if (e instanceof IllegalStateException) {
                Log.e(TAG, "IllegalStateException; session closed!");
            }

            if (e instanceof NullPointerException) {
                Log.e(TAG, "mSCameraSession caused NullPointerException!");
            }
        }
    }

    @Override
    public void updateRESFPS() {
        Log.e(TAG, "we out here in update res/fps");
        onPause();
        if (isActiveVideoFragment()) {
            onResume();
        }

    }

    @Override
    AsyncTask<Void, Void, Void> getNewAsyncVideoToggle() {
     return null;
    }

    @Override
    public void exposureLockToggle() {
        // The flag flips before the manual-exposure check. When the user is in manual exposure the
        // state still toggles, but nothing is sent to the camera.
        this.exposureLock = !exposureLock;

        if (mAbstractManualExposureGovernor != null && mAbstractManualExposureGovernor.userRequestsManual)
            return;

        mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_LOCK, exposureLock);

        // Locking installs a repeating request with AE locked and auto focus and with no callback,
        // so dohc no longer restarts focus scans.
        if (exposureLock) {
            Log.e(TAG, "We in exposureLock!");
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_LOCK, true);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, 4);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_AUTO);
            mPreviewBuilder.build();

            try {
                if (mPreviewSessionHighSpeed != null && sCameraConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {

                    List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                            mPreviewBuilder.build());

                    mPreviewSessionHighSpeed.setRepeatingBurst(list, null, mBackgroundHandler);

                } else {
                    mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), (SCameraCaptureSession.CaptureCallback) null, mBackgroundHandler);
                }

            } catch (CameraAccessException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Log.e(TAG, "Caught using exposure slider after session close");

            } catch (NullPointerException e) {
                Log.e(TAG, "null previewsession!");
            }
        } else if (getView() != null) {
            // Unlocking sends nothing directly. The AE_LOCK false set above reaches the camera
            // only when updateAEAFPoint runs 500 ms later on the view's thread and resubmits with
            // dohc. Nothing happens if the view is gone.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAEAFPoint();
                }
            }, 500);
        }
    }

    @Override
    public void exposureDelta_er(double exposure_delta) {
        if (mSCameraManager == null) {
            return;
        }

        // NullPointer check
        try {
            if (exposureRange == null) {
                String camID = mSCameraManager.getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)];

                exposureRange = mSCameraManager.getCameraCharacteristics(camID).
                        get(SCameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exposure update failure");
            return;
        }

        int min_val = (int) (exposureRange.getLower());
        int max_val = (int) (exposureRange.getUpper());

        // Worked example: a range of [-8, 8] gives a span of 16 and a scalar of 24 / 16 = 1.5,
        // while [-12, 12] gives a scalar of 1. The reticle uses this scalar to scale slider
        // movement.
        int range = Math.abs(min_val) + Math.abs(max_val);
        int samsung_UI_max = 24; // STOP TOUCHING

        double deltaRangeScalar = (double) samsung_UI_max / (double) range;

        if (mReticleController != null)
            mReticleController.setDeltaRangeScalar((float) deltaRangeScalar);

        // Clamp example for [-8, 8]: a current value of 7 with a delta of 3 gives 10, which is
        // capped at 8, and 7 with a delta of -20 gives -13, which is raised to -8.
        currentExposure = currentExposure + exposure_delta > max_val ? max_val : currentExposure + exposure_delta;
        currentExposure = currentExposure < min_val ? min_val : currentExposure;

        if (mPreviewBuilder == null) {
            return;
        }
        try {
            // The int cast truncates toward zero, so 2.7 is sent as 2 while the unrounded value is
            // kept for the next delta.
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, (int) currentExposure);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "exposure upddate failure; skipping");
            return;
        }


        try {
            // Unlike updateAEAFPoint, this path uses the high-speed burst only while recording,
            // and it attaches dohc.
            if (isRecordingVideo() && mPreviewSessionHighSpeed != null && sCameraConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {

                List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                        mPreviewBuilder.build());

                mPreviewSessionHighSpeed.setRepeatingBurst(list, dohc, mBackgroundHandler);

            } else {
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), dohc, mBackgroundHandler);
            }

        } catch (CameraAccessException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
        }

        if (mReticleController != null)
            mReticleController.updateExposureSlider(exposureRange, currentExposure);
    }

    @Override
    public void swapCamera() {
        if (isRecordingVideo()) {
            return;
        }

        // Debounce rapid camera swaps
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        if (System.currentTimeMillis() - lastSwap < 1000) {
            return;
        } else {
            // lastSwap moves only when a swap goes ahead, so rejected taps do not extend the wait.
            lastSwap = System.currentTimeMillis();
        }

        try {
            // On N950 models a custom white value is reset to auto before switching.
            if (kelvin != -1 && Build.MODEL.contains("N950")) {
                setWhiteValue(-1);
            }

            SharedPreferences.Editor editor = preferences.edit();
            int cameraIndex = preferences.getInt("com.ffys.CURR_CAMERA_INDEX", 0);
            cameraIndex = (cameraIndex + 1) % mSCameraManager.getCameraIdList().length;
            editor.putInt("com.ffys.CURR_CAMERA_INDEX", cameraIndex).apply();
            if (getActivity() instanceof CameraActivity) {
                ((CameraActivity) getActivity()).updateDataLayer(sCameraConfigurationHelper.isFrontSensor(preferences.getInt("com.ffys.CURR_CAMERA_INDEX", 0)) ? "FRONT_SENSOR" : "REAR_SENSOR");
            }
            // Rear sensors prefer tier 1 and front sensors do not, and the reticle tier is updated
            // to match.
            softwarePrefersTier1 = sCameraConfigurationHelper.isFrontSensor(preferences.getInt("com.ffys.CURR_CAMERA_INDEX", 0)) ? false : true;
            updateReticleTier();
        } catch (NullPointerException | CameraAccessException e) {
            e.printStackTrace();
            Log.e(TAG, "Could not update current camera index");

        } finally {
            onPause();
            onResume();
            mPrimaryControlsComponent.updateState();
        }
    }

    @Override
    void toggleWhiteLock() {
        // The flag flips before the builder check, so the lock state toggles even when no request
        // can be sent.
        whiteLock = !whiteLock;

        if (mPreviewBuilder == null)
            return;

        // Puts white balance back to auto and then applies the lock to the auto result. kelvin is
        // reset to -1 so that no fixed preset is recorded as active.
        mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_AUTO);

        mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_LOCK, whiteLock);

        kelvin = -1;
        mPrimaryControlsComponent.setWhiteText(whiteLock ? getResources().getString(R.string.white_balance_locked_state) : getResources().getString(R.string.white_balance_unlocked_state));

        try {
            if (isRecordingVideo() && mPreviewSessionHighSpeed != null && sCameraConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {

                List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                        mPreviewBuilder.build());

                mPreviewSessionHighSpeed.setRepeatingBurst(list, dohc, mBackgroundHandler);

            } else {
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), dohc, mBackgroundHandler);
            }

        } catch (CameraAccessException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWhiteValue(int kelvin) {
        // A value of -1 or one past the end of samsung_whites selects auto white balance,
        // unlocked, and clears whiteLock.
        if (kelvin == -1 || kelvin > samsung_whites.length - 1) {

            mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_AUTO);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_LOCK, false);
            whiteLock = false;

        } else {
            // AWB_MODE is written twice, and the later write replaces the earlier one, so the
            // request carries samsung_whites[kelvin] as its mode.
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_OFF);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, samsung_whites[kelvin]);
            mPreviewBuilder.set(SCaptureRequest.CONTROL_AWB_LOCK, false);

        }

        this.kelvin = kelvin;

        // The stored kelvin is passed on through updateWhiteValue before the request is
        // resubmitted.
        updateWhiteValue();

        try {
            if (isRecordingVideo() && mPreviewSessionHighSpeed != null && sCameraConfigurationHelper.getRecordingFPS() >= 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse) {

                List<SCaptureRequest> list = mPreviewSessionHighSpeed.createHighSpeedRequestList(
                        mPreviewBuilder.build());

                mPreviewSessionHighSpeed.setRepeatingBurst(list, dohc, mBackgroundHandler);

            } else {
                mSCameraSession.setRepeatingRequest(mPreviewBuilder.build(), dohc, mBackgroundHandler);
            }

        } catch (CameraAccessException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces underscores with spaces, so "CONTROL_AF_MODE_AUTO" becomes "CONTROL AF MODE AUTO"
     * for the debug layers.
     */
    String cleanPrintable(String string) {
        return string.replace("_", " ");
    }

    /**
     * Maps an AF state constant to its constant name. Any value not listed returns "UNRECOGNIZED
     * STATE".
     */
    String printableCameraAFState(int value) {
        switch (value) {
            case SCaptureResult.CONTROL_AF_STATE_INACTIVE:
                return "CONTROL_AF_STATE_INACTIVE";
            case SCaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                return "CONTROL_AF_STATE_PASSIVE_FOCUSED";
            case SCaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                return "CONTROL_AF_STATE_PASSIVE_SCAN";
            case SCaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                return "CONTROL_AF_STATE_ACTIVE_SCAN";
            case SCaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                return "CONTROL_AF_STATE_FOCUSED_LOCKED";
            case SCaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                return "CONTROL_AF_STATE_NOT_FOCUSED_LOCKED";
            case SCaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                return "CONTROL_AF_STATE_PASSIVE_UNFOCUSED";
            default:
                return "UNRECOGNIZED STATE";
        }
    }

    /**
     * Maps an AF mode constant to its name in the same way, with the same fallback text.
     */
    String printableCameraAFMode(int value) {
        switch (value) {
            case SCaptureResult.CONTROL_AF_MODE_OFF:
                return "CONTROL_AF_MODE_OFF";
            case SCaptureResult.CONTROL_AF_MODE_AUTO:
                return "CONTROL_AF_MODE_AUTO";
            case SCaptureResult.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                return "CONTROL_AF_MODE_CONTINUOUS_PICTURE";
            case SCaptureResult.CONTROL_AF_MODE_EDOF:
                return "CONTROL_AF_MODE_EDOF";
            case SCaptureResult.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                return "CONTROL_AF_MODE_CONTINUOUS_VIDEO";
            default:
                return "UNRECOGNIZED STATE";
        }
    }

    /**
     * Maps an AF trigger constant to its name in the same way, with the same fallback text.
     */
    String printableAFTrigger(int value) {
        switch (value) {
            case SCaptureResult.CONTROL_AF_TRIGGER_CANCEL:
                return "CONTROL_AF_TRIGGER_CANCEL";
            case SCaptureResult.CONTROL_AF_TRIGGER_IDLE:
                return "CONTROL_AF_TRIGGER_IDLE";
            case SCaptureResult.CONTROL_AF_TRIGGER_START:
                return "CONTROL_AF_TRIGGER_START";
            default:
                return "UNRECOGNIZED STATE";
        }
    }

    /**
     * True while recording at any frame rate, and also when not recording but the configured rate
     * is 60 fps or more. For example, recording at 30 gives true, idle at 120 gives true and idle
     * at 30 gives false.
     */
    boolean isHighSpeedSessionAndRecording() {
        if (isRecordingVideo() || sCameraConfigurationHelper.getRecordingFPS() >= 60 && !isRecordingVideo()) {
            return true;
        }
        return false;
    }

     /**
      * True when high FPS is not disabled for stability. Callers use it to enable dohc's automatic
      * refocus and to choose the focus mode in updateAEAFPoint.
      */
     boolean disco_workaround() {

        return !cameraConfigurationHelper.highFPSDisabledForStability();
    }


    /**
     * The dialog is built on the calling thread and shown on the UI thread. It cannot be
     * cancelled, so only OK dismisses it, and OK also finishes the activity when closeActivity is
     * set and the activity is still attached.
     */
    protected void showAlertDialog(String errorMessage, final boolean closeActivity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog.Builder finalBuilder = builder.setMessage(errorMessage)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Alert")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (closeActivity) {
                            if (getActivity() != null)
                                getActivity().finish();
                        }
                    }
                }).setCancelable(false);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finalBuilder.show();
            }
        });
    }

    /**
     * Needs the fragment's view to exist already. Installing mSurfaceTextureListener is what lets
     * texture lifecycle events reach the preview code.
     */
    void createUI() {
        mTextureView = getView().findViewById(R.id.texture);
        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
    }
}
