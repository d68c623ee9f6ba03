/*
 * Debug fragment that, once its button is tapped, steps the camera through recording
 * configurations and toggles recording for each one. The handler chain runs initializer, then
 * loop, which posts recordingRunnable at 1 s and at 6 s, giving a start toggle and a stop toggle
 * about 5 s apart. On each stop it advances FPS, then bitrate, then resolution, and reposts loop
 * until no resolutions remain. It drives the video fragment of CameraActivity and drops all
 * handler callbacks when its view is destroyed.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class RecordingTestFragment extends Fragment {

    public static final String TAG = "RecordingTestFragment";

    TextView buttonText;

    AbstractVideoFragment abstractVideoFragment = null;

    int recordingFPSIndex = 0;
    int recordingResolutionIndex = 0;
    /**
     * Three bitrate passes are counted per resolution. bitrateIndex is static, so every instance
     * shares it.
     */
    int bitrateExclusiveMaxIndex = 3;
    static int bitrateIndex = 0;

    Handler recordingTestHandler = new Handler();
    /**
     * Resets every index and starts the first loop.
     */
    Runnable initializer = new Runnable() {
        @Override
        public void run() {
            recordingFPSIndex = 0;
            recordingResolutionIndex = 0;
            bitrateIndex = 0;

            buttonText.setText("TEST IN PROGRESS");

            recordingTestHandler.post(loop);
            getView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
            Snackbar.make(getView(), "COMPLETE (or the task was started asynchronously...)", Snackbar.LENGTH_LONG).show();
        }
    };

    Runnable loop = new Runnable() {
        @Override
        public void run() {
            recordingTestHandler.postDelayed(recordingRunnable, 1000);
            recordingTestHandler.postDelayed(recordingRunnable, 1000 + 5000);
        }
    };

    boolean recording = false;

    Runnable recordingRunnable = new Runnable() {
        @Override
        public void run() {
            // The toggle is handed to the activity's UI thread, while the index updates below run
            // in this callback directly.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    abstractVideoFragment.toggleRecording();
                }
            });

            // Runs on the second toggle of each pair. It advances the settings and schedules the
            // next pair while resolutions remain.
            if(recording) {
                nextFPS();
                nextBitrate();
                if(nextResolution()) recordingTestHandler.post(loop);
            }

            recording = !recording;
        }
    };

    static boolean test_environment = false;

    /**
     * Returns null until test_environment is set, which only this class's click handler does.
     */
    public static RecordingTestFragment newInstance() {
        if(!test_environment) return null;
        return new RecordingTestFragment();
    }

    /**
     * Applies the FPS at the current index and advances it; past the end of the list it resets to
     * 0 and counts one bitrate pass. With 2 FPS values, stops 1 and 2 apply them and stop 3 only
     * wraps, so each pass takes three stops.
     */
    void nextFPS() {

        Log.e(TAG, "------------");
        Log.e(TAG, "curr fps! :" + recordingFPSIndex);

        if(abstractVideoFragment.cameraConfigurationHelper.getHumanReadableRecordingFPS().size() > recordingFPSIndex) {
            abstractVideoFragment.cameraConfigurationHelper.setRecordingFPSRangeByHumanReadableRecordingFPS(Integer.parseInt(abstractVideoFragment.cameraConfigurationHelper.getHumanReadableRecordingFPS().get(recordingFPSIndex++)));
        }

        else {
            recordingFPSIndex = 0;
            bitrateIndex++;
        }
    }

    /**
     * Once three passes are counted, moves to the next resolution and restarts the bitrate count.
     */
    void nextBitrate() {
        Log.e(TAG, "recent bitrate! :" + bitrateIndex);

        if(bitrateIndex >= bitrateExclusiveMaxIndex) {
            recordingResolutionIndex++;
            bitrateIndex = 0;
        }
    }

    /**
     * While a resolution remains, applies it and returns true. Otherwise it marks the test
     * finished in the UI and returns false, which ends the chain.
     */
    boolean nextResolution() {

        Log.e(TAG, "curr resolution! :" + recordingResolutionIndex);

        if(abstractVideoFragment.cameraConfigurationHelper.getHumanReadableSizes().size() > recordingResolutionIndex) {
            abstractVideoFragment.cameraConfigurationHelper.setRecordingResolution(recordingResolutionIndex);
            return true;
        }

        Log.e(TAG, "TESTING COMPLETE:" + recordingResolutionIndex);
        buttonText.setText("TESTABLE ASSET GENERATION COMPLETE");
        getView().findViewById(R.id.progressBar).setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onDestroyView() {
        // Drops pending loop and toggle runnables so none reach a destroyed view.
        recordingTestHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recording_test, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getView().findViewById(R.id.progressBar).setVisibility(View.GONE);


        // Inflates the tap target into topFrame_A and centers it.
        View ttcon_component = LayoutInflater.from(getActivity()).inflate(R.layout.tap_to_connect, (ViewGroup) getView().findViewById(R.id.topFrame_A));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        ttcon_component.setLayoutParams(params);

        buttonText = ((TextView) ttcon_component.findViewById(R.id.ttcon_textview));
        buttonText.setText("Start Recording Configurations Test");

        ttcon_component.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                test_environment = true;
                // The test starts only inside CameraActivity, whose video fragment it drives.
                if( getActivity() instanceof  CameraActivity) {
                    abstractVideoFragment = ((CameraActivity) getActivity()).abstractVideoFragment;
                    getView().findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                    initializer.run();
                }

                else Toast.makeText(getActivity(), "Could not setup Test Environment", Toast.LENGTH_LONG).show();

                }
        });
    }
}
