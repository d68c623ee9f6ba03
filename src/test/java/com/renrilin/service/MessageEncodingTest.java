/*
 * Checks the exact bytes host.gimbal records for reads and writes after the @Before logon. Each
 * test triggers sends through S.comms() or MessageStructure.sendFlash and waits with waitFor. It
 * then compares the last message the gimbal keeps under each number with an expected array that
 * bytes builds from spaced hex.
 */
package com.renrilin.service;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertArrayEquals;

import com.dalvebex.usw_movi_camera.Host;
import com.renrilin.connect.S;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MessageStructure.send and Comms.sendPacketTerm: the bytes the gimbal receives for reads and writes. */
@RunWith(RobolectricTestRunner.class)
public class MessageEncodingTest {
    @Rule
    public final Host host = new Host();

    @Before
    public void logOn() {
        host.loggedOn();
    }

    @Test
    public void qbCarriesLengthAttributeFlagAndChecksum() {
        S.comms().changeValue(1, "Autotune Start");
        MessageStructure.sendFlash(Globals.FLASH_DEFAULT_CONFIG);
        waitFor(() -> host.gimbal.lastMessage(109) != null && host.gimbal.lastMessage(81) != null);

        assertArrayEquals(bytes("51 42 00 01 79 86"), host.gimbal.lastMessage(121));
        assertArrayEquals(bytes("51 42 00 12 ED 00 00 00 00 00 00 00 00 00 00 00 00 00 01 00 00 00 11"),
                host.gimbal.lastMessage(109));
        assertArrayEquals(bytes("51 42 00 02 D1 02 2C"), host.gimbal.lastMessage(81));
    }

    @Test
    public void qxCarriesExtendedAttributeTypeAndHeader() {
        S.comms().requestValue("Active Method top level");
        // Waiting until the parameter is received keeps the request check from running before the
        // read has gone out and been answered.
        waitFor(() -> S.globals().getParameter("Active Method top level").isReceived());
        assertArrayEquals(bytes("51 58 07 C6 03 01 00 00 00 00 35"), host.gimbal.lastMessage(454));

        S.comms().changeValueAbsolute(2, "Active Method top level");
        S.comms().changeValue(1, "Roll Mode");
        // Both values must read back before the last messages kept under 454 and 306 are compared,
        // so those messages are the writes just made.
        waitFor(() -> S.comms().getSafeParameterVal("Active Method top level") == 2
                && S.comms().getSafeParameterVal("Roll Mode") == 1);
        assertArrayEquals(bytes("51 58 0B C6 03 02 00 00 00 00 00 00 00 02 32"), host.gimbal.lastMessage(454));
        assertArrayEquals(bytes("51 58 0E B2 02 03 00 00 00 00 01 00 00 00 00 00 00 47"), host.gimbal.lastMessage(306));
    }

    /**
     * Splits on single spaces and parses each part in base 16, then narrows it to byte, so "ED"
     * becomes 237 and then -19. An empty part, from a double space or an empty string, makes
     * parseInt throw NumberFormatException.
     */
    private static byte[] bytes(String hex) {
        String[] parts = hex.split(" ");
        byte[] b = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            b[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return b;
    }
}
