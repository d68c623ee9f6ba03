/*
 * Builds the main settings screen as four pages (ROBOT, CAMERA, SUPPORT, APP) made of titled
 * groups of entries. Entry objects are created and never stored, so each constructor must register
 * itself with its parent group, and the order of the calls is the order on screen.
 * loadSettingsData fills the inherited pages list. Once the activity is created, onPostCreate
 * checks for a firmware update and, if one is waiting, selects the APP page by its title. Three
 * nested entry types add behavior: one confirms and then sends a flash command to the robot, and
 * two rewrite their text when a QX event carries the serial number or the firmware version.
 */
package com.dalvebex.usw_movi_camera.settings;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.MessageStructure;
import com.dalvebex.usw_movi_camera.AbstractVideoFragment;
import com.dalvebex.usw_movi_camera.ConnectActivity;
import com.dalvebex.usw_movi_camera.CustomerSupport.CustomerSupportConfigActivity;
import com.dalvebex.usw_movi_camera.CustomerSupport.CustomerSupportWelcomeActivity;
import com.dalvebex.usw_movi_camera.Dialog.BasicAlertDialog;
import com.dalvebex.usw_movi_camera.Dialog.FFBaseDialog;
import com.dalvebex.usw_movi_camera.FirmwareManager;
import com.dalvebex.usw_movi_camera.Fw1DescribeActivity;
import com.dalvebex.usw_movi_camera.NotImplementedActivity;
import com.dalvebex.usw_movi_camera.OnboardingActivity;
import com.dalvebex.usw_movi_camera.R;

public class SettingsActivity extends SharedSettingsActivity {

