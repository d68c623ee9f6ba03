/*
 * Reuses the DOHC_Echo method screen for timelapse. On refresh it marks the host CameraActivity as
 * in timelapse, and it asks for a wide method toolbar. It replaces the method data with Path,
 * Progress and Duration settings. Tapping Duration opens a duration dialog titled from the tapped
 * setting.
 */
package com.dalvebex.usw_movi_camera;

import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dalvebex.usw_movi_camera.Dialog.FFBaseDialog;
import com.dalvebex.usw_movi_camera.Dialog.TrippleReverseDurrationDialog;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;

public class DOHC_Timelapse extends DOHC_Echo {

    @Override
    public void refreshFragmentWhenVisible() {
        Log.e("TAG", "BOI");
        ((CameraActivity)getActivity()).setTimelapse(true);
    }

    @Override
    public boolean shouldMethodVCBeWide() {
        return true;
    }

    @Override
    void loadMethodData() {
        // Overwrites the inherited mMethodData. The path options and their click handler come from
        // DOHC_Echo.
        mMethodData = new MethodToolbarViewController.MethodData("Path",
                new MethodToolbarViewController.MethodSetting[] {
                            new MethodToolbarViewController.MethodSetting("Path", "Motion Control Mode", MethodToolbarViewController.ViewType.TEXT, generateEchoPaths(), mPathSelectOnClickListener),
                            new MethodToolbarViewController.MethodSetting("Progress", "Pan Smoothing", MethodToolbarViewController.ViewType.PROGRESS, null, null),
                            new MethodToolbarViewController.MethodSetting("DURATION", "timelapse_cliplength", MethodToolbarViewController.ViewType.TEXT, null, mOnClickListenerOpensDialog)
                    }
                );
    }

    View.OnClickListener mOnClickListenerOpensDialog = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FragmentManager fm = getFragmentManager();
            FFBaseDialog dialog = new TrippleReverseDurrationDialog();
            Bundle args = new Bundle();
            // The clicked view's tag must hold a MethodSetting; its title becomes the dialog
            // title.
            args.putString("com.ffsys.DIALOG_TITLE", ((MethodToolbarViewController.MethodSetting)view.getTag()).title);
            dialog.setArguments(args);
            dialog.show(fm, "Comptroller");
        }
    };
}
