/*
 * First screen of the firmware flow. sharedUiTimer repeatedly updates it from connection and login
 * state and sets isRevert to match the action button's label. onClickDoIt warns once about low
 * battery, then prepares the selected packet for update or revert. It then starts it, opens
 * Fw2UpdateActivity and closes this screen. Both close buttons act as Back.
 */
package com.dalvebex.usw_movi_camera;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.Dialog.BasicAlertDialog;

public class Fw1DescribeActivity extends SharedActivity
    {
        public static final String TAG = "Firmware1";

        View.OnClickListener closeOnClickListener;
        ImageView disconnectedCloseButton, connectedCloseButton;

        @Override
        protected void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fw_describe);

            Typeface custFontMedium = Typeface.createFromAsset(getAssets(), "DINPro-Medium.otf");
            Typeface custFontBold = Typeface.createFromAsset(getAssets(), "DINPro-Bold.otf");

            closeOnClickListener = new View.OnClickListener() { public void onClick( View v ) { Fw1DescribeActivity.this.onBackPressed(); } };

            disconnectedCloseButton = (ImageView) findViewById(R.id.disconnectedCloseButton);
            connectedCloseButton = (ImageView) findViewById(R.id.typicalCloseButton);

            ((TextView) findViewById(R.id.fwd_no_connection_overlay)).setTypeface(custFontMedium);
            ((TextView) findViewById(R.id.fwd_title_text)).setTypeface(custFontBold);

            disconnectedCloseButton.setOnClickListener(closeOnClickListener);
            connectedCloseButton.setOnClickListener(closeOnClickListener);
        }

        /**
         * isRevert is rewritten on every timer tick and read by onClickDoIt. isWarned makes the
         * low-battery warning appear at most once per activity instance.
         */
        boolean isRevert = false;
        boolean isWarned = false;
        @Override
        public void sharedUiTimer()
        {
            // Once S.isFinished() reports true the timer stops touching the UI.
            if ( S.isFinished() ) return;

            // When disconnected, the overlay becomes opaque and the main layout is dimmed to 0.2.
            setSafeAlpha(R.id.fwd_no_connection_overlay, S.globals().connected?0.0f:1.0f);
            setSafeAlpha(R.id.fwd_layout, S.globals().connected?1.0f:0.2f);

            // Three cases: not logged on shows a disabled REVERT button, an available update shows
            // UPDATE, anything else shows an enabled REVERT. The login check comes first, and
            // setDeviceAndCheckUpdate re-selects the packet on each tick.
            if ( S.globals().isLoggedOn() == false )
            {
                setSafeText(R.id.fwd_main_text,"Device Pending.  Please reboot Movi or revert");
                setSafeText(R.id.fwd_action_button,"REVERT");
                setSafeText(R.id.fwd_available_text, S.globals().slfSelectedPacket.getRevertText());
                setSafeEnabled(R.id.fwd_action_button,false);
                isRevert = true;
            }
            else
            if ( FirmwareManager.setDeviceAndCheckUpdate() == true )
            {
                setSafeText(R.id.fwd_main_text,"Firmware update is available");
                setSafeText(R.id.fwd_action_button,"UPDATE");
                setSafeEnabled(R.id.fwd_action_button,true);
                setSafeText(R.id.fwd_available_text, S.globals().slfSelectedPacket.getUpdateTextRaw());
                isRevert = false;
            }
            else
            {
                setSafeText(R.id.fwd_main_text,"Firmware is up to date");
                setSafeText(R.id.fwd_action_button,"REVERT");
                setSafeEnabled(R.id.fwd_action_button,true);
                setSafeText(R.id.fwd_available_text, S.globals().slfSelectedPacket.getRevertText());
                isRevert = true;
            }

            setSafeText(R.id.fwd_nuts_bolts_text,FirmwareManager.getNutsAndBoltsText());
            setSafeText(R.id.fwd_current_text,FirmwareManager.getCurrentVersion());
        }

        public void onClickDoIt(View view) {
            BatteryManager bm = (BatteryManager)this.getSystemService(this.BATTERY_SERVICE);
            // Without a BatteryManager the battery check is skipped and the update proceeds at
            // once.
            if(bm != null) {
                double fromoCharge = S.comms().getSafeParameterVal("Fromo Status - Charge Percentage");
                int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                 // Either side below 30 counts as low: phone at 80 and device at 25 gives true.
                 boolean batteryLow = fromoCharge < 30 || batLevel < 30;
                Dbg.log("Battery Check " + batteryLow + " " + batLevel + " " + fromoCharge);
                if(batteryLow && !isWarned) {
                    FragmentManager fm = getFragmentManager();
                    BasicAlertDialog dialog = new BasicAlertDialog();
                    Bundle args = new Bundle();
                    args.putString("com.ffsys.DIALOG_TITLE", getResources().getString(R.string.update_warning));
                    args.putString("com.ffsys.DIALOG_DESCRIPION", getResources().getString(R.string.low_battery_message));
                    args.putBoolean("com.ffsys.FULL_SCREEN_DIALOG", false);
                    dialog.setArguments(args);
                    dialog.show(fm, "Comptroller");
                    isWarned = true;
                    // The first low-battery tap only shows the warning. isWarned is now true, so a
                    // second tap proceeds even if the battery is still low.
                    return;
                }

            }

            // Prepares in the mode chosen by the last timer tick and starts the update before
            // switching screens. finish removes this screen so Back cannot return to it.
            S.globals().slfSelectedPacket.prepFirmware(isRevert);
            S.globals().slfSelectedPacket.startUpdate();

            Intent intent = new Intent(this, Fw2UpdateActivity.class);
            startActivity(intent);
            finish();
        }

        public void releaseClick(View view) {
            // Opens a fixed web page through ACTION_VIEW in whatever app handles it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/movi-software-notes"));
            startActivity(browserIntent);
        }

}
