/*
 * Exercises CameraActivity's vendor-SDK video path on a phone reporting "samsung" as its
 * manufacturer. The tests cast abstractVideoFragment to the SDK fragment types. Each test starts
 * the camera, shows the preview, and waits for mSCameraSession before doing anything else. Camera
 * opening and record toggles finish asynchronously, so the tests poll with Host.waitFor instead of
 * only idling the looper. They check where recordings go, restarts on a resolution or frame-rate
 * change, tap-to-focus requests, and the timelapse fragment swap.
 */
package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.renrilin.connect.S;
import com.samsung.android.sdk.camera.SCaptureRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The vendor camera SDK path of CameraActivity on a phone whose manufacturer is "samsung".
 */
@RunWith(RobolectricTestRunner.class)
public class VendorCameraTest {

    @Rule
    public final Host host = new Host();

    @Before
    public void vendorPhone() {
        // Runs before each test, so the manufacturer is already set when startCamera picks the
        // video fragment.
        host.madeBy("samsung");
    }

    @Test
    public void recordPressRecordsIntoDcimCamera() throws Exception {
        CameraActivity activity = Host.startCamera();
        // The cast throws if the manufacturer did not select the SDK fragment, which makes the
        // test fail at this point.
        SamsungSDKVideoFragment fragment = (SamsungSDKVideoFragment) activity.abstractVideoFragment;
        Host.showPreview(fragment);
        // The record press comes only after the session exists.
        Host.waitFor(() -> fragment.mSCameraSession != null);

        View record = activity.findViewById(R.id.recording_button);
        record.performClick();
        // The recorder is read after the click. The shadow gives its state and the output path the
        // fragment chose.
        ShadowMediaRecorder recorder = shadowOf(fragment.mMediaRecorder);
        Host.waitFor(() -> recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
        File video = new File(recorder.getOutputPath());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), video.getParentFile());
        // The file must exist while recording is still running, not only after stop.
        assertTrue(video.exists());

        // A stop within 1 s of the start is ignored, and so is a press while the last toggle runs.
        Thread.sleep(1100);
        // The 1100 ms sleep passes the one-second guard. Waiting for the start toggle task to
        // finish keeps the second press from being dropped as overlapping.
        Host.waitFor(() -> fragment.mAsyncVideoToggle.getStatus() == AsyncTask.Status.FINISHED);
        record.performClick();
        // Both the fragment's flag and the recorder's state must show that recording stopped.
        Host.waitFor(() -> !fragment.isRecordingVideo() && recorder.getState() != ShadowMediaRecorder.STATE_RECORDING);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The scan request is expected to be the most recent broadcast, and it must carry the
        // recorded file's path.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(video.getPath(), scan.getData().getPath());
    }

    /** A frame rate or resolution change (as a timelapse swap sends) while the camera opens restarts it. */
    @Test(timeout = 60000)
    public void aChangeWhileTheCameraOpensRestartsIt() {
        CameraActivity activity = Host.startCamera();
        SamsungSDKVideoFragment fragment = (SamsungSDKVideoFragment) activity.abstractVideoFragment;
        Host.showPreview(fragment);
        // The change is sent right after the preview shows, while the session is still opening.
        // The test passes only if a session still appears within the 60 s timeout, so a restart
        // that stalls fails it.
        fragment.updateRESFPS();
        Host.waitFor(() -> fragment.mSCameraSession != null);
    }

    /** A tap on the preview meters there and starts one focus scan; the request that repeats keeps the trigger idle. */
    @Test
    public void aTapOnThePreviewStartsOneFocusScanNotOneEachFrame() {
        // The metering mode is written before the activity starts, so the fragment sees it from
        // the start.
        S.comms().changeValueAbsolute(1, "reticle_metering_mode");
        CameraActivity activity = Host.startCamera();
        SamsungSDKVideoFragment fragment = (SamsungSDKVideoFragment) activity.abstractVideoFragment;
        Host.showPreview(fragment);
        Host.waitFor(() -> fragment.mSCameraSession != null);
        // DOWN then UP at the same point (40, 50) with equal timestamps forms a single tap on the
        // preview.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 40, 50, 0);
            fragment.mTextureView.dispatchTouchEvent(event);
        }
        // One second of looper time lets the focus work posted from the tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(SCaptureRequest.CONTROL_AF_MODE_AUTO, (int) fragment.mPreviewBuilder.get(SCaptureRequest.CONTROL_AF_MODE));
        assertEquals(1, fragment.mPreviewBuilder.get(SCaptureRequest.CONTROL_AF_REGIONS).length);
        // The trigger must read IDLE on the builder that repeats. A START left there would begin a
        // new scan on every frame.
        assertEquals(SCaptureRequest.CONTROL_AF_TRIGGER_IDLE, (int) fragment.mPreviewBuilder.get(SCaptureRequest.CONTROL_AF_TRIGGER));
    }

    @Test
    public void timelapseSwapsInKodakClassicsWhichRecordsTimeLapse() throws Exception {
        CameraActivity activity = Host.startCamera();
        AbstractVideoFragment primary = activity.abstractVideoFragment;
        // toggleControls opens the "MethodSelect" dialog, and the idle lets the dialog attach.
        activity.findViewById(R.id.toggleControls).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment methods = (DialogFragment) activity.getFragmentManager().findFragmentByTag("MethodSelect");
        // Tile 3 is TIMELAPSE.
        methods.getDialog().getWindow().getDecorView().findViewWithTag(3).performClick();
        // Idling runs the fragment swap started by the tile click.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.abstractVideoFragment instanceof KodakClassics);
        assertTrue(activity.abstractVideoFragment.isAdded());
        assertTrue(activity.abstractVideoFragment.isTimelapse);
        // The swap replaces the first fragment rather than adding a second one beside it.
        assertFalse(primary.isAdded());

        // The swap's fps_or_res_change restarts the camera of the fragment it reaches; the preview shows after.
        Host.waitFor(() -> host.shown.containsKey("fps_or_res_change"));
        // It records with the time-lapse profile of the rear camera, without audio.
        KodakClassics timelapse = (KodakClassics) activity.abstractVideoFragment;
        // The preview is shown for the new fragment, because the first fragment's preview belongs
        // to a fragment that has been removed.
        Host.showPreview(timelapse);
        Host.waitFor(() -> timelapse.mSCameraSession != null);
        activity.findViewById(R.id.recording_button).performClick();
        ShadowMediaRecorder recorder = shadowOf(timelapse.mMediaRecorder);
        Host.waitFor(() -> recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
        // The recorder is expected at 24 fps with zero audio channels, which is the no-audio
        // time-lapse setup.
        assertEquals(24, recorder.getVideoFrameRate());
        assertEquals(0, recorder.getAudioChannels());
    }
}
