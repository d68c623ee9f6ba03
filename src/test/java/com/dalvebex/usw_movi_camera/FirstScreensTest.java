/*
 * Drives the permission gate, onboarding and camera activities under Robolectric, while the Host
 * rule grants the four permissions and turns on Bluetooth LE and location beforehand. Each test
 * reads checkbox states, the permissions requested, the intents queued by started activities, and
 * values saved through S.comms(), which persist between screens built in the same test. The
 * helpers find views by their text and dialog fragments by tag. They advance the main looper so
 * that posted and delayed work, such as start-up dialogs, has run before anything is checked.
 */
package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renrilin.connect.S;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/** The first screens' jobs: the permission gate, onboarding, the camera screen and its start-up dialogs. */
@RunWith(RobolectricTestRunner.class)
public class FirstScreensTest {
    /**
     * The same application object that Host configures; it is used for its system services and
     * string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Host's before() grants CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE and
     * ACCESS_FINE_LOCATION; after() ends links and shared broadcast state so the next test starts
     * fresh.
     */
    @Rule
    public final Host host = new Host();

    @Test
    public void permissionGateShowsGrantsAsksForTheRestAndOpensOnboardingOnFirstRun() {
        // Revokes two of the permissions Host granted, so only camera and storage stay granted;
        // the test expects the Bluetooth box unchecked while location is denied.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<PermissionsActivity> gate = Robolectric.buildActivity(PermissionsActivity.class).setup();
        PermissionsActivity screen = gate.get();
        assertTrue(((CheckBox) screen.findViewById(R.id.permissions_camera)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.permissions_mic)).isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.permissions_bluetooth)).isChecked());

        // Finds the button by its label, not its id, through press().
        press(screen, "Continue");
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // The request carries all four permissions, including those already granted, in this exact
        // order; assertArrayEquals fails on any reordering.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, asked);
        // Only the system's permission dialog starts, no screen of the app.
        assertTrue(shadowOf(screen).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        // getNextStartedActivity removes the intent it returns, so null here proves exactly one
        // start was queued.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The user grants them; the gate resumes as the system's dialog closes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The pause and resume replay what closing the system dialog does to the gate, which
        // rechecks its permissions on resume.
        gate.pause().resume();
        assertTrue(((CheckBox) screen.findViewById(R.id.permissions_mic)).isChecked());
        assertEquals(OnboardingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void onboardingPagesFollowTheShootingModeAndAfterItTheGateOpensTheCamera() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        TextView title = onboarding.findViewById(R.id.ob_title_text);
        onboarding.findViewById(R.id.ob_next).performClick();
        // Runs the posted page change before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CHOOSE A SHOOTING MODE", title.getText().toString());

        onboarding.findViewById(R.id.ob_basic_selection).performClick();
        // The delta of 0 makes the double comparison exact.
        assertEquals(1, S.comms().getSafeParameterVal("Cinema Mode"), 0);
        // Six more Next clicks, counted 2 through 7, move from the shooting-mode page to the
        // MAJESTIC page.
        for (int page = 2; page <= 7; page++) {
            onboarding.findViewById(R.id.ob_next).performClick();
        }
        assertEquals("MAJESTIC", title.getText().toString());
        // Basic mode skips the method pages that follow, straight to the last page.
        onboarding.findViewById(R.id.ob_next).performClick();
        // The last page has an empty title, and Next is no longer clickable there, so it cannot
        // step past the end.
        assertEquals("", title.getText().toString());
        assertFalse(onboarding.findViewById(R.id.ob_next).isClickable());
        onboarding.findViewById(R.id.ob_previous).performClick();
        assertEquals("MAJESTIC", title.getText().toString());

        // Skip writes show_onboarding as 0 through S.comms(); the gate built next reads that value
        // and opens the camera instead of onboarding.
        press(onboarding, "Skip");
        assertTrue(onboarding.isFinishing());
        assertEquals(0, S.comms().getSafeParameterVal("show_onboarding"), 0);
        PermissionsActivity gate = Robolectric.buildActivity(PermissionsActivity.class).setup().get();
        assertEquals(CameraActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void cameraScreenPlacesTheCamera2PreviewAndTheMenuTabAndItsNotConnectedViewOpensConnect() {
        CameraActivity camera = Host.startCamera();
        // Build.MANUFACTURER is left as the runtime sets it, and with that maker the screen picks
        // the Camera2 fragment.
        assertTrue(camera.abstractVideoFragment instanceof Camera2VideoFragment);
        assertEquals(R.id.container, camera.abstractVideoFragment.getId());
        assertTrue(camera.abstractVideoFragment.isResumed());
        // Not logged on: the menu tab, which is the SmartPOD fragment.
        assertTrue(camera.getFragmentManager().findFragmentById(R.id.shared_fragHolder) instanceof DOHC_Pod);

        // This view is the not-connected indicator; tapping it starts ConnectActivity.
        camera.findViewById(R.id.isConnected).performClick();
        assertEquals(ConnectActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationAlertShowsWhileLocationIsOffAndOpensLocationSettings() {
        // Overrides Host's location-on setting for this test only.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        // Several dialog kinds share the tag "Comptroller", so the title is checked to tell which
        // one this is.
        DialogFragment alert = dialog(controller.get(), "Comptroller");
        assertEquals(app.getString(R.string.no_location_title), text(alert, R.id.dialog_title));
        // Not cancelable: back and outside taps do not close it; only its buttons do.
        assertFalse(alert.isCancelable());
        click(alert, R.id.negative_dialog_button);
        assertNull(dialog(controller.get(), "Comptroller"));

        // Location is still off, so resuming shows the alert again.
        controller.pause().resume();
        // The neutral button both opens the location settings and dismisses the alert.
        click(dialog(controller.get(), "Comptroller"), R.id.neutral_dialog_button);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertNull(dialog(controller.get(), "Comptroller"));
    }

    @Test
    public void ratePromptComesOnThe25thOpenAndRateOrNeverStopIt() {
        // The stored open count is 24; this start raises it to 25, and the prompt appears.
        S.comms().changeValueAbsolute(24, CameraActivity.APPLICATION_OPEN_TAG);
        ActivityController<CameraActivity> open25 = Robolectric.buildActivity(CameraActivity.class).setup();
        click(dialog(open25.get(), "RateAndSubscribe"), R.id.rateButton);
        assertEquals(1, S.comms().getSafeParameterVal(CameraActivity.RATED_APPLICATION_TAG), 0);
        Intent store = shadowOf(open25.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent names the app through the "id" query parameter of its data URI.
        assertEquals(app.getPackageName(), store.getData().getQueryParameter("id"));
        // Destroyed so the next build is a new activity; the counters in S.comms() carry over.
        open25.pause().stop().destroy();

        // Rated: the 50th open asks nothing.
        S.comms().changeValueAbsolute(49, CameraActivity.APPLICATION_OPEN_TAG);
        ActivityController<CameraActivity> open50 = Robolectric.buildActivity(CameraActivity.class).setup();
        assertNull(dialog(open50.get(), "RateAndSubscribe"));
        open50.pause().stop().destroy();

        // Clears the rated flag so that open 75 (stored 74 plus this start) prompts again.
        S.comms().changeValueAbsolute(0, CameraActivity.RATED_APPLICATION_TAG);
        S.comms().changeValueAbsolute(74, CameraActivity.APPLICATION_OPEN_TAG);
        ActivityController<CameraActivity> open75 = Robolectric.buildActivity(CameraActivity.class).setup();
        click(dialog(open75.get(), "RateAndSubscribe"), R.id.neverAgainButton);
        assertEquals(1, S.comms().getSafeParameterVal(CameraActivity.RATED_APPLICATION_TAG), 0);
        // Never-again sets the same rated flag as Rate but starts no store intent.
        assertNull(shadowOf(open75.get()).getNextStartedActivity());
    }

    /** Clicks the activity's view that shows this text. */
    private static void press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // get(0) takes the first matching view; it throws IndexOutOfBoundsException when no view
        // shows the text.
        found.get(0).performClick();
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // 500 ms of looper time lets delayed dialogs appear; the lookup returns null when no
        // fragment has the tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Idling lets the dismissal run before the next lookup, so a closed dialog reads as null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }
}
