/*
 * Provides manual exposure controls for a video fragment, backed by either the camera2 API or the
 * Samsung camera SDK. The constructor only shows the control panel and arms a long press on the
 * manual switch. That long press runs the full setup on API 26 and up: it binds the text views and
 * sliders, wires the AUTO/MANUAL switch, lets the subclass size the sliders from camera
 * characteristics and attach listeners, and labels the preset exposure buttons. Every control
 * writes into the fragment's mPreviewBuilder and then calls updatePreview. Once isSetup is true,
 * updateManualExposureGovernor copies the current request values into the text views on the UI
 * thread.
 */
package com.dalvebex.usw_movi_camera;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Range;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.samsung.android.sdk.camera.SCameraCharacteristics;
import com.samsung.android.sdk.camera.SCaptureRequest;

/**
 * cleanly separate out and abstract the interfaces for different android apis.
 */
public abstract class AbstractManualExposureGovernor {

    /**
     * Log tag used by both subclasses for slider range and frame duration diagnostics.
     */
    public static final String TAG = "ExposureGovernor";

    /**
     * Records the last AUTO/MANUAL choice; setManualExposureMode and setAutoExposureMode flip it
     * before the subclasses change the AE mode.
     */
    boolean userRequestsManual = false;
    /**
     * Stays false until setupManualExposureGovernor completes, so updateManualExposureGovernor
     * does nothing while the text views are still unbound.
     */
    boolean isSetup = false;

    /**
     * Slider units are chosen per subclass: the camera2 variant stores exposure in microseconds,
     * while the Samsung variant stores it in half-nanoseconds. Each listener converts back before
     * writing the request.
     */
    SeekBar exposureSeek;
    SeekBar sensSeek;
    SeekBar framDurrSeek;

    /**
     * Bound only during setup; the set*Text helpers must not run before then.
     */
    private TextView exposureTimeTV;
    private TextView sensitivityTV;
    private TextView frameDurationTV;

    /**
     * Multiplier applied to each preset in exposureDurations before it is sent as
     * SENSOR_EXPOSURE_TIME, which camera2 measures in nanoseconds; for example, 333333 * 100 =
     * 33,333,300 ns, about 1/30 s.
     */
    double scalar = 100.0d;

    /**
     * Preset durations, indexed the same way as labels and as each button's tag; for example,
     * index 3 is 10000000 / 10 = 1,000,000, and scaled by 100 that gives 100,000,000 ns, matching
     * the "1/10" label.
     */
    long exposureDurations[] = new long[]{
            166666,
            333333,  //30 fps
            416666L, //24 fps
            10000000L / 10L, //10 fps
            10000000L / 4L,
            10000000L / 2L,
            10000000L * 3L / 4L,
            10000000L
    };
    /**
     * Button captions, one per preset; setupButtons indexes this array by child position, so
     * buttonGroup may hold at most eight children.
     */
    String labels[] = new String[]{"1/60", "1/30", "1/24", "1/10", "1/4", "1/2", "3/4", "1\""};

    //helper stuff for the UI.

    AbstractVideoFragment abstractVideoFragment;
    /**
     * Root view that holds every control this class looks up by id.
     */
    View view;

