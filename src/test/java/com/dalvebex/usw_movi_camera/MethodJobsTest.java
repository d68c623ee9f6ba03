package com.dalvebex.usw_movi_camera;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.Dialog.FFBaseDialog;
import com.dalvebex.usw_movi_camera.Dialog.ImageDialog;
import com.dalvebex.usw_movi_camera.Dialog.TrippleReverseDurrationDialog;
import com.renrilin.connect.QX;
import com.renrilin.connect.S;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The method tabs' jobs with the gimbal stand-in logged on: what each writes to the gimbal when its
 * toolbar is tapped or the gimbal's trigger is pressed; the gimbal's other buttons and its sleep mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MethodJobsTest {
    /** Positions in the gimbal's choice lists of "KF Programming Cmd" and "KF Action Cmd". */
    private static final int NOTHING = 0, ADD_KF = 1, ADD_KF_HERE = 4, RESET_TIME = 7, DEL_ALL_KFS = 9;
    private static final int MOVE_FIRST_KF = 2, START_TL = 4, CANCEL = 6;

    @Rule
    public final Host host = new Host();
    private ActivityController<CameraActivity> screen;
    private CameraActivity camera;

    @Test
    public void majesticToolbarCyclesItsValuesAndTheTriggerDoesTheChosenFunction() {
        host.gimbal.set("Active Method majestic smoothing", 1);
        host.gimbal.set("Active Method majestic window", 3);
        host.gimbal.set("Tilt Mode Active Method Status", 1);
        host.gimbal.set("Active Method snappy roll", 1);
        DOHC_Majestic majestic = show(App.MoviMethods.MAJESTIC, DOHC_Majestic.class);
        // Each item steps to its next value and wraps after the last.
        tap(majestic, "Active Method majestic smoothing", 1, 2);
        tap(majestic, "Active Method majestic window", 3, 0);
        tap(majestic, "Tilt Mode Active Method Status", 1, 0);
        tap(majestic, "Active Method snappy roll", 1, 0);

        // Trigger function ROLL (the default) toggles the roll lock.
        releaseTrigger();
        waitForGimbal("Active Method snappy roll", 1);

        setLocal("Majestic Trigger Function", 1);   // FREEZE
        releaseTrigger();
        waitForGimbal("Control gimbal Flags", 21);
        assertEquals("FREEZE", Host.bigToastText());
        assertEquals(View.VISIBLE, majestic.getView().findViewById(R.id.method_bar2).getVisibility());
        releaseTrigger();
        waitForGimbal("Control gimbal Flags", 0);
        assertEquals(View.VISIBLE, majestic.getView().findViewById(R.id.method_bar).getVisibility());

        setLocal("Majestic Trigger Function", 2);   // RESPONSE
        waitForShown("Active Method majestic smoothing", 2);
        releaseTrigger();
        waitForGimbal("Active Method majestic smoothing", 0);
    }

    @Test
    public void echoSetsAAndBPreviewsCompletesGoesBackToAAndResets() {
        DOHC_Echo echo = show(App.MoviMethods.ECHO, DOHC_Echo.class);
        View preview = echo.getView().findViewById(R.id.previewButton);
        TextView previewText = echo.getView().findViewById(R.id.preview_text);
        // Shown on the A–B path, Echo clears the gimbal's keyframes; the trigger then adds A, B.
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);
        releaseTrigger();
        waitForKeyframeCommand(ADD_KF_HERE, NOTHING);
        releaseTrigger();
        waitForKeyframeCommand(NOTHING, MOVE_FIRST_KF);

        preview.performClick();
        waitForKeyframeCommand(RESET_TIME, START_TL);
        assertEquals(5, host.gimbal.value("KF Seconds"), 0);   // echo_duration
        assertEquals(View.GONE, preview.getVisibility());

        // At 100 % the move is complete; an end behaviour other than "Hold B Point" cancels it.
        setLocal("AB End Behavior", 1);
        host.gimbal.set("Timelapse Progress", 100);
        waitForKeyframeCommand(NOTHING, CANCEL);
        assertEquals("Complete", Host.bigToastText());
        assertEquals("BACK TO A", previewText.getText().toString());
        preview.performClick();
        waitForKeyframeCommand(NOTHING, MOVE_FIRST_KF);
        assertEquals("PREVIEW", previewText.getText().toString());

        echo.getView().findViewById(R.id.resetButton).performClick();
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);
    }

    @Test
    public void echoPathMoveCountsDownAndRunsBetweenItsFixedKeyframes() {
        DOHC_Echo echo = show(App.MoviMethods.ECHO, DOHC_Echo.class);
        View path = echo.getView().findViewWithTag("Motion Control Mode").findViewById(R.id.componentContainer);
        // The Path item steps from A–B to UP: from 35° down back to level.
        tap(echo, "Motion Control Mode", 0, 1);
        waitForShown("echo_path", 1);
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);
        releaseTrigger();
        waitForKeyframeCommand(NOTHING, MOVE_FIRST_KF);
        assertEquals(-35, host.gimbal.value("KF Tilt Degs"), 0);
        countDown();
        waitForKeyframeCommand(ADD_KF, START_TL);
        assertEquals(0, host.gimbal.value("KF Tilt Degs"), 0);
        assertEquals(5, host.gimbal.value("KF Seconds"), 0);
        List<String> toasts = Host.bigToastTexts();
        assertTrue(toasts.toString(), Collections.indexOfSubList(toasts, Arrays.asList("3", "2", "1", "ACTION")) >= 0);

        // A long press starts the path over.
        host.gimbal.press(QX.BTN_TRIGGER, QX.BTN.LONG_PRESS.ordinal());
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);

        // Picking the A–B path while a countdown is pending starts A–B with its first step.
        setLocal("Motion Control Mode", 4);
        releaseTrigger();   // the long press's own release, which does nothing
        releaseTrigger();
        waitFor(() -> echo.uninterruptableAsync);
        path.performClick();   // from the last path on to A–B
        assertEquals("SET_A", Host.bigToastText());
        countDown();
        assertEquals("SET_A", Host.bigToastText());
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);
    }

    @Test
    public void timelapseDurationDialogSetsTheClipLengthAndTheRunLastsClipLengthTimesCompression() {
        DOHC_Timelapse timelapse = show(App.MoviMethods.TIMELAPSE, DOHC_Timelapse.class);
        waitForShown("timelapse_cliplength", 10);
        timelapse.getView().findViewWithTag("timelapse_cliplength").findViewById(R.id.componentContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) camera.getFragmentManager().findFragmentByTag("Comptroller");
        ViewGroup sliders = dialog.getDialog().findViewById(R.id.trippleReverseTopFrame);
        // Dragging the clip-length slider up lengthens the clip; the third column shows the duration.
        TextView duration = sliders.getChildAt(2).findViewById(R.id.text);
        assertEquals("01:40", duration.getText().toString());   // 10 s × 10
        drag(sliders.getChildAt(0), 600);
        waitFor(() -> host.shown.get("timelapse_cliplength") > 10);
        double clipLength = host.shown.get("timelapse_cliplength");
        assertEquals(TrippleReverseDurrationDialog.getFormattedDuration((int) (clipLength * 10)), duration.getText().toString());
        dialog.dismiss();

        // The A–B run then lasts clip length × compression.
        waitForKeyframeCommand(DEL_ALL_KFS, NOTHING);
        releaseTrigger();
        waitForKeyframeCommand(ADD_KF_HERE, NOTHING);
        releaseTrigger();
        waitForKeyframeCommand(NOTHING, MOVE_FIRST_KF);
        releaseTrigger();
        countDown();
        waitForKeyframeCommand(RESET_TIME, START_TL);
        assertEquals(clipLength * 10, host.gimbal.value("KF Seconds"), 0.1);
    }

    @Test
    public void movilapseReframesWhileTheTriggerIsHeldAndSetsResponseAndCompression() {
        host.gimbal.set("Active Method hyperlapse compress", 1);
        DOHC_Movilapse movilapse = show(App.MoviMethods.MOVI_LAPSE, DOHC_Movilapse.class);
        // The compression item opens a slider; dragging it up raises the compression.
        waitForShown("movilapse_compression", 10);
        movilapse.getView().findViewWithTag("movilapse_compression").findViewById(R.id.componentContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment slider = (DialogFragment) camera.getFragmentManager().findFragmentByTag("Comptroller");
        drag(slider.getDialog().findViewById(R.id.dialog_frame), 400);
        waitFor(() -> host.shown.get("movilapse_compression") > 10);
        TextView value = slider.getDialog().findViewById(R.id.text);
        assertEquals((int) (double) host.shown.get("movilapse_compression") + "X", value.getText().toString());
        slider.dismiss();

        tap(movilapse, "Active Method hyperlapse compress", 1, 2);
        // After its start pulse (0, 1, 0) the speedup follows the trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitForGimbal("Active Method Hyperlapse Speedup", 0);
        host.gimbal.press(QX.BTN_TRIGGER, QX.BTN.PRESS.ordinal());
        waitForGimbal("Active Method Hyperlapse Speedup", 1);
        assertEquals(View.VISIBLE, movilapse.getView().findViewById(R.id.method_bar2).getVisibility());
        releaseTrigger();
        waitForGimbal("Active Method Hyperlapse Speedup", 0);
        assertFalse(App.reframeActive);
        assertEquals(View.VISIBLE, movilapse.getView().findViewById(R.id.method_bar).getVisibility());
    }

    @Test
    public void orbitPansAtDirectionTimesSpeedWhileRunningAndTheDPadChangesSpeed() {
        DOHC_Orbit orbit = show(App.MoviMethods.ORBIT, DOHC_Orbit.class);
        tap(orbit, "orbit_direction", 1, -1);
        releaseTrigger();
        waitForGimbal("Control RZ", 3000);   // -300 × direction × speed 10
        assertEquals(1, host.gimbal.value("Control gimbal Flags"), 0);

        // Once the basic D-pad help has been seen, the first left or right press shows the orbit's.
        setLocal("show_dpad_basic", 0);
        host.gimbal.press(QX.BTN_RIGHT, QX.BTN.PRESS.ordinal());
        waitFor(() -> camera.getFragmentManager().findFragmentByTag("Comptroller") != null);
        DialogFragment help = (DialogFragment) camera.getFragmentManager().findFragmentByTag("Comptroller");
        assertEquals(ImageDialog.TYPE_ROLL_ORBIT_DPAD, help.getArguments().getString(FFBaseDialog.DIALOG_TYPE));
        help.getDialog().findViewById(R.id.neutral_dialog_button).performClick();
        // Right then adds 2 to the speed, which the running orbit takes at once.
        host.gimbal.press(QX.BTN_RIGHT, QX.BTN.PRESS.ordinal());
        waitForGimbal("Control RZ", 3600);
        // At the top speed the rate stays within the signed 2-byte field, in the same direction.
        setLocal("orbit_speed", 120);
        waitForGimbal("Control RZ", 32767);

        releaseTrigger();
        waitForGimbal("Control RZ", 0);
        assertEquals(0, host.gimbal.value("Control gimbal Flags"), 0);
    }

    @Test
    public void barrelRollRollsAtDirectionTimesSpeedAndSnapsBackOrHolds() {
        DOHC_Roll roll = show(App.MoviMethods.ROLLIE, DOHC_Roll.class);
        waitForShown("roll_end_behavior", 1);   // Hold
        releaseTrigger();
        waitForGimbal("Control RX", 3000);   // 300 × direction 1 × speed 10
        assertEquals(16, host.gimbal.value("Control gimbal Flags"), 0);
        releaseTrigger();
        waitForGimbal("Control gimbal Flags", 21);   // freeze
        assertEquals(0, host.gimbal.value("Control RX"), 0);

        tap(roll, "roll_end_behavior", 1, 0);   // Snap
        releaseTrigger();
        waitForGimbal("Control RX", 3000);
        setLocal("roll_speed", 12);   // re-sends Roll Mode +1 while rolling
        waitForGimbal("Control RX", 3600);
        releaseTrigger();
        waitForGimbal("Control gimbal Flags", 0);
        assertEquals(0, host.gimbal.value("Control RX"), 0);
        waitForGimbal("Roll Mode", 0);
    }

    @Test
    public void smartPodResetsWhenShownAndHoldsTheMajesticPresetWhileTheTriggerIsPressed() {
        host.gimbal.set("Active Method snappy roll", 1);
        host.gimbal.set("Tilt Mode Active Method Status", 1);
        show(App.MoviMethods.MAJESTIC, DOHC_Majestic.class);
        // The app writes only values it has read; Majestic's toolbar reads these.
        waitForShown("Active Method snappy roll", 1);
        waitForShown("Tilt Mode Active Method Status", 1);
        waitForShown("Active Method majestic smoothing", 0);
        waitForShown("Active Method majestic window", 0);
        host.gimbal.set("Active Method top level", App.MoviMethods.SMART_POD.ordinal());
        waitFor(() -> methodFragment() instanceof DOHC_Pod);
        waitForGimbal("Active Method snappy roll", 0);
        waitForGimbal("Tilt Mode Active Method Status", 0);
        assertEquals("SmartPOD", Host.bigToastText());

        host.gimbal.press(QX.BTN_TRIGGER, QX.BTN.PRESS.ordinal());
        waitForGimbal("Tilt Mode Active Method Status", 1);
        assertEquals(2, host.gimbal.value("Active Method majestic smoothing"), 0);
        assertEquals(0, host.gimbal.value("Active Method majestic window"), 0);
        assertEquals(0, host.gimbal.value("Active Method top level"), 0);
        waitForShown("Active Method top level", 0);
        assertTrue(methodFragment() instanceof DOHC_Pod);   // the gimbal's report does not switch tabs

        releaseTrigger();
        waitForGimbal("Active Method top level", App.MoviMethods.SMART_POD.ordinal());
        assertEquals(0, host.gimbal.value("Tilt Mode Active Method Status"), 0);
        assertFalse(App.reframeActive);
    }

    @Test
    public void gimbalButtonsShowTheDPadHelpOnceThenReachTheCameraJobs() throws Exception {
        // A second camera for the switch.
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("1", cameras.getCameraCharacteristics("0"));
        show(App.MoviMethods.MAJESTIC, DOHC_Majestic.class);
        AbstractVideoFragment video = camera.abstractVideoFragment;
        Host.showPreview(video);

        host.gimbal.press(QX.BTN_UP, QX.BTN.PRESS.ordinal());
        waitFor(() -> camera.getFragmentManager().findFragmentByTag("Comptroller") != null);
        DialogFragment help = (DialogFragment) camera.getFragmentManager().findFragmentByTag("Comptroller");
        assertEquals(ImageDialog.TYPE_BASE_DPAD, help.getArguments().getString(FFBaseDialog.DIALOG_TYPE));
        assertEquals(0, video.currentExposure, 0);
        help.getDialog().findViewById(R.id.neutral_dialog_button).performClick();

        host.gimbal.press(QX.BTN_UP, QX.BTN.PRESS.ordinal());
        waitFor(() -> video.currentExposure == 1);
        host.gimbal.press(QX.BTN_DOWN, QX.BTN.PRESS.ordinal());
        waitFor(() -> video.currentExposure == 0);
        // Centre locks; with "exposure_reset" on it would also animate the exposure back to 0.
        setLocal("exposure_reset", 0);
        host.gimbal.press(QX.BTN_CENTER, QX.BTN.PRESS.ordinal());
        waitFor(video::aeafLocked);
        host.gimbal.press(QX.BTN_RIGHT, QX.BTN.PRESS.ordinal());
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(camera).getInt("com.ffys.CURR_CAMERA_INDEX", 0) == 1);
        host.gimbal.press(QX.BTN_LEFT, QX.BTN.RELEASE.ordinal());
        waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(camera).getNextStartedActivity().getAction());
        // Back from the gallery, the screen does not announce the connection again.
        int toasts = Host.bigToastTexts().size();
        screen.pause().resume();
        assertFalse(Host.bigToastTexts().subList(toasts, Host.bigToastTexts().size()).contains(camera.getString(R.string.connected)));

        waitFor(() -> ((Camera2VideoFragment) video).mPreviewSession != null);
        host.gimbal.press(QX.BTN_TOP, QX.BTN.RELEASE.ordinal());
        waitFor(video::isRecordingVideo);
    }

    @Test
    public void gimbalModeZeroPutsTheScreenToSleepFourOrATapWakesItAndTheLinerDragIsKept() {
        show(App.MoviMethods.MAJESTIC, DOHC_Majestic.class);
        View sleep = camera.findViewById(R.id.sleep_view);
        setLocal("App Sleep Enable", 0);
        host.gimbal.set("Fromo Status - Gimbal Mode", 0);
        waitForShown("Fromo Status - Gimbal Mode", 0);
        assertEquals(View.GONE, sleep.getVisibility());
        setLocal("App Sleep Enable", 1);
        host.gimbal.set("Fromo Status - Gimbal Mode", 4);
        waitForShown("Fromo Status - Gimbal Mode", 4);
        host.gimbal.set("Fromo Status - Gimbal Mode", 0);
        waitFor(() -> !camera.isAwake);
        assertEquals(View.VISIBLE, sleep.getVisibility());
        host.gimbal.set("Fromo Status - Gimbal Mode", 4);
        waitFor(() -> camera.isAwake);
        assertEquals(View.GONE, sleep.getVisibility());

        // A drag moves the liner by a fifth of the finger's travel and stores where it ends.
        host.gimbal.set("Fromo Status - Gimbal Mode", 0);
        waitFor(() -> !camera.isAwake);
        sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 0, 0));
        sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 151, 0, 0));
        sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 151, 0, 0));
        assertEquals(10, PreferenceManager.getDefaultSharedPreferences(camera).getFloat("SLEEP_LINER_OFFSET", 0), 0);
        assertFalse(camera.isAwake);
        // A tap wakes it.
        sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        sleep.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> camera.isAwake);
    }

    // ------------------------------------------------------------------------------------------

    /** Starts the camera screen with the gimbal in range and on this method; waits for its tab. */
    private <T extends SharedFrag> T show(App.MoviMethods method, Class<T> type) {
        host.remembered();
        host.gimbal.set("Active Method top level", method.ordinal());
        host.gimbal.comeInRange(-60);
        screen = Robolectric.buildActivity(CameraActivity.class).setup();
        camera = screen.get();
        waitFor(() -> type.isInstance(methodFragment()));
        return type.cast(methodFragment());
    }

    private Object methodFragment() {
        return camera.getFragmentManager().findFragmentById(R.id.shared_fragHolder);
    }

    /**
     * Taps the toolbar item of a parameter once its value is shown and waits for the next value to
     * show; a gimbal parameter shows only when the gimbal reports it.
     */
    private void tap(SharedFrag method, String parameter, double before, double after) {
        waitForShown(parameter, before);
        method.getView().findViewWithTag(parameter).findViewById(R.id.componentContainer).performClick();
        waitForShown(parameter, after);
    }

    /** Waits until the gimbal's last keyframe command (attribute 1126) is this pair. */
    private void waitForKeyframeCommand(int programming, int action) {
        waitFor(() -> host.gimbal.value("KF Programming Cmd") == programming && host.gimbal.value("KF Action Cmd") == action);
    }

    /** Drags a view upwards by this many pixels. */
    private static void drag(View view, int up) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, up, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Lets the 3-2-1 countdown run. */
    private static void countDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * DOHC_Echo.COUNTDOWN_DURATION));
    }

    private void releaseTrigger() {
        host.gimbal.press(QX.BTN_TRIGGER, QX.BTN.RELEASE.ordinal());
    }

    /** Sets an app-side setting as the settings screen does and waits until the views have it. */
    private void setLocal(String name, double value) {
        S.comms().changeValueAbsolute(value, name);
        waitForShown(name, value);
    }

    private void waitForShown(String name, double value) {
        waitFor(() -> Objects.equals(host.shown.get(name), value));
    }

    private void waitForGimbal(String name, double value) {
        waitFor(() -> host.gimbal.value(name) == value);
    }
}
