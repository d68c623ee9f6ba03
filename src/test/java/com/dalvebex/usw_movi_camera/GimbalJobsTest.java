/*
 * Drives the connect screen, the onboarding pairing page and the camera screen against the
 * GimbalStandIn owned by the Host rule. The gimbal comes into range at -60 dBm, the app's scan
 * lists it, and a tap or a remembered name connects and logs on. Because link threads run in real
 * time, each check polls through Host.waitFor, which steps the main looper until the condition
 * holds. gimbal.set supplies values the app reads, and gimbal.value reads back what the app wrote.
 * The fragment in shared_fragHolder shows which method the app last took from the gimbal.
 */
package com.dalvebex.usw_movi_camera;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.S;
import com.renrilin.service.GimbalStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** The gimbal's jobs through the app, with the gimbal stand-in in range. */
@RunWith(RobolectricTestRunner.class)
public class GimbalJobsTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void connectScreenListsTheGimbalConnectsOnATapAndItsConnectedRowDisconnects() {
        host.gimbal.comeInRange(-60);
        ConnectActivity screen = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        LinearLayout list = screen.findViewById(R.id.movi_view);
        TextView status = screen.findViewById(R.id.status);
        // The list fills from scan results on link threads, so it is polled rather than checked
        // once.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(GimbalStandIn.NAME, ((TextView) list.findViewById(R.id.movi_id)).getText().toString());
        // -60 dBm lies in the third 12 dB step: 60 of 100.
        assertEquals(60.0, (double) ReflectionHelpers.getField(list.findViewById(R.id.strength), "val"), 0);

        // Tapping a row that is not connected connects to it and saves its name under
        // BTLE.PERSIST_NAME.
        list.getChildAt(0).performClick();
        waitFor(() -> status.getText().toString().equals("Connected to: " + GimbalStandIn.NAME));
        assertEquals(GimbalStandIn.NAME, rememberedName(screen));
        assertEquals(View.VISIBLE, list.findViewById(R.id.disconnect_button).getVisibility());

        // Tapping the same row again while connected disconnects, removes the saved name and
        // clears S.globals().connected.
        list.getChildAt(0).performClick();
        waitFor(() -> status.getText().toString().equals("Available Movis:"));
        assertNull(rememberedName(screen));
        assertFalse(S.globals().connected);
    }

    @Test
    public void onboardingPairingPageListsTheGimbalAndATapConnects() {
        host.gimbal.comeInRange(-60);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        for (int page = 0; page < 5; page++) {
            // Five Next steps reach the pairing page; onClickNext is passed a null view.
            onboarding.onClickNext(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout list = onboarding.findViewById(R.id.movi_view);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.findViewById(R.id.strength).getVisibility());

        list.getChildAt(0).performClick();
        waitFor(() -> ((TextView) onboarding.findViewById(R.id.status)).getText().toString()
                .equals("Connected to: " + GimbalStandIn.NAME));
    }

    @Test
    public void logonShowsTheConnectionAndTheGimbalsMethodOnTheCameraScreen() {
        // The saved name makes the camera screen connect once its scan sees the gimbal, and ORBIT
        // is set before range so the first report already carries it.
        host.remembered();
        host.gimbal.set("Active Method top level", App.MoviMethods.ORBIT.ordinal());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The gimbal is not yet in range, so the not-connected view shows.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.isConnected).getVisibility());

        host.gimbal.comeInRange(-60);
        waitFor(() -> methodFragment(camera) instanceof DOHC_Orbit);
        assertEquals(View.GONE, camera.findViewById(R.id.isConnected).getVisibility());
        assertTrue(Host.bigToastTexts().contains(camera.getString(R.string.connected)));
        // The main view is polled until its alpha reaches 1, so this waits out any fade.
        waitFor(() -> camera.findViewById(R.id.main_view).getAlpha() == 1f);
    }

    @Test
    public void methodTabAndMethodDialogWriteTheMethodWhichTheGimbalsReportShows() {
        host.remembered();
        host.gimbal.comeInRange(-60);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // No method was set, and the tab shown is DOHC_Majestic.
        waitFor(() -> methodFragment(camera) instanceof DOHC_Majestic);

        camera.findViewById(R.id.tabs_tab4_btn).performClick();
        // The tab changes only after the gimbal reports the written ORBIT value back, so the tab
        // and the gimbal's value agree.
        waitFor(() -> methodFragment(camera) instanceof DOHC_Orbit);
        assertEquals(App.MoviMethods.ORBIT.ordinal(), host.gimbal.value("Active Method top level"), 0);

        camera.findViewById(R.id.toggleControls).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment methods = (DialogFragment) camera.getFragmentManager().findFragmentByTag("MethodSelect");
        // The dialog's method views are tagged with the method's ordinal as an Integer, which
        // findViewWithTag matches with equals().
        methods.getDialog().getWindow().getDecorView().findViewWithTag(App.MoviMethods.ROLLIE.ordinal()).performClick();
        waitFor(() -> methodFragment(camera) instanceof DOHC_Roll);
        assertEquals(App.MoviMethods.ROLLIE.ordinal(), host.gimbal.value("Active Method top level"), 0);
    }

    @Test
    public void updateBadgeShowsWhenTheGimbalReportsOlderFirmware() {
        // The minor firmware number is set before the gimbal comes into range, so the first report
        // carries it.
        host.gimbal.set("gcu_fw minor", 2);
        host.remembered();
        host.gimbal.comeInRange(-60);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        waitFor(() -> camera.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
    }

    private static String rememberedName(ConnectActivity screen) {
        // The preferences file and the key share the name BTLE.PERSIST_NAME; null means no gimbal
        // is remembered.
        return screen.getSharedPreferences(BTLE.PERSIST_NAME, 0).getString(BTLE.PERSIST_NAME, null);
    }

    private static Object methodFragment(CameraActivity camera) {
        return camera.getFragmentManager().findFragmentById(R.id.shared_fragHolder);
    }
}