    /**
     * Full setup is deferred to a long press on the manual switch; the constructor only makes the
     * panel visible.
     */
    public AbstractManualExposureGovernor(AbstractVideoFragment videoFragment, View view) {
        abstractVideoFragment = videoFragment;
        this.view = view;

        view.findViewById(R.id.manual_exposure_controls).setVisibility(View.VISIBLE);
        Switch manualSwitch = (Switch) view.findViewById(R.id.manual);

        // Returning true consumes the long press. Each long press reruns the whole setup, so the
        // listeners are replaced rather than stacked.
        manualSwitch.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setupManualExposureGovernor();
                return true;
            }
        });
    }

    /**
     * Chooses the camera2 governor for a Camera2VideoFragment and the Samsung governor for any
     * other fragment; that governor's constructor casts the fragment to
     * SamsungCaptureSessionLayer.
     */
    static AbstractManualExposureGovernor newInstance(AbstractVideoFragment abstractVideoFragment, View view) {
        if (abstractVideoFragment instanceof Camera2VideoFragment) {
            return new Camera2ManualExposureGovernor(abstractVideoFragment, view);
        } else {
            //samsung fragment
            return new SamsungManualExposureGovernor(abstractVideoFragment, view);
        }
    }

    /**
     * The API check comes first and returns before any view is bound, so isSetup stays false and
     * later updates remain no-ops; SeekBar.setMin, used by the subclasses, needs API 26.
     */
    private void setupManualExposureGovernor() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            SharedFrag.properToast(abstractVideoFragment.getActivity(), "API Level too Low For Manual Exp. Interface");
            return;
        }

        exposureTimeTV = (TextView) view.findViewById(R.id.exposureTime);
        sensitivityTV = (TextView) view.findViewById(R.id.sensitivity);
        frameDurationTV = (TextView) view.findViewById(R.id.frameDuration);

        exposureSeek = (SeekBar) view.findViewById(R.id.exposureTimeSeek);
        sensSeek = (SeekBar) view.findViewById(R.id.sensitivitySeek);
        framDurrSeek = (SeekBar) view.findViewById(R.id.frameDurationSeek);

        // Placeholder unit captions shown until the first update supplies values.
        exposureTimeTV.setText("(in us)");
        sensitivityTV.setText("(in ISO)");
        frameDurationTV.setText("(in Nanosec)");

        //initializing the AUTO/MANUAL switch stuff
        Switch manualSwitch = (Switch) view.findViewById(R.id.manual);
        // Toggling the switch calls the subclass overrides, which switch CONTROL_AE_MODE off or on
        // and push a new preview request.
        manualSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setManualExposureMode();
                    SharedFrag.bigToast(abstractVideoFragment.getActivity(), "MANUAL EXPOSURE");
                } else {
                    setAutoExposureMode();
                    SharedFrag.bigToast(abstractVideoFragment.getActivity(), "AUTO EXPOSURE");
                }
            }
        });

        // The sliders must be sized after the views above are bound. isSetup is set last, so
        // updates only start once every control is wired.
        setupManualExposureSliders();

        setupButtons();

        isSetup = true;
    }

    /**
     * A null value is shown as the text "null". The value is copied into a final local so the
     * Runnable can capture it. The work is posted with runOnUiThread, so callers on other threads
     * can use this method.
     */
    void setExpText(Object finalToSet) {

        if (finalToSet == null)
            finalToSet = "null";

        final Object tset2 = finalToSet;
        abstractVideoFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                exposureTimeTV.setText(String.valueOf(tset2) + "(in us)");
            }
        });
    }

    /**
     * Same pattern as setExpText, for the sensitivity caption.
     */
    void setSensText(Object finalToSet) {

        if (finalToSet == null)
            finalToSet = "null";

        final Object tset2 = finalToSet;
        abstractVideoFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sensitivityTV.setText(String.valueOf(tset2) + "(in ISO)");
            }
        });
    }

    /**
     * Same pattern as setExpText, for the frame duration caption.
     */
    void setFramDurrText(Object finalToSet) {

        if (finalToSet == null)
            finalToSet = "null";

        final Object tset2 = finalToSet;
        abstractVideoFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frameDurationTV.setText(String.valueOf(tset2) + "(in Nanosec)");
            }
        });
    }


    /**
     * Labels each child of buttonGroup, tags it with its index, and attaches a click listener. The
     * listener uses that index to apply the scaled preset to the fragment's builder. The button
     * does not change CONTROL_AE_MODE; camera2 ignores SENSOR_EXPOSURE_TIME while AE is on, so a
     * preset only takes effect after the switch selects manual.
     */
    void setupButtons() {


        // Initiate all the buttons:
        for (int t = 0; t < ((LinearLayout) view.findViewById(R.id.buttonGroup)).getChildCount(); ++t) {
            ((Button) ((LinearLayout) view.findViewById(R.id.buttonGroup)).getChildAt(t)).setText(labels[t]);

            ((Button) ((LinearLayout) view.findViewById(R.id.buttonGroup)).getChildAt(t)).setTag(new Integer(t));
            ((Button) ((LinearLayout) view.findViewById(R.id.buttonGroup)).getChildAt(t)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment type is checked at click time to choose the Samsung or camera2
                    // request key and builder.
                    if (abstractVideoFragment instanceof SamsungCaptureSessionLayer) {

                        ((SamsungCaptureSessionLayer) abstractVideoFragment).mPreviewBuilder.set(SCaptureRequest.SENSOR_EXPOSURE_TIME, (long) (scalar * exposureDurations[(Integer) v.getTag()]));

                        ((SamsungCaptureSessionLayer) abstractVideoFragment).updatePreview();
                    } else {

                        ((Camera2VideoFragment) abstractVideoFragment).mPreviewBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, (long) (scalar * exposureDurations[(Integer) v.getTag()]));

                        ((Camera2VideoFragment) abstractVideoFragment).updatePreview();
                    }
                }
            });
        }
    }

    /**
     * Subclasses call this through super and then set CONTROL_AE_MODE to on.
     */
    void setAutoExposureMode() {
        userRequestsManual = false;
    }

    /**
     * Subclasses call this through super and then set CONTROL_AE_MODE to off.
     */
    void setManualExposureMode() {
        userRequestsManual = true;
    }

    /**
     * Implementations size the three sliders from the current camera's characteristics and attach
     * listeners that write request values.
     */
    abstract void setupManualExposureSliders();

    /**
     * Called with the fragment's request builder to refresh the three captions.
     */
    abstract void updateManualExposureGovernor(Object camera2HelperObject);

    /**
     * Camera2 variant. Its exposure slider works in microseconds, its sensitivity slider in ISO,
     * and its frame duration slider in half-nanoseconds.
     */
    static class Camera2ManualExposureGovernor extends AbstractManualExposureGovernor {

        Camera2VideoFragment mCam2VideoFragment;

        /**
         * The cast relies on newInstance choosing this class only for a Camera2VideoFragment.
         */
        public Camera2ManualExposureGovernor(AbstractVideoFragment videoFragment, View view) {
            super(videoFragment, view);
            mCam2VideoFragment = (Camera2VideoFragment) videoFragment;
        }

        /**
         * Each range is checked separately. A missing range shows a toast and leaves that slider
         * at its defaults, but its listener is still attached.
         */
        @Override
        void setupManualExposureSliders() {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "API Level too Low For Manual Exp. Interface");
                return;
            }

            android.util.Range<Long> sensorExpsoureTimeRange = null;
            android.util.Range<Integer> sensorSensitivityRange = null;

            android.util.Range<Long> sensorFrameDurrationRange = null;
            //get camera characteristics.
            CameraCharacteristics chars;
            // The camera is chosen by the stored index "com.ffys.CURR_CAMERA_INDEX", defaulting to
            // 0. Only CameraAccessException is caught here; an index beyond the id list throws out
            // of this method.
            try {
                chars = mCam2VideoFragment.mCamera2ConfigurationHelper.getCameraManager().getCameraCharacteristics(mCam2VideoFragment.mCamera2ConfigurationHelper.getCameraManager().getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(abstractVideoFragment.getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)]);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                chars = null;
            }

            // Without characteristics, no slider gets a range or a listener.
            if (chars == null)
                return;


            sensorExpsoureTimeRange = chars.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            if (sensorExpsoureTimeRange != null)
                Log.e(TAG, "@trie" + sensorExpsoureTimeRange.getLower() + ", " + sensorExpsoureTimeRange.getUpper());
            if (sensorExpsoureTimeRange == null || sensorExpsoureTimeRange.getUpper() == null || sensorExpsoureTimeRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorExpsoureTimeRange == NULL");
            } else {
                // Nanoseconds become microseconds so the range fits an int; for example, an upper
                // bound of 1,000,000,000 ns gives a maximum of 1,000,000.
                exposureSeek.setMin((int) sensorExpsoureTimeRange.getLower().longValue() / 1000);
                exposureSeek.setMax((int) (sensorExpsoureTimeRange.getUpper() / 1000L));
                Log.e(TAG, "@naples " + (int) sensorExpsoureTimeRange.getLower().longValue() / 1000 + ", " + (int) (sensorExpsoureTimeRange.getUpper() / 1000L));
            }

            // ISO values are used unchanged as slider positions.
            sensorSensitivityRange = chars.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            if (sensorSensitivityRange == null || sensorSensitivityRange.getUpper() == null || sensorSensitivityRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorSensitivityRange == NULL");
            } else {
                sensSeek.setMin(sensorSensitivityRange.getLower());
                sensSeek.setMax(sensorSensitivityRange.getUpper());
            }

            // The frame duration range runs from the minimum for YUV_420_888 at the fragment's
            // mVideoSize up to the sensor's maximum frame duration.
            Long sensorMaxFrameDurrationTime = chars.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION);
            if (sensorMaxFrameDurrationTime != null) {
                StreamConfigurationMap map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                // Returning here skips every listener below, including those for exposure and
                // sensitivity.
                if (map == null) {
                    SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorFrameDurrationRange == NULL");
                    return;
                }

                long min = map.getOutputMinFrameDuration(ImageFormat.YUV_420_888, abstractVideoFragment.mVideoSize);
                long max = sensorMaxFrameDurrationTime;
                Log.e(TAG, "min: " + min + "\t max: " + max);

                sensorFrameDurrationRange = new Range<Long>(min, max);
            }

            if (sensorFrameDurrationRange == null || sensorFrameDurrationRange.getUpper() == null || sensorFrameDurrationRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorFrameDurrationRange == NULL");
            } else {
                // Halving the nanosecond bounds lets durations up to about 4.29 s fit in an int;
                // for example, a 1,000,000,000 ns maximum becomes 500,000,000, and the listener
                // below doubles it back.
                framDurrSeek.setMin((int) (sensorFrameDurrationRange.getLower().longValue() / 2));
                framDurrSeek.setMax((int) (sensorFrameDurrationRange.getUpper().longValue() / 2));
            }

            // The fromUser check ignores progress changes made by code, such as clamping from
            // setMin or setMax, so only a drag writes the request.
            exposureSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {

                        // Microseconds are converted back to nanoseconds; for example, progress
                        // 33,333 becomes 33,333,000 ns.
                        mCam2VideoFragment.mPreviewBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, (long) seekBar.getProgress() * 1000);

                        mCam2VideoFragment.updatePreview();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            Log.e(TAG, "@ME min: " + seekBar.getMin() + "\t max: " + seekBar.getMax());
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        Log.e(TAG, "@ME min: " + seekBar.getMin() + "\t max: " + seekBar.getMax());
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // Sensitivity is written as the raw slider position in ISO.
            sensSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {
                        mCam2VideoFragment.mPreviewBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, seekBar.getProgress());

                        mCam2VideoFragment.updatePreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            framDurrSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {
                        // Doubling reverses the halving applied when the range was set; for
                        // example, progress 16,666,666 becomes 33,333,332 ns.
                        mCam2VideoFragment.mPreviewBuilder.set(CaptureRequest.SENSOR_FRAME_DURATION, (long) seekBar.getProgress() * 2);

                        mCam2VideoFragment.updatePreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        /**
         * With AE off, the exposure, sensitivity and frame duration values in mPreviewBuilder take
         * effect; updatePreview applies the change.
         */
        @Override
        void setManualExposureMode() {
            super.setManualExposureMode();
            mCam2VideoFragment.mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
            mCam2VideoFragment.updatePreview();

        }

        /**
         * Turning AE back on returns exposure control to the device while leaving the manual
         * values in the builder.
         */
        @Override
        void setAutoExposureMode() {
            super.setAutoExposureMode();
            mCam2VideoFragment.mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            mCam2VideoFragment.updatePreview();
        }

        /**
         * Does nothing before setup. Only a CaptureRequest.Builder is read; any other argument,
         * including null, is ignored.
         */
        @Override
        void updateManualExposureGovernor(Object s832Helper) {

            if (!isSetup)
                return;

            if (s832Helper instanceof CaptureRequest.Builder) {
                CaptureRequest.Builder s832Req = (CaptureRequest.Builder) s832Helper;

                setExpText(s832Req.get(CaptureRequest.SENSOR_EXPOSURE_TIME));

                setSensText(s832Req.get(CaptureRequest.SENSOR_SENSITIVITY));

                setFramDurrText(s832Req.get(CaptureRequest.SENSOR_FRAME_DURATION));
            }
        }
    }

    /**
     * Samsung SDK variant with its own scaling: exposure in half-nanoseconds, sensitivity in ISO
     * and frame duration in microseconds.
     */
    static class SamsungManualExposureGovernor extends AbstractManualExposureGovernor {

        SamsungCaptureSessionLayer smSDKVideoFragment;

        /**
         * The cast relies on newInstance choosing this class for any fragment that is not a
         * Camera2VideoFragment.
         */
        public SamsungManualExposureGovernor(AbstractVideoFragment videoFragment, View view) {
            super(videoFragment, view);
            smSDKVideoFragment = (SamsungCaptureSessionLayer) videoFragment;
        }

        /**
         * Follows the same steps as the camera2 variant through SCameraCharacteristics and
         * SCaptureRequest keys, but with different slider units.
         */
        @Override
        void setupManualExposureSliders() {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "API Level too Low For Manual Exp. Interface");
                return;
            }

            android.util.Range<Long> sensorExpsoureTimeRange = null;
            android.util.Range<Integer> sensorSensitivityRange = null;

            android.util.Range<Integer> sensorFrameDurrationRange = null;
            //get camera characteristics.
            SCameraCharacteristics chars;
            // Uses the same stored camera index as the camera2 variant, looked up through the
            // Samsung camera manager's id list.
            try {
                chars = ((SamsungCaptureSessionLayer) abstractVideoFragment).sCameraConfigurationHelper.getSCameraManager().getCameraCharacteristics(((SamsungCaptureSessionLayer) abstractVideoFragment).sCameraConfigurationHelper.getSCameraManager().getCameraIdList()[PreferenceManager.getDefaultSharedPreferences(abstractVideoFragment.getActivity()).getInt("com.ffys.CURR_CAMERA_INDEX", 0)]);
            } catch (CameraAccessException e) {
                e.printStackTrace();
                chars = null;
            }

            if (chars == null)
                return;


            sensorExpsoureTimeRange = chars.get(SCameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            if (sensorExpsoureTimeRange == null || sensorExpsoureTimeRange.getUpper() == null || sensorExpsoureTimeRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorExpsoureTimeRange == NULL");
            } else {
                // The nanosecond bounds are halved to fit an int; for example, 1,000,000,000 ns
                // becomes 500,000,000, and the exposure listener doubles it back.
                exposureSeek.setMin((int) (sensorExpsoureTimeRange.getLower().longValue() / 2));
                exposureSeek.setMax((int) (sensorExpsoureTimeRange.getUpper().longValue() / 2));
            }

            sensorSensitivityRange = chars.get(SCameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            if (sensorSensitivityRange == null || sensorSensitivityRange.getUpper() == null || sensorSensitivityRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorSensitivityRange == NULL");
            } else {
                sensSeek.setMin(sensorSensitivityRange.getLower());
                sensSeek.setMax(sensorSensitivityRange.getUpper());
            }

            // The bounds come from the stream configuration minimum and the sensor maximum, as in
            // the camera2 variant.
            Long sensorMaxFrameDurrationTime = chars.get(SCameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION);
            if (sensorMaxFrameDurrationTime != null) {
                StreamConfigurationMap map = chars.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                // Returning here leaves all three sliders without listeners.
                if (map == null) {
                    SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorFrameDurrationRange == NULL");
                    return;
                }

                long min = map.getOutputMinFrameDuration(ImageFormat.YUV_420_888, abstractVideoFragment.mVideoSize);
                long max = sensorMaxFrameDurrationTime;

                // frame durations are kept in microseconds here
                sensorFrameDurrationRange = new Range<Integer>((int) (min / 1000), (int) (max / 1000));
            }

            if (sensorFrameDurrationRange == null || sensorFrameDurrationRange.getUpper() == null || sensorFrameDurrationRange.getLower() == null) {
                SharedFrag.properToast(abstractVideoFragment.getActivity(), "sensorFrameDurrationRange == NULL");
            } else {
                // Bounds are in microseconds; for example, a 33,333,333 ns minimum becomes 33,333.
                framDurrSeek.setMin(sensorFrameDurrationRange.getLower());
                framDurrSeek.setMax(sensorFrameDurrationRange.getUpper());
            }

            // Only drags by the user write a value; progress changes made by code are ignored.
            exposureSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {

                        // Doubling restores nanoseconds; for example, progress 500,000,000 becomes
                        // 1,000,000,000 ns.
                        smSDKVideoFragment.mPreviewBuilder.set(SCaptureRequest.SENSOR_EXPOSURE_TIME, (long) seekBar.getProgress() * 2);

                        smSDKVideoFragment.updatePreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            sensSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {
                        // Sensitivity is sent unchanged as ISO.
                        smSDKVideoFragment.mPreviewBuilder.set(SCaptureRequest.SENSOR_SENSITIVITY, seekBar.getProgress());

                        smSDKVideoFragment.updatePreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });


            framDurrSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    if (fromUser) {
                        // Microseconds are converted back to nanoseconds; for example, progress
                        // 33,333 becomes 33,333,000 ns.
                        smSDKVideoFragment.mPreviewBuilder.set(SCaptureRequest.SENSOR_FRAME_DURATION, (long) seekBar.getProgress() * 1000);

                        smSDKVideoFragment.updatePreview();
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }


        /**
         * Turns off Samsung SDK auto exposure so the slider and button values take effect, then
         * refreshes the preview.
         */
        @Override
        void setManualExposureMode() {
            super.setManualExposureMode();
            smSDKVideoFragment.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_OFF);
            smSDKVideoFragment.updatePreview();
        }

        /**
         * Turns auto exposure back on through the Samsung builder and refreshes the preview.
         */
        @Override
        void setAutoExposureMode() {
            super.setAutoExposureMode();
            smSDKVideoFragment.mPreviewBuilder.set(SCaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
            smSDKVideoFragment.updatePreview();
        }

        /**
         * Accepts either builder type. Any argument that is not an SCaptureRequest.Builder is cast
         * to CaptureRequest.Builder, so another type throws ClassCastException and null fails on
         * the first get.
         */
        @Override
        void updateManualExposureGovernor(Object s8_32Helper) {

            if (!isSetup)
                return;

            if (s8_32Helper instanceof SCaptureRequest.Builder) {
                SCaptureRequest.Builder s832Req = (SCaptureRequest.Builder) s8_32Helper;
                setExpText(s832Req.get(SCaptureRequest.SENSOR_EXPOSURE_TIME));
                setSensText(s832Req.get(SCaptureRequest.SENSOR_SENSITIVITY));
                setFramDurrText(s832Req.get(SCaptureRequest.SENSOR_FRAME_DURATION));
            } else {
                CaptureRequest.Builder s832Req = (CaptureRequest.Builder) s8_32Helper;
                setExpText(s832Req.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
                setSensText(s832Req.get(CaptureRequest.SENSOR_SENSITIVITY));
                setFramDurrText(s832Req.get(CaptureRequest.SENSOR_FRAME_DURATION));
            }
        }
    }
}
