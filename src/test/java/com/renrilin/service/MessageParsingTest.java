package com.renrilin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.renrilin.connect.S;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Comms.receiveData: QB and QX framing, checksum and field positions, fed as BTLE feeds it. */
@RunWith(RobolectricTestRunner.class)
public class MessageParsingTest {
    private static final String LOGON = "51 42 00 1C 79 00 00 00 01 00 02 00 06 07 E4 01 01"
            + " 00 00 00 00 00 00 00 00 00 00 00 00 01 03 01 8B";

    @After
    public void finish() {
        S.finish();
    }

    @Test
    public void qbMessageCountsOnlyWithItsChecksum() {
        feed("41 51 41 " + LOGON.substring(0, LOGON.length() - 2) + "8C");
        assertEquals(0, S.globals().logonState);

        feed(LOGON);
        assertEquals(2, S.globals().logonState);
        // Hardware type 6 at offset 7 and comms revision 2 at offset 5 select the only table with 454.
        assertNotNull(S.globals().getParameter("Active Method top level"));
    }

    @Test
    public void qxTypeFlagsDecideWhereThePayloadStarts() {
        feed(LOGON);
        ParameterStructure method = S.globals().getParameter("Active Method top level");

        feed("51 58 0B C6 03 00 00 00 00 00 00 00 00 06 30");
        assertEquals(6, method.getValue(), 0);
        feed("51 58 09 C6 03 40 00 00 00 00 00 02 F4");
        assertEquals(2, method.getValue(), 0);
        feed("51 58 0B C6 03 10 00 00 00 00 00 00 00 04 22");
        assertEquals(2, method.getValue(), 0);
        // SD and LE together are dropped too, and the frame after it is read.
        feed("51 58 09 C6 03 60 00 00 00 00 00 02 D4");
        feed("51 58 0B C6 03 00 00 00 00 00 00 00 00 06 30");
        assertEquals(6, method.getValue(), 0);
    }

    /** One byte per call, as BTLE hands them on. */
    private static void feed(String hex) {
        for (String b : hex.split(" ")) {
            S.comms().receiveData(1, new byte[]{(byte) Integer.parseInt(b, 16)});
        }
    }
}