    @Override
    protected void loadSettingsData() {

        // Stays an empty string if the package lookup throws, so the App Version row in ABOUT
        // shows blank text instead of the screen failing to build.
        String version_app_name = "";
        try {
            version_app_name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        {
            // Pages are created in the order ROBOT, CAMERA, SUPPORT, APP against the same pages
            // list, and firmwareUpdateWaiting later indexes into that list.
            final Page page = new Page(pages, "ROBOT", R.drawable.settings_robot);

            {Group group = new Group(page, "MAIN SETTINGS");
                new EntrySegue(group, "Manage Connection", new Intent(this, ConnectActivity.class));
                // Most rows pass a display title plus a separate key string; on this page some
                // keys are written like titles, while the CAMERA page uses lowercase underscore
                // keys.
                new EntryButtons(group, "Tuning", "Tuning Active Method Status", true);
                new EntrySegue(group, "Custom Tuning", new Intent(this, SettingsActivityTuning.class));
                new EntrySegue(group, "Roll Trim", new Intent(this, SettingsActivityTrim.class));
                // The value 2 is sent only after the user confirms in the dialog that
                // EntrySendFlash opens, not when the row is tapped.
                new EntrySendFlash(group, "Reset Robot Settings", "Are you sure?", 2);
                new EntrySegue(group, "Developer Settings", new Intent(this, SettingsActivityDeveloper.class));}

            {Group group = new Group(page, "MAJESTIC");
                new EntryButtons(group, "Trigger Function", "Majestic Trigger Function", false);}

            {Group group = new Group(page, "ECHO / TIMELAPSE");
                new EntryButtons(group, "End Behavior", "AB End Behavior", false);
                new EntrySlider(group, "Motion Smoothing", "Bezier Smoothing", false);}
        }

        {
            final Page page = new Page(pages, "CAMERA", R.drawable.settings_camera);

            {Group group = new Group(page, null);
                new EntryButtons(group, "White Balance", "white_balance", false);
                new EntryButtons(group, "Reticle AE/AF metering mode", "reticle_metering_mode", false);
                // Rows built with a null key and empty data carry help text for the setting listed
                // just above them.
                new EntryTopJustified(group, "Point based metering is not supported by all devices. High FPS Recording may change the behavior of the Reticle", null, "", false);
                new EntryButtons(group, "Reticle Lock Toggle Exposure Reset", "exposure_reset", false);
                new EntryButtons(group, "Preview Scaling Mode", "preview_scaling_mode", false);
                new EntryButtons(group, "Show Max Clip Length", "video_duration", false);
                new EntryTopJustified(group, "Shows the file size restricted maximum length that your recording can be based on your current recording configuration.", null, "", false);
                new EntryButtons(group, "Bits Per Frame", "bits_per_pixel", false);
                new EntryTopJustified(group, "Changes in Bits per frame may affect recording quality and file size.\nDefault is 1.6 Mbit/F", null, "", false);

                // The optional camera rows depend on static capability flags read once while the
                // page is built, so a flag that changes afterwards does not alter this list.
                if (AbstractVideoFragment.supports_variable_aperture)
                    new EntryButtons(group, "Aperture", "variable_lens_aperture", false);

                if (AbstractVideoFragment.supports_ois)
                    new EntryButtons(group, "Optical Image Stabilization", "optical_image_stabilization", false);

                if (AbstractVideoFragment.supports_eis)
                    new EntryButtons(group, "Electronic Image Stabilization", "electronic_image_stabilization", false);

                // The stabilization note appears if either row was added; for example a device
                // with OIS but no EIS still shows it.
                if (AbstractVideoFragment.supports_ois || AbstractVideoFragment.supports_eis)
                    new EntryTopJustified(group, "Consider disabling stabilization when using your phone with Movi", null, "", false);

                // Rows with empty text separate the blocks, and the 4K+ and high-FPS blocks each
                // close with their own empty row.
                new EntryTopJustified(group, "", null, "", false);

                if (AbstractVideoFragment.supports_supersampled_4k) {
                    new EntryButtons(group, "Experimental 4K+", "supersampled_4k", false);
                    new EntryTopJustified(group, "Enables experimental 4K+ Recording. Enable Previews to review footage on device, as 4K+ recordings cannot be played back on your device.  You will be unable to record during preview generation.", null, "", false);
                    new EntryTopJustified(group, "", null, "", false);
                }

                if (AbstractVideoFragment.has_restricted_fps) {
                    new EntryButtons(group, "High Framerate Restriction", "high_fps_restriction", false);
                    new EntryTopJustified(group, "(DEVELOPER OPTION) Allows user to remove restrictions on High FPS recording. High FPS recording may be unstable or non-functional on devices with this restriction enabled by default.", null, "", false);
                    new EntryTopJustified(group, "", null, "", false);
                }
            }
        }

        {
            final Page page = new Page(pages, "SUPPORT", R.drawable.settings_support);

            {Group group = new Group(page, null);
                new EntrySegue(group, "Tutorials", new Intent(this, SettingsActivityTutorials.class));
                new EntrySegue(group, "Diagnostics", new Intent(this, NotImplementedActivity.class));
                new EntrySegue(group, "Customer Support", new Intent(this, CustomerSupportWelcomeActivity.class));
                new EntrySegue(group, "Knowledge Base", (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse("https://support.vendor.example/support/movi-support?chromeless=1")));
                new EntrySegue(group, "Forum", (new Intent(Intent.ACTION_VIEW)).setData(Uri.parse("https://forum.vendor.example/index.php?forums/movi-beta-app-android.73/")));
                new EntrySegue(group, "Configuration Files", new Intent(this, CustomerSupportConfigActivity.class));
                new EntrySegue(group, "View Welcome Screens", new Intent(this, OnboardingActivity.class));}
        }

        {
            // The title "APP" is also the string firmwareUpdateWaiting searches for, so renaming
            // this page stops that selection from finding it.
            final Page page = new Page(pages, "APP", R.drawable.settings_app);

            {Group group = new Group(page, "UPDATES");
                // With an update pending, the Robot row is built as EntryUpdateSegue instead of a
                // plain EntrySegue; both open the same firmware screen.
                if (FirmwareManager.setDeviceAndCheckUpdate()) {
                    new EntryUpdateSegue(group, "Robot", new Intent(this, Fw1DescribeActivity.class));
                } else {
                    new EntrySegue(group, "Robot", new Intent(this, Fw1DescribeActivity.class));
                }}

            {Group group = new Group(page, "MODE");
                new EntryButtons(group, "Cinema Mode", "Cinema Mode", false);
                new EntryButtons(group, "Developer Options", "hide_features", false);}

            {Group group = new Group(page, "GENERAL");
                // Opens the system app-details page for this package, built from a package URI,
                // where the user can change permissions.
                new EntrySegue(group, "App Permissions", (new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)).setData(Uri.fromParts("package", getPackageName(), null)));
                new EntryButtons(group, "App Sleep Enable", "App Sleep Enable", false);
                new EntryButtons(group, "Gallery Button Function", "Gallery Function", false);}

            {Group group = new Group(page, "ABOUT");
                // Has no key, so it shows only the versionName read at the top of this method as
                // fixed text.
                new Entry(group, "App Version", null, version_app_name, false);
                // Both of these rows start with empty text, which their qxEvent overrides fill in
                // later.
                new EntryFirmwareVersion(group, "Firmware Version", "gcu_fw major");
                new EntrySerialNumber(group, "Serial Number", "Serial Number");}
        }
    }
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // firmwareUpdateWaiting searches pages, so it relies on loadSettingsData having filled
        // that list by this point.
        firmwareUpdateWaiting();
    }

    /** Selects the APP page when a firmware update is available. */
    void firmwareUpdateWaiting() {
        if (!FirmwareManager.setDeviceAndCheckUpdate())
            return;

        // If no page is titled APP, indx stays 0 and the first page is selected; if several pages
        // match, the last match wins.
        int indx = 0;
        for (int i = 0; i < pages.size(); i++)
            if (pages.get(i).title.equals("APP"))
                indx = i;

        super.setSelectedPageWithSideEffects(indx);
    }

    /**
     * Entry that shows a confirmation dialog and, once the user confirms, sends value as a flash
     * command and reports the connection as established.
     */
    protected class EntrySendFlash extends Entry {

        final String title, message;
        final int value;

        EntrySendFlash(Group parent, String title, String message, int value) {
            super(parent, title, null, "", false);
            this.title = title;
            this.value = value;
            this.message = message;
        }
        @Override
        protected void onClick(View view) {
            final FragmentManager fm = getFragmentManager();
            final FFBaseDialog dialog = new BasicAlertDialog();

            // The dialog reads its title and its message from these argument keys, which must be
            // set before show; "ResetRobot" is the fragment tag.
            Bundle arg = new Bundle();
            arg.putString("com.ffsys.DIALOG_TITLE", title);
            arg.putString("com.ffsys.DIALOG_DESCRIPION", message);
            dialog.setArguments(arg);
            dialog.show(fm, "ResetRobot");

            // change button text after dialog appears
            Handler handler = new Handler();
            // Even with a zero delay, the Runnable runs on a later pass of the main loop, after
            // the dialog has been shown, so the button lookup waits for the dialog's views.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((TextView) dialog.findViewById(R.id.neutral_dialog_button)).setText("DO IT!");
                    // The new listener replaces the button's behavior: pressing it sends the
                    // flash, updates the connection status and then dismisses the dialog.
                    dialog.findViewById(R.id.neutral_dialog_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            MessageStructure.sendFlash(value);
                            // assume connected, not call-back...
                            S.mainActivityOnConnectionStatusChanged(R.string.connection_established);
                            dialog.dismiss();
                        }
                    });
                }
            }, 0);
        }
    }
    /**
     * Shows the robot's serial number as uppercase hex; for example, a value of 305419896 is
     * displayed as SN 12345678.
     */
    protected class EntrySerialNumber extends Entry {
        EntrySerialNumber(Group parent, String title, String param) {
            super(parent, title, param, "", true);
        }

        @Override
        protected void qxEvent(QX.Event event) {
            if (event.isParameterIncluded("Serial Number")) {
                // The value is cast to long, and %08X pads it to at least eight digits, so 255
                // becomes SN 000000FF.
                data = "SN " + String.format("%08X", (long)event.value("Serial Number"));
                // Data changes in place, so the adapter has to be told to redraw before the new
                // text appears.
                entryAdapter.notifyDataSetChanged();
            }
        }
    }
    protected class EntryFirmwareVersion extends Entry {
        EntryFirmwareVersion(Group parent, String title, String param) {
            super(parent, title, param, "", true);
        }

        @Override
        protected void qxEvent(QX.Event event) {
            // The event only triggers the update; the text shown comes from
            // FirmwareManager.getCurrentVersion, not from the event's own value.
            if (event.isParameterIncluded("gcu_fw major")) {
                data = FirmwareManager.getCurrentVersion();
                entryAdapter.notifyDataSetChanged();
            }
        }
    }
}
