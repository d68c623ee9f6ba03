/*
 * Builds a full-screen alert that cannot be cancelled and tells the user that location is
 * unavailable. It offers one button that opens the location settings and one that simply closes
 * the alert. getLocationBundle prepares the title, the description and the full-screen flag as a
 * Bundle. inflateDialog styles the inherited layout, adds a button bar to dialogContent and wires
 * both buttons. Either button ends the dialog through dismiss().
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.CameraActivity;
import com.dalvebex.usw_movi_camera.R;

/**
 * Inform the user to turn on location services if necessary.
 */

public class LocationAlertDialog extends FFBaseDialogBlack {

    /**
     * Returns a new Bundle on each call, with both texts resolved from the given context's string
     * resources at call time; the keys are used exactly as spelled here.
     */
    public static Bundle getLocationBundle(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("com.ffsys.DIALOG_TITLE", context.getResources().getString(R.string.no_location_title));
        bundle.putString("com.ffsys.DIALOG_DESCRIPION", context.getResources().getString(R.string.no_location));
        bundle.putBoolean("com.ffsys.FULL_SCREEN_DIALOG",true);
        return bundle;
    }

    @Override
    protected BroadcastReceiver getAQXR() {
        return null;
    }

    @Override
    public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle arguments) {
        // Back presses and outside touches cannot close the dialog, so one of the two buttons must
        // be used.
        this.setCancelable(false);
        Typeface mTypefaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Regular.otf");
        Typeface mTypefaceBold = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Bold.otf");
        // Replaces the default delimiter with the alert delimiter and tints it corporate_red.
        findViewById(R.id.view_delimeter).setVisibility(View.GONE);
        findViewById(R.id.alert_delimeter).setVisibility(View.VISIBLE);
        findViewById(R.id.alert_delimeter).setBackgroundColor(getResources().getColor(R.color.corporate_red));
        // The button bar is attached inside dialogContent, so the neutral and negative button
        // lookups below only resolve after this inflation.
        getActivity().getLayoutInflater().inflate(R.layout.button_bar, (ViewGroup) findViewById(R.id.dialogContent), true);
        ((TextView)findViewById(R.id.dialog_description)).setTypeface(mTypefaceRegular);

        // Both buttons are made visible explicitly because the dialog shows exactly these two.
        findViewById(R.id.neutral_dialog_button).setVisibility(View.VISIBLE);
        findViewById(R.id.negative_dialog_button).setVisibility(View.VISIBLE);
        ((Button)findViewById(R.id.neutral_dialog_button)).setTypeface(mTypefaceBold);
        ((Button)findViewById(R.id.negative_dialog_button)).setTypeface(mTypefaceBold);

        ((Button)findViewById(R.id.neutral_dialog_button)).setText("LOCATION SETTINGS");
        ((Button)findViewById(R.id.negative_dialog_button)).setText("CONTINUE ANYWAY");

        // "Continue anyway" only closes the dialog and leaves location off.
        findViewById(R.id.negative_dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Opens the location settings through CameraActivity, then dismisses; the dialog does not
        // check afterwards whether location was turned on.
        findViewById(R.id.neutral_dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraActivity.toLocationSettings(getActivity());
                dismiss();
            }
        });

        FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.topMargin = (int) (densityCoefficient() * 16);
        params.bottomMargin = (int) (densityCoefficient() * 16);
        params.leftMargin = (int) (densityCoefficient() * 16);
        return builder;
    }
}
