/*
 * Exercises the app's BLE link under Robolectric through the Host rule. After the @Before logon,
 * each test acts on host.gimbal or S.comms() and polls with waitFor until host.events, S.globals()
 * or the gimbal's stored values show the expected result. The tests cover the logon's event order
 * and fetched values, multi-parameter writes seen on both sides, and reconnection after a dropped
 * link or a failed write.
 */
package com.renrilin.connect;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvebex.usw_movi_camera.Host;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The BLE link (BTLE framing, logon, reconnect) against the gimbal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    @Rule
    public final Host host = new Host();

    @Before
    public void logOn() {
        host.loggedOn();
    }

    @Test
    public void logonAnnouncesItselfAndFetchesTheGimbalsValues() {
        waitFor(() -> host.events.contains(QX.Event.Type.LOGGED_ON));
        // CONNECTED has to be recorded earlier in host.events than LOGGED_ON.
        assertTrue(host.events.indexOf(QX.Event.Type.CONNECTED) < host.events.indexOf(QX.Event.Type.LOGGED_ON));
        assertEquals(2, S.globals().logonState);
        waitFor(() -> S.comms().getSafeParameterVal("gcu_fw minor") == 3);
    }

    @Test
    public void burstsLongerThanOneFrameArriveWholeBothWays() {
        String[] names = {"TL FPS", "Fromo Status - Fail", "KF Index", "Roll Mode", "360 Roll"};
        for (String name : names) {
            S.comms().changeValue(1, name);   // a step each parameter's range holds
        }
        for (String name : names) {
            // Each name must read 1 both at host.gimbal and through S.comms(), so the write
            // reached the gimbal and the app's own copy agrees with it.
            waitFor(() -> host.gimbal.value(name) == 1 && S.comms().getSafeParameterVal(name) == 1);
        }
    }

    @Test
    public void aDroppedLinkComesBackToTheRememberedGimbal() {
        host.gimbal.dropLink();
        waitFor(() -> !S.globals().connected && host.events.contains(QX.Event.Type.DISCONNECTED));
        // Clearing the list makes the LOGGED_ON wait below need a fresh logon, since the one from
        // @Before would otherwise satisfy it at once.
        host.events.clear();
        host.gimbal.restoreLink();
        waitFor(() -> host.events.contains(QX.Event.Type.LOGGED_ON));

        // A write that fails on a link that stays up drops it too, and the app connects again.
        host.events.clear();
        host.gimbal.failNextWrite();
        waitFor(() -> host.events.contains(QX.Event.Type.DISCONNECTED));
        waitFor(() -> host.events.contains(QX.Event.Type.LOGGED_ON));
    }
}
