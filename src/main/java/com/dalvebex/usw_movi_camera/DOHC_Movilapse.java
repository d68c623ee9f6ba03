/*
 * Runs the Movilapse method screen, which has a settings bar and a Reframe bar;
 * reframeMethodActive keeps exactly one of them visible. Pressing the trigger shows the Reframe
 * bar and doReframe sets Active Method Hyperlapse Speedup to 1. Releasing it shows the settings
 * bar again and doMovilapse sets Speedup to 0. The static App.reframeActive records which state is
 * current, so toasts appear only on real transitions. Every other event goes to both bars.
 */
package com.dalvebex.usw_movi_camera;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;

import java.util.HashMap;

public class DOHC_Movilapse extends SharedFrag {

    public static final String TAG = "DOHC_MOVILAPSE";

    MethodToolbarViewController mMethodToolbarViewController;

    /**
     * Loaded into the settings bar by onViewCreated.
     */
    MethodToolbarViewController.MethodData mMovilapseData;
    MethodToolbarViewController.MethodData mMajesticData;
    HashMap<Integer, String> majesticResponseParameterValues;

    /**
     * Holds the single Reframe button for the second bar.
     */
    MethodToolbarViewController.MethodData mReframeData;

    MethodToolbarViewController mMajesticToolbarViewCtrller;

    /**
     * Second bar from R.id.method_bar2; it is hidden after setup and shown only while reframing.
     */
    MethodToolbarViewController mReframeToolbarViewController;

    @Override
    public void refreshFragmentWhenVisible() {

        // Cleared here to match the Speedup value of 0 that the pulse below ends on.
        App.reframeActive = false;
        Log.e("TAG", "BOI");

        ((CameraActivity) getActivity()).setTimelapse(true);

        S.comms().requestValue("Active Method hyperlapse compress");
        S.comms().requestValue("Active Method snappy roll");
        S.comms().requestValue("Tilt Mode Active Method Status");

        // The Handler binds to the calling thread's looper. The three runnables set Speedup to 0
        // at once, to 1 after 100 ms and back to 0 after 200 ms, so the parameter finishes at 0.
        final Handler flashDelaySpeedup = new Handler();
        flashDelaySpeedup.post(new Runnable() {
            @Override
            public void run() {
                S.comms().changeValueAbsolute(0.0, "Active Method Hyperlapse Speedup");
            }
        });


        flashDelaySpeedup.postDelayed(new Runnable() {
            @Override
            public void run() {
                S.comms().changeValueAbsolute(1.0, "Active Method Hyperlapse Speedup");
            }
        }, 100);

        flashDelaySpeedup.postDelayed(new Runnable() {
            @Override
            public void run() {
                S.comms().changeValueAbsolute(0.0, "Active Method Hyperlapse Speedup");
            }
        }, 200);

    }


    /**
     * Labels for Active Method hyperlapse compress values 0 to 2; a new map is built on each call.
     */
    HashMap<Integer, String> generateResponsiveness() {

        HashMap<Integer, String> result = new HashMap<>();
        result.put(0, "SLOW");
        result.put(1, "SLOWER");
        result.put(2, "SLOWEST");

        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mMethodToolbarViewController = ((MethodToolbarViewController) view.findViewById(R.id.method_bar));
        mReframeToolbarViewController = ((MethodToolbarViewController) view.findViewById(R.id.method_bar2));

        // setParent and setFragment are called on the settings bar only.
        mMethodToolbarViewController.setParent(getActivity());
        mMethodToolbarViewController.setFragment(this);

        majesticResponseParameterValues = new HashMap<Integer, String>();

        majesticResponseParameterValues.put(0, "fast");
        majesticResponseParameterValues.put(1, "medium");
        majesticResponseParameterValues.put(2, "slow");

        HashMap<Integer, String> majesticWindowParameterValues = new HashMap<Integer, String>();
        majesticWindowParameterValues.put(0, "zone-0");
        majesticWindowParameterValues.put(1, "zone-20");
        majesticWindowParameterValues.put(2, "zone-60");
        majesticWindowParameterValues.put(3, "zone-100");


        // COMPRESSION reads mOnClickListenerOpensDialog from the settings bar, so this must come
        // after the findViewById above. It has no label map.
        mMovilapseData = new MethodToolbarViewController.MethodData("Hyperlapse",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("RESPONSE", "Active Method hyperlapse compress",
                                MethodToolbarViewController.ViewType.TEXT,
                                generateResponsiveness(),
                                null
                        ),
                        new MethodToolbarViewController.MethodSetting("COMPRESSION", "movilapse_compression",
                                MethodToolbarViewController.ViewType.TEXT,
                                null,
                                mMethodToolbarViewController.mOnClickListenerOpensDialog
                        ),
                        new MethodToolbarViewController.MethodSetting("Tilt", "Tilt Mode Active Method Status",
                                MethodToolbarViewController.ViewType.IMAGE,
                                null
                        ),
                        new MethodToolbarViewController.MethodSetting("Roll", "Active Method snappy roll",
                                MethodToolbarViewController.ViewType.IMAGE,
                                null
                        )
                });


