/*
 * Walks the firmware update screens against the host's gimbal, from describe through update to
 * complete. Each next screen is built from the intent the finishing one started. Before each test
 * the phone's battery is set to 80 and the gimbal's "gcu_fw minor" to 2. startUpdate then waits
 * for the update offer and a charge report before tapping. One test follows a two-phase update and
 * checks the bytes written for each part against raw resources; the other garbles a chunk and
 * expects the error result.
 */
package com.dalvebex.usw_movi_camera;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.renrilin.connect.S;
import com.renrilin.service.FF_FwPacket;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;

/** The firmware update, from the describe screen through the gimbal's loader to the result. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    /**
     * Used both to set the gimbal's value and to read it back through S.comms().
     */
    private static final String CHARGE = "Fromo Status - Charge Percentage";
    @Rule
    public final Host host = new Host();

    @Before
    public void host() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        host.gimbal.set("gcu_fw minor", 2);
    }


    @Test
    public void updateIsOfferedAndFlashedAfterABluetoothModulePhaseToDone() throws IOException {
        // The second loaderReports call below changes only the last argument, and that change
        // moves the flow on to the second phase.
        host.gimbal.loaderReports(1, 0, 24, 2);
        ActivityController<Fw2UpdateActivity> firstPhase = startUpdate();
        waitFor(() -> shadowOf(firstPhase.get()).peekNextStartedActivity() != null);
        ActivityController<Fw3CompleteActivity> waiting = next(firstPhase, Fw3CompleteActivity.class);
        assertEquals("WAIT!  YOU'RE NOT DONE YET!", text(waiting, R.id.fwc_text1));
        // The bytes stored at the Bluetooth module path must equal the bundled raw resource.
        assertArrayEquals(raw(R.raw.ble_fss_nrf52_s132_movi_2792ea9), host.gimbal.file(FF_FwPacket.PATH_FROMO_BTLE_FW));

        // The new module reports its version; the gimbal restarts, logs on and still needs the rest.
        host.gimbal.loaderReports(1, 0, 24, 3);
        waitFor(() -> shadowOf(waiting.get()).peekNextStartedActivity() != null);
        ActivityController<Fw2UpdateActivity> secondPhase = next(waiting, Fw2UpdateActivity.class);
        // The second phase starts at step 2 of 6.
        waitFor(() -> text(secondPhase, R.id.fwu_text2).equals("Total Progress 2 of 6 - Updating System Loader\u2026"));
        waitFor(() -> shadowOf(secondPhase.get()).peekNextStartedActivity() != null);
        assertEquals("FILES TRANSFERRED", text(next(secondPhase, Fw3CompleteActivity.class), R.id.fwc_text1));
        assertArrayEquals(raw(R.raw.fm_gcu_gimbal_controller_v1_3_1_8f08c1e), host.gimbal.file(FF_FwPacket.PATH_FROMO_GCU));
        assertArrayEquals(raw(R.raw.fm_tsu_effector_sensor_v1_0_2_f10e890), host.gimbal.file(FF_FwPacket.PATH_FROMO_TSU));
        assertArrayEquals(raw(R.raw.fm_esc_motor_controller_v1_0_5_ba3a470), host.gimbal.file(FF_FwPacket.PATH_FROMO_ESC));
    }

    @Test
    public void aChunkGarbledOnTheLinkIsRefusedAndTheUpdateEndsInTheErrorResult() {
        host.gimbal.garbleNextChunk();
        ActivityController<Fw2UpdateActivity> progress = startUpdate();
        waitFor(() -> shadowOf(progress.get()).peekNextStartedActivity() != null);
        ActivityController<Fw3CompleteActivity> result = next(progress, Fw3CompleteActivity.class);
        assertEquals("Let's Try Again, Movi is Ok!", text(result, R.id.fwc_text1));
        assertEquals(result.get().getString(R.string.firmware_error_v2), text(result, R.id.fwc_text2));
        // The refused chunk leaves no gimbal controller file behind.
        assertNull(host.gimbal.file(FF_FwPacket.PATH_FROMO_GCU));
    }

    /** Waits for the describe screen to log on and offer the update, and taps it. */
    private ActivityController<Fw2UpdateActivity> startUpdate() {
        host.remembered();
        host.gimbal.comeInRange(-60);
        ActivityController<Fw1DescribeActivity> describe = Robolectric.buildActivity(Fw1DescribeActivity.class).setup();
        waitFor(() -> text(describe, R.id.fwd_main_text).equals("Firmware update is available"));
        host.gimbal.set(CHARGE, 80);   // its status report, or the update first warns of a low battery
        // Waits until the app itself reads 80, so the tap sees the charge.
        waitFor(() -> S.comms().getSafeParameterVal(CHARGE) == 80);
        describe.get().findViewById(R.id.fwd_action_button).performClick();
        return next(describe, Fw2UpdateActivity.class);
    }

    /** Starts the screen the finishing one started, as the system would. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> from, Class<T> type) {
        // Consumes the started intent and checks that it targets the expected class and that the
        // screen it came from is finishing. It then tears that screen down before building the
        // next, so only one screen stays live.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertTrue(from.get().isFinishing());
        from.pause().stop().destroy();
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(ActivityController<?> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    private static byte[] raw(int id) throws IOException {
        // Reads the whole raw resource; try-with-resources closes the stream even if the read
        // throws.
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id)) {
            return in.readAllBytes();
        }
    }
}
