/*
 * Tests the customer support screens against the host's gimbal. The welcome screen gathers the
 * gimbal's values and passes them to a form screen, which mails them. The configuration screen
 * lists a file saved in Persistence.PATH_CFG and loads it into the gimbal. Before each test the
 * host is remembered and the gimbal is in range, and orbit.cfg is deleted after each test.
 * Progress is followed through the slfProgress, slfOperation and slfResultRID fields of
 * S.globals().
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.Host;
import com.dalvebex.usw_movi_camera.R;
import com.renrilin.connect.Persistence;
import com.renrilin.connect.S;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** Customer support: diagnostics mailed to support, and configuration files loaded into the gimbal. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportTest {
    /**
     * A fixed file path shared by tap and finish; only that one file is removed after each test.
     */
    private final File file = new File(Persistence.PATH_CFG + "orbit.cfg");
    @Rule
    public final Host host = new Host();

    @Before
    public void host() {
        host.remembered();
        host.gimbal.comeInRange(-60);
    }

    @After
    public void finish() {
        file.delete();
    }

    @Test
    public void startCollectsTheGimbalsValuesAndSendMailsThemWithThePhoneAndTheFormToSupport() {
        host.gimbal.set("360 Roll", 1);
        host.gimbal.set("Fromo Status - Charge Percentage", 80);
        // The stored ORBIT count shows up in the mail body as "ORBIT : 3".
        S.persist().setString("3", App.MoviMethods.ORBIT.countKey());   // as earlier use left it
        Activity welcome = Robolectric.buildActivity(CustomerSupportWelcomeActivity.class).setup().get();
        waitFor(() -> S.globals().isLoggedOn());
        welcome.findViewById(R.id.csw_start_button).performClick();
        waitFor(() -> S.globals().slfProgress >= 50);   // half the values are in
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);

        Intent toForm = shadowOf(welcome).getNextStartedActivity();
        // Starts the form with the intent the welcome screen started, as the system would.
        Activity form = Robolectric.buildActivity(CustomerSupportSendActivity.class, toForm).setup().get();
        ((TextView) form.findViewById(R.id.css_name)).setText("Ann");
        ((TextView) form.findViewById(R.id.css_message)).setText("It drifts.");
        ArrayList<View> send = new ArrayList<>();
        // Finds the Send button by its text and clicks the first match.
        form.getWindow().getDecorView().findViewsWithText(send, "Send", View.FIND_VIEWS_WITH_TEXT);
        send.get(0).performClick();

        Intent chooser = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND mail inside EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support Request/Feedback from Ann", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Each part is checked on its own, and the missing part is used as the failure message.
        // The gimbal's values appear as "name,value" lines ending in \r\n.
        for (String part : new String[]{"Issue Description: \nIt drifts.", "HW Manufacturer: " + Build.MANUFACTURER,
                "ORBIT : 3", "Version: gcu_fw 1.3.1", "Fromo Status - Charge Percentage : 80", "\n360 Roll,1\r\n"}) {
            assertTrue(part, body.contains(part));
        }
    }

    @Test
    public void aTappedFileIsWrittenIntoTheGimbal() throws IOException {
        // With License Type 0, the file is accepted and its 360 Roll value reaches the gimbal.
        tap("Comms Rev,2\nLicense Type,0\n360 Roll,1\n");
        waitFor(() -> host.gimbal.value("360 Roll") == 1);
        // An slfOperation of 0 marks the end of the load; the result is then read from
        // slfResultRID.
        waitFor(() -> S.globals().slfOperation == 0);
        assertEquals(R.string.sl_file_loaded, (int) S.globals().slfResultRID);
        assertEquals("File transfer complete.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileForAnotherLicenceTypeOrWithAnUnreadableValueIsRefused() throws IOException {
        // With License Type 3, the file is refused and 360 Roll stays at 0.
        tap("Comms Rev,2\nLicense Type,3\n360 Roll,1\n");
        waitFor(() -> S.globals().slfOperation == 0);
        assertEquals(R.string.sl_file_fail_wrong_license, (int) S.globals().slfResultRID);
        assertEquals(0, host.gimbal.value("360 Roll"), 0);

        // A value of "one" cannot be read as a number, which gives the general failure and again
        // leaves 360 Roll at 0.
        tap("Comms Rev,2\nLicense Type,0\n360 Roll,one\n");
        waitFor(() -> S.globals().slfOperation == 0);
        assertEquals(R.string.sl_file_fail_general, (int) S.globals().slfResultRID);
        assertEquals(0, host.gimbal.value("360 Roll"), 0);
    }

    /** Saves the file and taps it on the configuration screen, which starts loading it. */
    private void tap(String contents) throws IOException {
        file.getParentFile().mkdirs();
        // Files.write overwrites the file, so a second tap in the same test loads only the new
        // contents.
        Files.write(file.toPath(), contents.getBytes());
        Activity screen = Robolectric.buildActivity(CustomerSupportConfigActivity.class).setup().get();
        ViewGroup files = screen.findViewById(R.id.csa_tableLayout);
        // Waits for logon and for a single row named after the file before clicking it.
        waitFor(() -> S.globals().isLoggedOn() && files.getChildCount() == 1
                && ((TextView) files.findViewById(R.id.device_name)).getText().toString().equals(file.getName()));
        files.getChildAt(0).performClick();
        waitFor(() -> S.globals().slfProgress >= 50);   // half the gimbal's values are read
    }
}
