/*
 * Tests the settings screens against a simulated gimbal. Before each test, a device is remembered
 * and brought in range, then the camera starts and the test waits for logon. Each test opens
 * SettingsActivity from menuCard and drives the lists by their shown text. follow builds whatever
 * screen the previous one started. row and find locate laid-out views by text. tap clicks a list
 * row and advances the looper by 100 ms. Results are checked against host.gimbal values and
 * messages. row searches only laid-out children, and the class config gives a large 960x1600 dp
 * screen.
 */
package com.dalvebex.usw_movi_camera.settings;

import static com.dalvebex.usw_movi_camera.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.CameraActivity;
import com.dalvebex.usw_movi_camera.ConnectActivity;
import com.dalvebex.usw_movi_camera.CustomerSupport.CustomerSupportConfigActivity;
import com.dalvebex.usw_movi_camera.CustomerSupport.CustomerSupportWelcomeActivity;
import com.dalvebex.usw_movi_camera.Fw1DescribeActivity;
import com.dalvebex.usw_movi_camera.Host;
import com.dalvebex.usw_movi_camera.NotImplementedActivity;
import com.dalvebex.usw_movi_camera.OnboardingActivity;
import com.dalvebex.usw_movi_camera.R;
import com.renrilin.connect.S;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The settings screens, opened from the camera screen's menu control with the gimbal logged on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h1600dp")
public class SettingsScreensTest {
    @Rule
    public final Host host = new Host();
    /**
     * This is the camera screen from setup, and openSettings uses it to reach the settings screen.
     */
    private CameraActivity camera;

    @Before
    public void host() {
        // The device is remembered and in range before startCamera, so the camera can log on. The
        // wait for logon matters because settings rows show gimbal values.
        host.remembered();
        host.gimbal.comeInRange(-60);
        camera = Host.startCamera();
        waitFor(() -> S.globals().isLoggedOn());
    }


    @Test
    public void robotPageButtonsWriteTheGimbalAndResetAsksThenSendsTheDefaultConfiguration() {
        // A status of 1 is set before opening, and REGULAR is then expected in corporate_red.
        // After PLUS is pressed, the gimbal holds 2 and PLUS takes the colour.
        host.gimbal.set("Tuning Active Method Status", 1);
        SettingsActivity settings = openSettings();
        int chosen = settings.getColor(R.color.corporate_red);
        waitFor(() -> button(settings, "Tuning", "REGULAR").getCurrentTextColor() == chosen);
        button(settings, "Tuning", "PLUS").performClick();
        waitFor(() -> button(settings, "Tuning", "PLUS").getCurrentTextColor() == chosen);
        assertEquals(2, host.gimbal.value("Tuning Active Method Status"), 0);

        tap(settings, R.id.settings_entry_list_view, "Reset Robot Settings");
        DialogFragment dialog = (DialogFragment) settings.getFragmentManager().findFragmentByTag("ResetRobot");
        TextView doIt = dialog.getDialog().findViewById(R.id.neutral_dialog_button);
        assertEquals("DO IT!", doIt.getText().toString());
        // No message 81 exists before confirming, so the later message can only come from the DO
        // IT! press.
        assertNull(host.gimbal.lastMessage(81));
        doIt.performClick();
        waitFor(() -> host.gimbal.lastMessage(81) != null);
        byte[] message = host.gimbal.lastMessage(81);
        assertEquals(2, message[message.length - 2]);
    }

    @Test
    public void segueEntriesOpenTheirScreens() {
        SettingsActivity settings = openSettings();
        // Each row lists a page, a group (null where the page has no group step), an entry, and
        // either the expected class name or an intent action.
        String[][] segues = {
                {"ROBOT", "MAIN SETTINGS", "Manage Connection", ConnectActivity.class.getName()},
                {"ROBOT", "MAIN SETTINGS", "Custom Tuning", SettingsActivityTuning.class.getName()},
                {"ROBOT", "MAIN SETTINGS", "Roll Trim", SettingsActivityTrim.class.getName()},
                {"SUPPORT", null, "Tutorials", SettingsActivityTutorials.class.getName()},
                {"SUPPORT", null, "Customer Support", CustomerSupportWelcomeActivity.class.getName()},
                {"SUPPORT", null, "Configuration Files", CustomerSupportConfigActivity.class.getName()},
                {"SUPPORT", null, "View Welcome Screens", OnboardingActivity.class.getName()},
                {"APP", "UPDATES", "Robot", Fw1DescribeActivity.class.getName()},
                {"APP", "GENERAL", "App Permissions", Settings.ACTION_APPLICATION_DETAILS_SETTINGS}};
        for (String[] segue : segues) {
            tap(settings, R.id.settings_page_list_view, segue[0]);
            if (segue[1] != null) {
                tap(settings, R.id.settings_group_list_view, segue[1]);
            }
            tap(settings, R.id.settings_entry_list_view, segue[2]);
            Intent started = shadowOf(settings).getNextStartedActivity();
            // The App Permissions intent carries an action and no component, so the action is
            // compared instead. The entry name is used as the failure message.
            assertEquals(segue[2], segue[3], started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getAction());
        }
    }

