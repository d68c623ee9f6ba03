/*
 * Drives CameraActivity under Robolectric to check its camera jobs: recording, timelapse, camera
 * preferences, both reticle metering modes, manual exposure, camera switching, the gallery button
 * and the max clip length chip. Each test first sets values through S.comms() or the host rule,
 * then calls startCamera, which opens the activity and waits for a preview session. Later steps
 * read back the Camera2 request builder, the shadow MediaRecorder or on-screen text. Time moves
 * only when the main looper is idled or advanced, and the app's clock moves with it. The fields
 * activity, camera and dialog are set by helpers, so startCamera must run before any helper that
 * reads them.
 */
package com.dalvebex.usw_movi_camera;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.renrilin.connect.S;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The camera jobs of CameraActivity on the Camera2 path, on the host's rear camera. The app's package is
 * instrumented so that its System.currentTimeMillis, which the recording timer, the clip length chip and
 * the 1 s guards read, follows the looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalvebex.usw_movi_camera")
public class CameraJobsTest {

    /**
     * Shared host rule; tests call its set-up methods, such as remembered, the gimbal's
     * comeInRange or madeBy, before the activity starts so that it starts against that set-up.
     */
    @Rule
    public final Host host = new Host();
    /**
     * Both fields are null until startCamera sets them, and each test sets them again.
     */
    private CameraActivity activity;
    private Camera2VideoFragment camera;

