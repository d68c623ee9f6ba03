/*
 * Switches the device between two operating modes on the hardware trigger. Pressing "Fromo Button
 * Trigger" shows a toast, sets App.reframeActive to true and sends four absolute "majestic"
 * parameter values. Releasing it restores the SmartPod values through startSmartPod. startSmartPod
 * also runs when the view is created, so the fragment begins in SmartPod. startSmartPod and
 * refreshFragmentWhenVisible do nothing unless S.globals().isLoggedOn() is true, but the press
 * path has no such check.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;

public class DOHC_Pod extends SharedFrag {
    private static final String FRAGMENT_DIALOG = "dialog";
    private static final int REPEATED_DELAY = 250;
    public static final String TAG = "PodFragment";

    ValueAnimator elevationAnimator;

    MethodToolbarViewController.MethodData mMajesticData;

    View.OnTouchListener mOnTouchListener = null;
    MethodToolbarViewController mMethodToolbarViewController;

    Button activeButton = null;

    /**
     * Dialog that shows a single message; its OK button also runs mSystemUIHider when the host is
     * a CameraActivity.
     */
    public static class ErrorDialog extends DialogFragment {

        private static final String ARG_MESSAGE = "message";

        /**
         * The message travels in the arguments bundle rather than a field, so it is still there
         * when the framework recreates the fragment.
         */
        public static ErrorDialog newInstance(String message) {
            ErrorDialog dialog = new ErrorDialog();
            Bundle args = new Bundle();
            args.putString(ARG_MESSAGE, message);
            dialog.setArguments(args);
            return dialog;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Activity activity = getActivity();
            return new AlertDialog.Builder(activity)
                    .setMessage(getArguments().getString(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The instanceof check guards the cast; under any other host the OK
                            // button only dismisses the dialog.
                            if (getActivity() instanceof CameraActivity) {
                                ((CameraActivity)getActivity()).mSystemUIHider.run();
                            }
                        }
                    })
                    .create();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Runs on every view creation, so the device is put back into SmartPod even if no trigger
        // event has arrived yet.
        startSmartPod();
    }

    /**
     * Elevation goes from 2 to 10 density units and back to 2 over one second. Scale is 1 +
     * tanh((elevation - 2·density) / 20). With the 2.5 fallback density, the peak is 25 - 5 = 20,
     * and 20 / 20 = 1, so scale reaches about 1.76. At both ends it is exactly 1.
     */
    void animateView(final View viewToAnimate) {
        ValueAnimator animator = ValueAnimator.ofFloat(densityCoefficient() * 2, densityCoefficient() * 10,densityCoefficient() * 2);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator updatedAnimator) {
                    viewToAnimate.setElevation((Float)updatedAnimator.getAnimatedValue());
                        viewToAnimate.setScaleX(1+(float)Math.tanh(((Float)updatedAnimator.getAnimatedValue()-(2*densityCoefficient()))/20.0f));
                        viewToAnimate.setScaleY(1+(float)Math.tanh(((Float)updatedAnimator.getAnimatedValue()-(2*densityCoefficient()))/20.0f));
            }
        });
        animator.start();
    }

    @Override
    public void receiveEventWhenVisible(QX.Event qe) {
        // Press and release are checked separately, so majestic mode lasts only while the trigger
        // is held.
        if (qe.isButtonEvent("Fromo Button Trigger", QX.BTN.PRESS)) {
           startMajestic();
        }

        if (qe.isButtonEvent( "Fromo Button Trigger", QX.BTN.RELEASE)) {
            startSmartPod();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void refreshFragmentWhenVisible() {
        // When not logged on the superclass refresh is skipped entirely.
        if (S.globals().isLoggedOn()) {
            super.refreshFragmentWhenVisible();
        }
    }

    /**
     * upMotion and downMotion pass the same magnitudes with opposite signs in the second and third
     * values and 20 as the last. The left and right variants use ±1000 first and 1 last, and reset
     * uses zeros with 64.
     */
    void upMotion() {
        QX.Control277.set(0, -3222, -3222, 20);
    }

    void downMotion() {
        QX.Control277.set(0, 3222, 3222, 20);
    }

    void leftMotion() {
        QX.Control277.set(-1000,  3222, 3222, 1);
    }

    void rightMotion() {
        QX.Control277.set(1000, 3222, -3222, 1);
    }

    /**
     * The same set-then-defer sequence as stopMotion: all three movement values are zeroed before
     * defer is called.
     */
    void resetMotion() {
        QX.Control277.set(0, 0, 0, 64);
        QX.Control277.defer();
    }

    /**
     * The flag is raised before the parameter values are sent. Unlike startSmartPod, this runs
     * without the logged-on check.
     */
    void startMajestic() {
        bigToast(getActivity(), "\ud83d\udc51");
        App.reframeActive = true;
        invokeTypicalMajestic();
    }

    void invokeTypicalMajestic() {
        Log.e("TAG", "BOI BEMEBe");
        // "Tilt Mode Active Method Status" goes to 1 here; startSmartPod sets it back to 0 and
        // "Active Method top level" back to 6.
        S.comms().changeValueAbsolute(2.0,"Active Method majestic smoothing");
        S.comms().changeValueAbsolute(0.0,"Active Method majestic window");
        S.comms().changeValueAbsolute(0.0, "Active Method top level");
        S.comms().changeValueAbsolute(1.0,"Tilt Mode Active Method Status");
    }

    /**
     * The motion reset comes before the mode values change. When not logged on nothing runs, not
     * even the toast, and App.reframeActive keeps its previous value.
     */
    void startSmartPod() {
        if (S.globals().isLoggedOn()) {
            resetMotion();
            S.comms().changeValueAbsolute(0.0,"Active Method snappy roll");
            S.comms().changeValueAbsolute(0.0,"Tilt Mode Active Method Status");
            S.comms().changeValueAbsolute(6.0,"Active Method top level");
            bigToast(getActivity(), "SmartPOD");
            App.reframeActive = false;
        }
    }

    void stopMotion() {
        QX.Control277.set(0, 0, 0, 64);
        QX.Control277.defer();
    }

    /**
     * The 2.5 fallback keeps animateView producing usable numbers when the fragment is detached
     * from its activity.
     */
    float densityCoefficient() {
        if (getActivity() != null) {
            return getActivity().getResources().getDisplayMetrics().density;
        } else {
            return 2.5f;
        }
    }


    @Override
    public int overrideLayoutID() {
        return R.layout.fragment_pod;
    }

}