    @Test
    public void appPageShowsTheAppVersionAndTheGimbalsFirmwareVersionAndSerialNumber() {
        // 0x1A2B is expected to show as "SN 00001A2B", in upper-case hex padded to eight digits.
        // The "1.3.1" firmware value comes from the simulated gimbal without being set here.
        host.gimbal.set("Serial Number", 0x1A2B);
        SettingsActivity settings = openSettings();
        tap(settings, R.id.settings_page_list_view, "APP");
        tap(settings, R.id.settings_group_list_view, "ABOUT");
        assertEquals("1.0", value(settings, "App Version"));
        waitFor(() -> value(settings, "Firmware Version").equals("1.3.1"));
        waitFor(() -> value(settings, "Serial Number").equals("SN 00001A2B"));
    }

    @Test
    public void developerOptionsShowTheHiddenEntriesWhoseScreensThenOpen() {
        SettingsActivity settings = openSettings();
        // Developer Settings and Diagnostics are both absent until Developer Options is enabled.
        assertNull(row(settings, R.id.settings_entry_list_view, "Developer Settings"));
        tap(settings, R.id.settings_page_list_view, "SUPPORT");
        assertNull(row(settings, R.id.settings_entry_list_view, "Diagnostics"));
        tap(settings, R.id.settings_page_list_view, "APP");
        tap(settings, R.id.settings_group_list_view, "MODE");
        find(row(settings, R.id.settings_entry_list_view, "Developer Options"), "ENABLED").performClick();
        // Enabling is expected to set the hide_features parameter to 1.
        assertEquals(1, S.comms().getSafeParameterVal("hide_features"), 0);
        settings.findViewById(R.id.closeButton).performClick();
        long closed = System.currentTimeMillis();
        // The test lets more than a second of wall-clock time pass after closing, before opening
        // settings again.
        waitFor(() -> System.currentTimeMillis() > closed + 1000);

        settings = openSettings();
        tap(settings, R.id.settings_entry_list_view, "Developer Settings");
        SettingsActivityDeveloper developer = follow(settings, SettingsActivityDeveloper.class);
        // The trim is set before the More group is shown. find's "(" rule then matches the "Pan
        // Trim(12.5)" label.
        host.gimbal.set("Pan Trim", 12.5);
        tap(developer, R.id.settings_group_list_view, "More");
        waitFor(() -> find(developer.getWindow().getDecorView(), "Pan Trim(12.5)") != null);
        row(developer, R.id.settings_entry_list_view, "Pan Trim").findViewById(R.id.settings_entry_row_slider_inc_click).performClick();
        // One press of the increment control moves 12.5 to 12.6, a step of 0.1.
        waitFor(() -> host.gimbal.value("Pan Trim") == 12.6);

        // These taps go to the reopened settings screen, not to the developer screen started from
        // it.
        tap(settings, R.id.settings_page_list_view, "SUPPORT");
        tap(settings, R.id.settings_entry_list_view, "Diagnostics");
        NotImplementedActivity diagnostics = follow(settings, NotImplementedActivity.class);
        assertTrue(find(diagnostics.getWindow().getDecorView(), "Not implemented yet") != null);
    }

    @Test
    public void tuningScreenSliderWritesOnReleaseAndAutotuneStartsAndCancels() {
        host.gimbal.set("Pan Stiffness", 100);
        SettingsActivity settings = openSettings();
        tap(settings, R.id.settings_entry_list_view, "Custom Tuning");
        SettingsActivityTuning tuning = follow(settings, SettingsActivityTuning.class);
        SeekBar stiffness = slider(tuning, "Pan Stiffness");
        // A stiffness of 100 shows as progress 20, and progress 40 writes 200, a factor of 5. The
        // value is written only on release.
        waitFor(() -> stiffness.getProgress() == 20);
        release(stiffness, 40);
        waitFor(() -> host.gimbal.value("Pan Stiffness") == 200);

        button(tuning, "Autotune", "Start").performClick();
        // While autotune runs, the entry's title becomes "Autotune (Progress 0)" and its choice
        // becomes Cancel. After cancelling, it returns to Start.
        waitFor(() -> button(tuning, "Autotune (Progress 0)", "Cancel") != null);
        assertEquals(1, host.gimbal.value("Autotune Start"), 0);
        button(tuning, "Autotune (Progress 0)", "Cancel").performClick();
        waitFor(() -> button(tuning, "Autotune", "Start") != null);
    }