    @Before
    public void host() {
        // The app's wall clock, which follows the looper's here, starts at today's time as a phone's does.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }


    /**
     * Casts the activity's fragment to Camera2VideoFragment, so callers rely on the Camera2 path.
     * It returns only once mPreviewSession is non-null, so no button is pressed before a capture
     * session exists.
     */
    private void startCamera() {
        activity = Host.startCamera();
        camera = (Camera2VideoFragment) activity.abstractVideoFragment;
        Host.showPreview(camera);
        waitFor(() -> camera.mPreviewSession != null);
    }

    private static void pass(Duration time) {
        // Advances the main looper's clock by the given time and runs every task that falls due.
        // Because the app's wall clock follows the looper, its recording timers move by the same
        // amount.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private ShadowMediaRecorder pressRecordAndWaitForTheRecorder() {
        // The shadow is taken from camera.mMediaRecorder after the click, so this relies on the
        // click having put the recorder it starts into that field.
        activity.findViewById(R.id.recording_button).performClick();
        ShadowMediaRecorder recorder = shadowOf(camera.mMediaRecorder);
        waitFor(() -> recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
        return recorder;
    }

    private void pressRecordAndWaitForTheStop(ShadowMediaRecorder recorder) {
        // Waits for mAsyncVideoToggle, the task started by the first press, to finish. This way
        // the second press stops the recording instead of landing while it is still starting. The
        // helper then waits until both the fragment and the recorder have left recording.
        waitFor(() -> camera.mAsyncVideoToggle.getStatus() == AsyncTask.Status.FINISHED);
        activity.findViewById(R.id.recording_button).performClick();
        waitFor(() -> !camera.isRecordingVideo() && recorder.getState() != ShadowMediaRecorder.STATE_RECORDING);
    }

    /** Whole seconds on the app's clock since the recording component started its timer. */
    private long secondsRecorded() {
        // Integer division truncates, so 2999 ms since the start gives 2.
        return (ShadowSystem.currentTimeMillis() - camera.mRecordingComponent.recordingStartTime) / 1000;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void recordButtonRecordsTheConfigurationIntoDcimCameraAndASecondPressStopsAndAnnouncesTheClip() {
        // 3.2 Mbit/f: twice the base rate for 4K at 30 FPS, scaled to 1080p.
        S.comms().changeValueAbsolute(2, "bits_per_pixel");
        // The bits_per_pixel value of 2 set above is what the encoding bit rate asserted below
        // follows from.
        startCamera();
        ShadowMediaRecorder recorder = pressRecordAndWaitForTheRecorder();
        File clip = new File(recorder.getOutputPath());
        // The clip must sit in the Camera folder of the public DCIM directory. It must also exist
        // while recording, not only after the stop.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), clip.getParentFile());
        assertTrue(clip.exists());
        assertEquals(1920, recorder.getVideoWidth());
        assertEquals(1080, recorder.getVideoHeight());
        assertEquals(30, recorder.getVideoFrameRate());
        assertEquals(50000000, recorder.getVideoEncodingBitRate());
        assertEquals(2, recorder.getAudioChannels());
        assertEquals(1.0, S.comms().getSafeParameterVal("qx_is_recording"), 0);
        // The screen orientation is locked for the length of the recording and returns to
        // unspecified after the stop.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity.getRequestedOrientation());

        // The shown time is read off the same clock, so the test formats the whole seconds that
        // actually passed instead of assuming exactly 2. For example, 2 s shows as " 00:02", with
        // a leading space and two digits.
        pass(Duration.ofSeconds(2));
        long seconds = secondsRecorded();
        assertTrue(seconds >= 2);
        assertEquals(String.format(" 00:%02d", seconds), text(R.id.recording_time));

        pressRecordAndWaitForTheStop(recorder);
        assertEquals(0.0, S.comms().getSafeParameterVal("qx_is_recording"), 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast the application sent must be a media scanner scan of the clip's own
        // file path, which announces the new clip.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(clip.getPath(), scan.getData().getPath());
    }

    /** MediaRecorder passes the capture rate on as parameters, which Robolectric's recorder drops. */
    @Implements(MediaRecorder.class)
    public static class RecorderWithParameters extends ShadowMediaRecorder {
        /**
         * Keeps each "name=value" string handed to setParameter, in call order, so that a test can
         * look for the capture rate afterwards. Only the timelapse test installs this shadow.
         */
        final List<String> parameters = new ArrayList<>();

        @Implementation
        protected void setParameter(String nameValuePair) {
            parameters.add(nameValuePair);
        }
    }

    @Test
    @Config(shadows = RecorderWithParameters.class)
    public void timelapseRecordsTheTimeLapseProfileAtTheCompressionsCaptureRateWithoutAudio() {
        startCamera();
        activity.findViewById(R.id.toggleControls).performClick();
        // Idling lets the dialog fragment opened by the click get committed, so that it can be
        // found by its "MethodSelect" tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment methods = (DialogFragment) activity.getFragmentManager().findFragmentByTag("MethodSelect");
        // Tile 3 is TIMELAPSE; the camera reopens for it.
        methods.getDialog().getWindow().getDecorView().findViewWithTag(3).performClick();
        // Waits for both the timelapse flag and a preview session before recording, so the press
        // lands on the reopened camera.
        waitFor(() -> camera.mCamera2ConfigurationHelper.isTimelapse && camera.mPreviewSession != null);

        ShadowMediaRecorder recorder = pressRecordAndWaitForTheRecorder();
        // Timelapse records at 24 FPS with no audio channels.
        assertEquals(24, recorder.getVideoFrameRate());
        assertEquals(0, recorder.getAudioChannels());
        // The default compression, 10, captures at 3 FPS.
        assertTrue(((RecorderWithParameters) Shadow.extract(camera.mMediaRecorder)).parameters.contains("time-lapse-fps=3.0"));
        // The timer shows the clip's length, the second one the time taken.
        pass(Duration.ofSeconds(20));
        long seconds = secondsRecorded();
        // The clip length is the real time divided by the compression of 10, with integer
        // division. For example, 20 s recorded shows " 00:02" here and " 00:20" in the real time
        // field.
        assertEquals(String.format(" 00:%02d", seconds / 10), text(R.id.recording_time));
        assertEquals(String.format(" 00:%02d", seconds), text(R.id.realtime_recording_time));
    }

    /**
     * Set by dialogList and used by choose to dismiss the list dialog it found.
     */
    private DialogFragment dialog;

    /**
     * Idles first so that the dialog opened by the preceding press is committed. Every list dialog
     * in these tests is looked up by the same "Comptroller" tag.
     */
    private ListView dialogList() {
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("Comptroller");
        return dialog.getDialog().findViewById(R.id.listView);
    }

    /**
     * Copies the adapter's items in order; the tests compare them with the labels they expect on
     * screen.
     */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    private void choose(ListView list, int row) {
        // Keeps the current builder, because reopening the camera replaces it and waitForTheReopen
        // detects the reopen by that change. Dismissing and idling afterwards makes the next
        // dialogList find a fresh dialog.
        CaptureRequest.Builder before = camera.mPreviewBuilder;
        list.performItemClick(null, row, row);
        waitForTheReopen(before);
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForTheReopen(CaptureRequest.Builder before) {
        // Compares by identity: the reopen counts as done once the builder is a new object and a
        // preview session exists again.
        waitFor(() -> camera.mPreviewBuilder != before && camera.mPreviewSession != null);
    }

    @Test
    public void cameraPreferencesReopenTheCameraWithTheChosenFrameRateResolutionAndWhiteBalance() {
        // The white balance button shows when the settings choose NINJA white balance.
        S.comms().changeValueAbsolute(1, "white_balance");
        // The host is set up before start so that the gimbal's mode reaches the fragment after it
        // starts.
        host.remembered();
        host.gimbal.comeInRange(-60);
        startCamera();
        // The frame rate and resolution buttons show in the gimbal's ninja mode.
        View fps = activity.findViewById(R.id.toFPSSelection);
        // Waits rather than asserts, because the buttons appear only once that mode has arrived
        // after start.
        waitFor(() -> fps.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toResolutionSelection).getVisibility());

        // A tap on white balance locks it, a long press offers AUTO and four temperatures.
        View white = activity.findViewById(R.id.whiteButton);
        assertEquals(View.VISIBLE, white.getVisibility());
        white.performClick();
        assertEquals(true, camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AWB_LOCK));
        assertEquals(activity.getString(R.string.white_balance_locked_state), text(R.id.whiteShort));
        white.performLongClick();
        ListView whites = dialogList();
        assertEquals(Arrays.asList("AUTO", "6000K", "5200K", "4000K", "3200K"), rows(whites));
        // Row 3 is "4000K". It maps to the FLUORESCENT AWB mode and clears the lock set by the
        // tap.
        whites.performItemClick(null, 3, 3);
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AWB_MODE));
        assertEquals(false, camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AWB_LOCK));
        assertEquals("4000K", text(R.id.whiteShort));

        // A tap on the frame rate steps to the next rate; the camera reopens with it and the white balance.
        CaptureRequest.Builder before = camera.mPreviewBuilder;
        fps.performClick();
        // Starting from 30 FPS, the next rate is 60. The camera reopens with 60..60 as the fixed
        // target range, and the chosen white balance carries over.
        waitForTheReopen(before);
        assertEquals(new Range<>(60, 60), camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AWB_MODE));
        assertEquals("60 FPS", text(R.id.recording_fps));
        // A long press lists the rates.
        fps.performLongClick();
        ListView rates = dialogList();
        assertEquals(Arrays.asList("30", "60"), rows(rates));
        // Row 0 is "30", which brings the target range back to 30..30.
        choose(rates, 0);
        assertEquals(new Range<>(30, 30), camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE));

        activity.findViewById(R.id.toResolutionSelection).performClick();
        ListView sizes = dialogList();
        assertEquals(Arrays.asList("1080p HD", "4K UHD"), rows(sizes));
        // Row 1, "4K UHD", gives a 3840x2160 video size. The short label updates after the reopen,
        // hence the wait.
        choose(sizes, 1);
        assertEquals("3840x2160", camera.mVideoSize.toString());
        waitFor(() -> text(R.id.active_resolution_short).equals("4K"));
    }

    /**
     * Builds the event with the same down time and event time, at the given point and with meta
     * state 0. It dispatches the event straight to the view and then recycles it back to
     * MotionEvent's pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(View view, float x, float y) {
        // A down and an up at the same point, with no time between them.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Past the double tap timeout and the exposure reset.
        pass(Duration.ofSeconds(1));
    }

    private MeteringRectangle meteringPoint() {
        // Only the first AE region is read; the tests compare its position and metering weight.
        return camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_REGIONS)[0];
    }

    /** A drag up the preview raises the exposure compensation; the host's range gives 24 / 16 steps. */
    private void dragUpThePreview() {
        // Presses at y 300, moves to 270, 240, 210, 180 and 150, and lifts at 120. That is 180 px
        // up in all, and it ends at an exposure compensation of 3.
        touch(camera.mTextureView, MotionEvent.ACTION_DOWN, 100, 300);
        for (int y = 270; y > 120; y -= 30) {
            touch(camera.mTextureView, MotionEvent.ACTION_MOVE, 100, y);
        }
        touch(camera.mTextureView, MotionEvent.ACTION_UP, 100, 120);
        assertEquals(3, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
    }

    /** A tap on the reticle locks AE/AF and returns the exposure to 0 ("exposure_reset" is on); a second unlocks. */
    private void tapTheReticleTwice() {
        View reticle = activity.findViewById(R.id.focus_main);
        // The coordinates are relative to the reticle view. The tap helper lets a second pass
        // after each tap, so the second tap does not count as a double tap.
        tap(reticle, 10, 10);
        assertEquals(true, camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_LOCK));
        assertEquals(0, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        tap(reticle, 10, 10);
        assertEquals(false, camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_LOCK));
    }

    @Test
    public void pointBasedReticleLocksOnATapMovesTheMeteringPointWhenDraggedAndAVerticalDragChangesExposure() {
        // Mode 0 picks BaseReticleController, whose metering region carries a weight of 1000.
        S.comms().changeValueAbsolute(0, "reticle_metering_mode");
        startCamera();
        // Lets a second run so that start-up timers fire before the first metering read.
        pass(Duration.ofSeconds(1));
        assertTrue(camera.mReticleController instanceof BaseReticleController);
        MeteringRectangle centre = meteringPoint();
        assertEquals(1000, centre.getMeteringWeight());
        dragUpThePreview();
        tapTheReticleTwice();

        // A long press picks the reticle up, a drag to the top left moves the metering point there.
        View reticle = activity.findViewById(R.id.focus_main);
        touch(reticle, MotionEvent.ACTION_DOWN, 10, 10);
        // Holding for 700 ms before moving makes the press a long press.
        pass(Duration.ofMillis(700));
        touch(reticle, MotionEvent.ACTION_MOVE, 50, 60);
        pass(Duration.ofMillis(400));
        touch(reticle, MotionEvent.ACTION_UP, 60, 70);
        pass(Duration.ofSeconds(1));
        MeteringRectangle moved = meteringPoint();
        // The point ends up above and to the left of the centre it started at, and its weight
        // stays the same.
        assertTrue(moved.getX() < centre.getX() && moved.getY() < centre.getY());
        assertEquals(1000, moved.getMeteringWeight());
    }

    @Test
    public void areaBasedReticleMovesToATapOnThePreviewAndLocksOnATapOnItself() {
        // Mode 1 picks Tier2ReticleController, whose metering region has a weight of 0 and whose
        // autofocus mode is AUTO.
        S.comms().changeValueAbsolute(1, "reticle_metering_mode");
        startCamera();
        pass(Duration.ofSeconds(1));
        assertTrue(camera.mReticleController instanceof Tier2ReticleController);
        MeteringRectangle centre = meteringPoint();
        assertEquals(0, centre.getMeteringWeight());
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AF_MODE));
        dragUpThePreview();
        tapTheReticleTwice();

        // A tap at 40, 50 on the preview moves the metering region up and to the left of the
        // centre.
        tap(camera.mTextureView, 40, 50);
        MeteringRectangle moved = meteringPoint();
        assertTrue(moved.getX() < centre.getX() && moved.getY() < centre.getY());
        assertEquals(0, moved.getMeteringWeight());
    }

    @Test
    public void manualExposureControlsOpenFromTheStatusButtonsEdgeAndSetTheExposureTime() {
        // Developer features on, as the settings page sets them.
        S.comms().changeValueAbsolute(1, "hide_features");
        startCamera();
        View status = activity.findViewById(R.id.toggleControls);
        // The point is 10 px in from the fragment's right edge; for example, a width of 1080 gives
        // 1070.
        float edge = camera.getWidth() - 10;
        // The down and up are dispatched directly, instead of calling performClick, so that the
        // handler receives the touch position.
        touch(status, MotionEvent.ACTION_DOWN, edge, 10);
        touch(status, MotionEvent.ACTION_UP, edge, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap also opens the method dialog.
        ((DialogFragment) activity.getFragmentManager().findFragmentByTag("MethodSelect")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        View controls = activity.findViewById(R.id.manual_exposure_controls);
        assertEquals(View.VISIBLE, controls.getVisibility());

        Switch manual = controls.findViewById(R.id.manual);
        manual.performLongClick();
        // Checking the switch turns AE off, which leaves the exposure time to the buttons below.
        manual.setChecked(true);
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, (int) camera.mPreviewBuilder.get(CaptureRequest.CONTROL_AE_MODE));
        // 1/60 s
        ((ViewGroup) controls.findViewById(R.id.buttonGroup)).getChildAt(0).performClick();
        assertEquals(16666600L, (long) camera.mPreviewBuilder.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
    }

    @Test
    public void switchCameraCyclesToTheFrontCameraAndBackReopeningEachTime() {
        // Builds a front-facing camera with a 1920x1080 active array and a single 1920x1080 output
        // size.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(front).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        shadowOf(front).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).build());
        // Registers it as camera "1", next to the host's rear camera "0".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("1", front);
        startCamera();
        View toggle = activity.findViewById(R.id.cameraToggle);

        CaptureRequest.Builder before = camera.mPreviewBuilder;
        toggle.performClick();
        waitForTheReopen(before);
        // The new index is saved under CURR_CAMERA_INDEX in the default preferences.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt(AbstractVideoFragment.CURR_CAMERA_INDEX, 0));
        assertEquals("1", camera.mCamera2ConfigurationHelper.mCameraId);

        // Lets a second pass so the second press does not come within a second of the first.
        pass(Duration.ofSeconds(1));
        before = camera.mPreviewBuilder;
        toggle.performClick();
        waitForTheReopen(before);
        assertEquals("0", camera.mCamera2ConfigurationHelper.mCameraId);
    }

    @Test
    public void aSavedCameraIndexPastTheCameraListOpensTheRearCamera() {
        // As a phone with more cameras leaves it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(AbstractVideoFragment.CURR_CAMERA_INDEX, 2).commit();
        startCamera();
        assertEquals("0", camera.mCamera2ConfigurationHelper.mCameraId);
    }

    /** The media scanner's part: it answers a scan with the clip's content Uri. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Static, so it holds the Uri of the most recent scan in the JVM and is null until a scan
         * runs.
         */
        static Uri scanned;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Only paths[0] is used. The method inserts a video row named after that file, with an
            // mp4 type, and calls the callback at once with the new row's Uri, so the callback
            // must be non-null.
            ContentValues clip = new ContentValues();
            clip.put(MediaStore.Video.Media.DISPLAY_NAME, new File(paths[0]).getName());
            clip.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            scanned = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
            callback.onScanCompleted(paths[0], scanned);
        }
    }

    private Intent pressGallery(boolean longPress) {
        // Lets a second pass first, as after the recording stop. getNextStartedActivity then
        // removes the intent it returns, or gives null if nothing was started.
        pass(Duration.ofSeconds(1));
        View gallery = activity.findViewById(R.id.toGallery);
        if (longPress) {
            gallery.performLongClick();
        } else {
            gallery.performClick();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertGallery(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("image/*", intent.getType());
    }

    @Test
    @Config(shadows = MediaScanner.class)
    public void galleryButtonOpensTheLastClipOrTheGallery() {
        startCamera();
        // No clip exists yet, so a short press opens the gallery.
        assertGallery(pressGallery(false));

        ShadowMediaRecorder recorder = pressRecordAndWaitForTheRecorder();
        pass(Duration.ofSeconds(1));
        pressRecordAndWaitForTheStop(recorder);
        Intent review = pressGallery(false);
        // After a recording, a short press reviews the clip, using the Uri the scan returned.
        assertEquals("com.android.camera.action.REVIEW", review.getAction());
        assertEquals(MediaScanner.scanned, review.getData());
        // A long press, or the setting "Gallery Function" on OPEN GALLERY, opens the gallery.
        assertGallery(pressGallery(true));
        S.comms().changeValueAbsolute(1, "Gallery Function");
        assertGallery(pressGallery(false));
    }

    @Test
    public void maxDurationChipShowsTheRemainingTimeAndPinsItselfInTheLastMinuteUnlessTurnedOff() {
        startCamera();
        // An alpha of 1 means the chip stays shown in the last minute.
        assertEquals(1f, recordIntoTheLastMinute(), 0f);
        // The pattern accepts remaining times such as "Max 1 Hr 5 Min" or "Max 42 Min" followed by
        // more text.
        assertTrue(text(R.id.remaining_time).matches("Max \\d+ (Hr \\d+ Min|Min .*)"));
        // "Show Max Clip Length" DISABLED, as the settings page sets it.
        S.comms().changeValueAbsolute(1, "video_duration");
        assertEquals(0f, recordIntoTheLastMinute(), 0f);
    }

    /** Records until a minute of the clip's maximum is left; returns the chip's alpha then. */
    private float recordIntoTheLastMinute() {
        MaxDurrationChip chip = activity.findViewById(R.id.max_durration_component);
        ShadowMediaRecorder recorder = pressRecordAndWaitForTheRecorder();
        waitFor(() -> text(R.id.remaining_time).startsWith("Max "));
        pass(Duration.ofSeconds(1));
        // With most of the maximum still left, the chip is hidden.
        assertEquals(0f, chip.getAlpha(), 0f);
        // Moves only the app's wall clock forward, by the maximum less 30, counted in seconds
        // because of the 1000 factor. For example, a 600 s maximum gives a jump of 570 s, which
        // leaves 30 s, inside the last minute.
        SystemClock.setCurrentTimeMillis(ShadowSystem.currentTimeMillis() + 1000L * (camera.cameraConfigurationHelper.getMaxDuration() - 30));
        pass(Duration.ofSeconds(1));
        float alpha = chip.getAlpha();
        pressRecordAndWaitForTheStop(recorder);
        // Lets a second pass after the stop, so the next recording does not start within a second
        // of it.
        pass(Duration.ofSeconds(1));
        return alpha;
    }

    @Test
    public void vendorTimelapseHidesTheFrameRateAndResolutionButtons() {
        // A maker name is passed to the host before start, together with the remembered gimbal.
        host.madeBy("samsung").remembered();
        host.gimbal.comeInRange(-60);
        // Starts without startCamera, which would cast the fragment to Camera2VideoFragment and
        // wait for its preview.
        activity = Host.startCamera();
        // The gimbal's method shows, and its ninja mode the frame rate and resolution buttons.
        waitFor(() -> activity.getFragmentManager().findFragmentById(R.id.shared_fragHolder) instanceof DOHC_Majestic
                && activity.abstractVideoFragment.mPrimaryControlsComponent.isNinjaMode);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toResolutionSelection).getVisibility());
        // The Timelapse tab; the gimbal's answer shows its method, which swaps in the timelapse fragment.
        activity.findViewById(R.id.tabs_tab3_btn).performClick();
        // The tab swaps the activity's fragment for a KodakClassics instance. It is kept in a
        // local variable because the field changes.
        waitFor(() -> activity.abstractVideoFragment instanceof KodakClassics);
        AbstractVideoFragment timelapse = activity.abstractVideoFragment;
        waitFor(() -> timelapse.mPrimaryControlsComponent != null && timelapse.mPrimaryControlsComponent.isNinjaMode);
        pass(Duration.ofSeconds(1));
        View controls = timelapse.mPrimaryControlsComponent;
        // In the timelapse fragment, both buttons are GONE even in ninja mode, while before the
        // swap the resolution button was visible.
        assertEquals(View.GONE, controls.findViewById(R.id.toFPSSelection).getVisibility());
        assertEquals(View.GONE, controls.findViewById(R.id.toResolutionSelection).getVisibility());
    }
}