        mMajesticData = new MethodToolbarViewController.MethodData("Majestic",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("Response", "Active Method majestic smoothing",
                                MethodToolbarViewController.ViewType.TEXT,
                                majesticResponseParameterValues,
                                null
                        ),
                        new MethodToolbarViewController.MethodSetting("Window", "Active Method majestic window",
                                MethodToolbarViewController.ViewType.WINDOW,
                                majesticWindowParameterValues,
                                null
                        ),
                        new MethodToolbarViewController.MethodSetting("Tilt", "Tilt Mode Active Method Status",
                                MethodToolbarViewController.ViewType.IMAGE,
                                null
                        ),
                        new MethodToolbarViewController.MethodSetting("Roll", "Active Method snappy roll",
                                MethodToolbarViewController.ViewType.IMAGE,
                                null
                        )
                });


        // The button first restores the settings bar, then branches on App.reframeActive: if not
        // reframing it starts a reframe, otherwise it returns to movilapse and toasts.
        mReframeData = new MethodToolbarViewController.MethodData("Reframe",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("Reframe", null, MethodToolbarViewController.ViewType.TEXT,
                                null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        reframeMethodActive(true);
                                        if (!App.reframeActive) {
                                            doReframe();
                                        } else {
                                            doMovilapse();
                                            bigToast(getActivity(), "REFRAME ENDED");
                                        }
                                    }
                                })
                });

        // The settings bar starts with the hyperlapse settings; the posted runnable below hides
        // the Reframe bar after onViewCreated returns.
        mMethodToolbarViewController.loadData(mMovilapseData);
        mReframeToolbarViewController.loadData(mReframeData);

        mReframeToolbarViewController.post(new Runnable() {
            @Override
            public void run() {
                initializeReframe();
            }
        });
    }


    /**
     * Reads roll and tilt before writing smoothing, window and top level, then writes the saved
     * roll and tilt back so they carry over unchanged.
     */
    void invokeTypicalMajestic() {

        Log.e("TAG", "BOI BEMEBe");

        int roll = (int) S.comms().getSafeParameterVal("Active Method snappy roll");
        int tilt = (int) S.comms().getSafeParameterVal("Tilt Mode Active Method Status");

        S.comms().changeValueAbsolute(2.0, "Active Method majestic smoothing");
        S.comms().changeValueAbsolute(0.0, "Active Method majestic window");
        S.comms().changeValueAbsolute(0.0, "Active Method top level");

        S.comms().changeValueAbsolute(roll, "Active Method snappy roll");
        S.comms().changeValueAbsolute(tilt, "Tilt Mode Active Method Status");
    }

    /**
     * Same roll and tilt carry-over after a 500 ms delay, but with top level 2; it also clears
     * App.reframeActive.
     */
    void invokeMoviLapseMajestic() {

        final Handler fixRollandTilt = new Handler();
        fixRollandTilt.postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.e("TAG", "BOI BEMCO");

                int roll = (int) S.comms().getSafeParameterVal("Active Method snappy roll");
                int tilt = (int) S.comms().getSafeParameterVal("Tilt Mode Active Method Status");

                S.comms().changeValueAbsolute(2.0, "Active Method top level");

                S.comms().changeValueAbsolute(roll, "Active Method snappy roll");
                S.comms().changeValueAbsolute(tilt, "Tilt Mode Active Method Status");

                App.reframeActive = false;
            }
        }, 500);
    }

    @Override
    public void receiveEventWhenVisible(QX.Event event) {

        // Press and release work as a pair. Press shows the Reframe bar and sends Speedup 1;
        // release shows the settings bar and sends Speedup 0.
        if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.PRESS)) {
            reframeMethodActive(false);
            doReframe();
        } else if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {
            reframeMethodActive(true);
            doMovilapse();
        } else if (!event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {
            mMethodToolbarViewController.receiveEventWhenVisible(event);
            mReframeToolbarViewController.receiveEventWhenVisible(event);
        }
    }

    @Override
    public int overrideLayoutID() {
        return R.layout.dohc_method;
    }

    /**
     * Toasts only when App.reframeActive goes from false to true, but always sends Speedup 1.
     */
    void doReframe() {
        if (!App.reframeActive) {
            bigToast(getActivity(), "Reframe");
        }
        S.comms().changeValueAbsolute(1.0, "Active Method Hyperlapse Speedup");
        App.reframeActive = true;
    }

    /**
     * Mirror of doReframe: it toasts only on a true-to-false change and always sends Speedup 0.
     */
    void doMovilapse() {
        if (App.reframeActive) {
            bigToast(getActivity(), "Reframe ended");
        }
        S.comms().changeValueAbsolute(0.0, "Active Method Hyperlapse Speedup");
        App.reframeActive = false;
    }

    void initializeReframe() {

        // Hides the Reframe bar so only the settings bar shows at start.
        mReframeToolbarViewController.setVisibility(View.GONE);
    }

    /**
     * true shows the settings bar and hides the Reframe bar; false does the reverse.
     */
    void reframeMethodActive(boolean b) {
        mMethodToolbarViewController.setVisibility((b) ? View.VISIBLE : View.GONE);
        mReframeToolbarViewController.setVisibility((b) ? View.GONE : View.VISIBLE);
    }
}