    @Test
    public void trimScreenSlidersWriteTheirOwnTrim() {
        host.gimbal.set("Roll Trim", 2);
        SettingsActivity settings = openSettings();
        tap(settings, R.id.settings_entry_list_view, "Roll Trim");
        SettingsActivityTrim trim = follow(settings, SettingsActivityTrim.class);
        // The landscape label shows the set value 2 as "2.0".
        waitFor(() -> find(trim.getWindow().getDecorView(), "Roll Trim: Landscape(2.0)") != null);
        release(slider(trim, "Roll Trim: Portrait"), 75);
        // Releasing the portrait slider at 75 writes 5 to the portrait trim only, and the
        // landscape trim stays at 2.
        waitFor(() -> host.gimbal.value("Roll Trim Portrait") == 5);
        assertEquals(2, host.gimbal.value("Roll Trim"), 0);
    }

    @Test
    public void tutorialsOpenTheirVideosAndShowAsWatched() {
        SettingsActivity settings = openSettings();
        tap(settings, R.id.settings_page_list_view, "SUPPORT");
        tap(settings, R.id.settings_entry_list_view, "Tutorials");
        SettingsActivityTutorials tutorials = follow(settings, SettingsActivityTutorials.class);
        ListView pages = tutorials.findViewById(R.id.settings_page_list_view);
        ListView rows = tutorials.findViewById(R.id.settings_entry_list_view);
        Set<String> links = new HashSet<>();
        // Each page is selected and allowed 100 ms to lay out. Then every visible card in the
        // laid-out rows is clicked and its ACTION_VIEW link recorded.
        for (int page = 0; page < pages.getCount(); page++) {
            pages.performItemClick(pages.getChildAt(page), page, 0);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < rows.getChildCount(); i++) {
                for (int card : new int[]{R.id.settings_entry_tutorial_card1, R.id.settings_entry_tutorial_card2}) {
                    if (rows.getChildAt(i).findViewById(card).getVisibility() == View.VISIBLE) {
                        rows.getChildAt(i).findViewById(card).performClick();
                        Intent video = shadowOf(tutorials).getNextStartedActivity();
                        assertEquals(Intent.ACTION_VIEW, video.getAction());
                        links.add(video.getDataString());
                    }
                }
            }
        }
        // The set drops repeated links, so this counts 15 different videos across all pages.
        assertEquals(15, links.size());
        pages.performItemClick(pages.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After returning to the first page, an alpha of 0.4 on the first row's second image marks
        // that video as watched.
        assertEquals(0.4f, rows.getChildAt(0).findViewById(R.id.settings_entry_tutorial_image2).getAlpha(), 0);
    }

    private SettingsActivity openSettings() {
        // The settings screen is only started here, so follow has to build it.
        camera.findViewById(R.id.menuCard).performClick();
        return follow(camera, SettingsActivity.class);
    }

    /** Starts the screen the activity asked for, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume. The idle then runs work
        // it posted during startup.
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** The shown row of a list that holds this text, or null. */
    private static View row(Activity screen, int listId, String text) {
        ListView list = screen.findViewById(listId);
        // Only rows currently laid out are searched, not the adapter's full count, so a row off
        // screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The shown view in this tree whose text is this text (or this text and a value), or null. */
    private static View find(View view, String text) {
        // A GONE view hides its whole subtree. INVISIBLE views are still searched.
        if (view.getVisibility() == View.GONE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // The "text(" prefix lets "Pan Trim" match "Pan Trim(12.5)" while not matching "Pan
            // Trim Portrait".
            return shown.equals(text) || shown.startsWith(text + "(") ? view : null;
        }
        // The condition stops the loop at once for views that are not groups, so a leaf that is
        // not a TextView returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SeekBar slider(Activity screen, String title) {
        // If no shown row has this title, this throws instead of returning null.
        return row(screen, R.id.settings_entry_list_view, title).findViewById(R.id.settings_entry_row_slider_seekbar);
    }

    /** Drags the slider's thumb to this place and lets go. */
    private static void release(SeekBar slider, int progress) {
        slider.setProgress(progress);
        // setProgress alone does not end a drag, so the stop callback is called by hand. The
        // screens under test write on release.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    private static TextView button(Activity screen, String entry, String choice) {
        View row = row(screen, R.id.settings_entry_list_view, entry);
        // A missing row gives null instead of throwing, so waitFor conditions can poll for a row
        // that has not appeared yet.
        return row == null ? null : (TextView) find(row, choice);
    }

    private static void tap(Activity screen, int listId, String text) {
        ListView list = screen.findViewById(listId);
        View row = row(screen, listId, text);
        assertNotNull(text, row);
        // The row's adapter position comes from the view itself. The 100 ms idle lets the click's
        // follow-up work run.
        list.performItemClick(row, list.getPositionForView(row), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String value(Activity screen, String title) {
        // The value is the row's second text field, and a missing row throws here.
        return ((TextView) row(screen, R.id.settings_entry_list_view, title).findViewById(R.id.settings_entry_row_text2)).getText().toString();
    }
}
