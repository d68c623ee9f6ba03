/*
 * Asks the user to rate the app and offers three choices: rate, dismiss, or never ask again.
 * Rating opens the app's store page. Both rating and "never again" pass 1.0 for "rated_app" to
 * S.comms().changeValueAbsolute before closing, while a plain dismiss sends nothing. inflateDialog
 * styles the inherited frame, inflates rate_and_subscribe into dialogContent and wires the three
 * buttons. rateAndReview is static and needs only a Context.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

import java.util.List;

public class RateAndSubscribeDialog extends FFBaseDialogBlack {

    @Override
    protected BroadcastReceiver getAQXR() {
        // Returns null, so this dialog supplies no receiver for events.
        return null;
    }

    @Override
    public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle arguments) {

        Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Regular.otf");
        Typeface mTypefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Bold.otf");
        findViewById(R.id.view_delimeter).setVisibility(View.GONE);
        findViewById(R.id.alert_delimeter).setVisibility(View.VISIBLE);
        findViewById(R.id.alert_delimeter).setBackgroundColor(getResources().getColor(R.color.corporate_red));
        // The button lookups below resolve only after this layout has been attached to
        // dialogContent.
        getActivity().getLayoutInflater().inflate(R.layout.rate_and_subscribe, (ViewGroup) findViewById(R.id.dialogContent), true);
        ((TextView)findViewById(R.id.dialog_description)).setTypeface(mTypefaceBold);

        findViewById(R.id.dismissButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Opens the store before recording rated_app, then dismisses the dialog.
        findViewById(R.id.rateButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateAndReview(v.getContext());
                S.comms().changeValueAbsolute(1.0,"rated_app");
                dismiss();
            }
        });
        // Records the same rated_app value as rating does, without opening the store.
        findViewById(R.id.neverAgainButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.comms().changeValueAbsolute(1.0,"rated_app");
                dismiss();
            }
        });

        ((Button)findViewById(R.id.dismissButton)).setTypeface(mTypefaceBold);

        // Edits the parent's existing params in place: 16 dp at the top and bottom and 120 dp on
        // each side, each scaled by densityCoefficient(). The parent's params must be FrameLayout
        // params, or the cast fails; the null check covers only missing params.
        FrameLayout.LayoutParams params  = (FrameLayout.LayoutParams)findViewById(R.id.parent).getLayoutParams();
        if(params != null) {
            params.topMargin = (int) (densityCoefficient() * 16);
            params.bottomMargin = (int) (densityCoefficient() * 16);
            params.leftMargin = (int) (densityCoefficient() * 120);
            params.rightMargin = (int) (densityCoefficient() * 120);
        }
        return builder;
    }

    public static void rateAndReview(Context context){
        String appId = context.getPackageName();
        // The market link is built from this app's package name, so it always points at the
        // running app.
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
        boolean marketFound = false;

        // find all applications able to handle our rateIntent
        final List<ResolveInfo> otherApps = context.getPackageManager()
                .queryIntentActivities(rateIntent, 0);
        // Uses the first resolved activity that belongs to the Play Store package and targets it
        // explicitly; other handlers of market links are ignored.
        for (ResolveInfo otherApp: otherApps) {
            // look for Google Play application
            if (otherApp.activityInfo.applicationInfo.packageName
                    .equals("com.android.vending")) {

                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // make sure it does NOT open in the stack of your activity
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // task reparenting if needed
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // if the Google Play was already open in a search result
                //  this make sure it still go to the app page you requested
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // this make sure only the Google Play app is allowed to
                // intercept the intent
                rateIntent.setComponent(componentName);
                context.startActivity(rateIntent);
                // Stops scanning once the store has been launched, and the flag prevents the web
                // fallback below.
                marketFound = true;
                break;

            }
        }

        // if GP not present on device, open web browser
        if (!marketFound) {
            // Opens the store's web details page for the same package when no Play Store activity
            // matched, including when nothing resolved the market link at all.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
            context.startActivity(webIntent);
        }
    }
}
