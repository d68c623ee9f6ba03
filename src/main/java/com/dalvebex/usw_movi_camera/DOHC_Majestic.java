/*
 * Drives the Majestic method screen. It builds two toolbars, a settings bar and a bar holding a
 * single Freeze button, and after setup freezeToggle keeps them in opposite visibility.
 * receiveEventWhenVisible forwards every event except a trigger release to both bars, caches the
 * selected trigger function, and tracks Cinema Mode in NINJA. On a trigger release it runs the
 * freeze, roll or response action. onViewCreated must run before events arrive, because it finds
 * the bars and fills the value maps that the handler and getNextQX read.
 */
package com.dalvebex.usw_movi_camera;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DOHC_Majestic extends SharedFrag {

    private static final String TAG = "DOHC_MAJ";

    /**
     * Settings bar from R.id.method_bar; it is loaded with mMajesticData or mMajesticBasicData
     * depending on NINJA.
     */
    MethodToolbarViewController mMethodToolbarViewController;

    /**
     * One-setting variant holding only Response, used when NINJA is false.
     */
    MethodToolbarViewController.MethodData mMajesticBasicData;
    MethodToolbarViewController.MethodData mMajesticData;
    /**
     * Labels for smoothing values 0 to 2. The key order is also the cycle order for the response
     * trigger.
     */
    HashMap<Integer, String> majesticResponseParameterValues;

    /**
     * Keys 0 and 1 are the roll states that the roll trigger cycles through.
     */
    HashMap<Integer, String> mTiltRollParameterValues;

    MethodToolbarViewController.MethodData mFreezeData;

    /**
     * Second bar from R.id.method_bar2, holding the Freeze button; it is shown only while frozen.
     */
    MethodToolbarViewController mFreezeToolbarViewController;

    /**
     * Compared by ordinal with the integer received as Majestic Trigger Function (ROLL 0, FREEZE
     * 1, RESPONSE 2), so reordering these constants changes which action the trigger runs.
     */
    enum MajesticTriggerFunctions {
        ROLL, FREEZE, RESPONSE
    }

    /**
     * -1 matches no ordinal. Until a value arrives, a release only ends an active freeze or, with
     * NINJA false, steps the response.
     */
    int majesticTriggerFunction = -1;

    int rollState = -1;
    int responseState = -1;

    /**
     * Set to true when Cinema Mode is 0. It selects the full toolbar and enables the roll and
     * freeze trigger actions.
     */
    boolean NINJA = true;

    /**
     * Flipped only by freezeToggle; callers read it after toggling to learn the new state.
     */
    boolean isFrozen = false;


    /**
     * Turns timelapse off on the host activity, which must be a CameraActivity, then requests each
     * parameter that the toolbar and the trigger handler read.
     */
    @Override
    public void refreshFragmentWhenVisible() {

        ((CameraActivity) getActivity()).setTimelapse(false);

        S.comms().requestValue("Active Method majestic window");
        S.comms().requestValue("Active Method snappy roll");
        S.comms().requestValue("Active Method majestic smoothing");
        S.comms().requestValue("Tilt Mode Active Method Status");

        S.comms().requestValue("Majestic Trigger Function");
        S.comms().requestValue("Cinema Mode");
    }

    /**
     * Attached to the Window setting; it only logs.
     */
    View.OnClickListener majesticOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Log.e(TAG, "ON CLICK");
        }
    };

    // Returns the smallest key greater than currentState, wrapping around to the smallest key
    private int getNextQX(Map<Integer, String> paramMap, int currentState) {
        // With sorted keys 0,1,2: state 0 gives 1, state -1 gives 0, and state 2 finds no larger
        // key so it wraps to 0. An empty map makes keys.get(0) throw IndexOutOfBoundsException.
        int returnVal = 0;

        // HashMap key order is unspecified, so the keys are sorted before the scan.
        List<Integer> keys = new ArrayList<Integer>(paramMap.keySet());
        Collections.sort(keys);

        boolean foundKey = false;
        int i = 0;
        while (i < keys.size() && !foundKey) {
            if (keys.get(i) > currentState) {
                foundKey = true;
                returnVal = keys.get(i);
            }
            i++;
        }
        if (!foundKey) returnVal = keys.get(0);

        return returnVal;
    }

    @Override
    public void receiveEventWhenVisible(QX.Event event) {

        // Every event except a trigger release updates both bars, the cached trigger function and
        // the response toast.
        if (!event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {

            mMethodToolbarViewController.receiveEventWhenVisible(event);
            mFreezeToolbarViewController.receiveEventWhenVisible(event);

            if (event.valueNull("Majestic Trigger Function") != null) {
                majesticTriggerFunction = (int) event.valueNull("Majestic Trigger Function").doubleValue();
                Log.e(TAG, "Majestic Trigger Function: "+majesticTriggerFunction);
            }

            // Updating Response value
            Double majesticSmoothingValue = event.valueNull("Active Method majestic smoothing");
            // Any change to the smoothing value toasts its label, whether it came from the trigger
            // or from elsewhere.
            if (majesticSmoothingValue != null) {
                int majesticSmoothing = (int) majesticSmoothingValue.doubleValue();
                bigToast(getActivity(), majesticResponseParameterValues.get(majesticSmoothing));
            }
        }

        if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {

            // Runs when FREEZE is selected in NINJA mode, or whenever a freeze is active. An
            // active freeze can therefore be ended with the trigger even after Cinema Mode or the
            // trigger function changes.
            if ((majesticTriggerFunction == MajesticTriggerFunctions.FREEZE.ordinal()
                    && NINJA) ||
                    (isFrozen)) {
                freezeToggle();
                if (isFrozen) {
                    startFreeze();
                } else {
                    stopFreeze();
                }

                String toastText = (isFrozen) ? "FREEZE" : "FREEZE ENDED";
                bigToast(getActivity(), toastText);

            }
            // These three checks are separate ifs, so one release can run more than one action.
            // For example, while frozen with ROLL selected in NINJA mode, the freeze ends and the
            // roll also steps.
            if (majesticTriggerFunction == MajesticTriggerFunctions.ROLL.ordinal() && NINJA) {

                Log.e(TAG, "ROLL TRIGGER!");

                // Starts from the live parameter value, not the cached rollState. With keys 0 and
                // 1, 0 becomes 1 and 1 wraps to 0; the toast says locked only for 0.
                rollState = (int) S.comms().getSafeParameterVal("Active Method snappy roll");
                rollState = getNextQX(mTiltRollParameterValues, rollState);
                S.comms().changeValueAbsolute(rollState, "Active Method snappy roll");
                bigToast(getActivity(), getResources().getString((rollState == 0) ? R.string.roll_locked : R.string.roll_unlocked));
            }

            // With NINJA false, this runs on every trigger release regardless of the selected
            // function.
            if (majesticTriggerFunction == MajesticTriggerFunctions.RESPONSE.ordinal() || !NINJA) {

                Log.e(TAG, "RESPONSE TRIGGER!");

                // Cycles fast, medium, slow: 0 becomes 1, 1 becomes 2, and 2 wraps to 0.
                responseState = (int) S.comms().getSafeParameterVal("Active Method majestic smoothing");
                responseState = getNextQX(majesticResponseParameterValues, responseState);
                S.comms().changeValueAbsolute(responseState, "Active Method majestic smoothing");
                bigToast(getActivity(), majesticResponseParameterValues.get(responseState));
            }
        }

        // Checked on every event, trigger releases included. Cinema Mode 0 sets NINJA true, any
        // other value sets it false, and then the toolbar is reloaded.
        if (event.valueNull("Cinema Mode") != null) {
            int cinemaMode = (int) event.valueNull("Cinema Mode").doubleValue();
            NINJA = (cinemaMode == 0);
            updateMethodToolbar();
        }

        super.receiveEventWhenVisible(event);
    }

    @Override
    public int overrideLayoutID() {
        return R.layout.dohc_method;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both bars come from the shared dohc_method layout; the casts require those ids to be
        // MethodToolbarViewController views.
        mMethodToolbarViewController = ((MethodToolbarViewController) view.findViewById(R.id.method_bar));
        mFreezeToolbarViewController = ((MethodToolbarViewController) view.findViewById(R.id.method_bar2));

        majesticResponseParameterValues = new HashMap<Integer, String>();

        majesticResponseParameterValues.put(0, "fast");
        majesticResponseParameterValues.put(1, "medium");
        majesticResponseParameterValues.put(2, "slow");

        mTiltRollParameterValues = new HashMap<>();
        mTiltRollParameterValues.put(0, "Roll locked");
        mTiltRollParameterValues.put(1, "Roll unlocked");

        // Kept local, since only the Window setting reads it.
        HashMap<Integer, String> majesticWindowParameterValues = new HashMap<Integer, String>();
        majesticWindowParameterValues.put(0, "zone-0");
        majesticWindowParameterValues.put(1, "zone-20");
        majesticWindowParameterValues.put(2, "zone-60");
        majesticWindowParameterValues.put(3, "zone-100");


        // The Freeze button's handler follows the same toggle path as the trigger, but it toasts
        // only when the freeze ends.
        mFreezeData = new MethodToolbarViewController.MethodData("Majestic",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("Freeze", null, MethodToolbarViewController.ViewType.TEXT,
                                null,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        freezeToggle();
                                        if (isFrozen) {
                                            startFreeze();
                                        } else {
                                            stopFreeze();
                                            bigToast(getActivity(), "FREEZE ENDED");

                                        }
                                    }
                                })
                });


        // Full toolbar for NINJA mode. Response and Window take label maps; Tilt and Roll are
        // shown as images.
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
                                majesticOnClickListener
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

        mMajesticBasicData = new MethodToolbarViewController.MethodData("Majestic",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("Response", "Active Method majestic smoothing",
                                MethodToolbarViewController.ViewType.TEXT,
                                majesticResponseParameterValues,
                                null
                        )
                });

        // Picks the bar contents from the current NINJA value. Later Cinema Mode events reload the
        // bar through updateMethodToolbar.
        mMethodToolbarViewController.loadData((NINJA) ? mMajesticData : mMajesticBasicData);
        mFreezeToolbarViewController.loadData(mFreezeData);
        // Posted to the view's queue, so the freeze bar is hidden after onViewCreated returns
        // rather than during setup.
        mFreezeToolbarViewController.post(new Runnable() {
            @Override
            public void run() {
                initializeFreeze();
            }
        });

        // Requests the initial values once the views and maps exist.
        refreshFragmentWhenVisible();
    }

    /**
     * This function is used as the parameters might be hidden in order to scale down the interface if
     * NINJA / CINEMA mode is updated
     */
    void updateMethodToolbar() {
        // Skips the reload until onViewCreated has built the data.
        if (mMajesticData != null) {
            mMethodToolbarViewController.loadData((NINJA) ? mMajesticData : mMajesticBasicData);
        }
        // Leaving NINJA mode also writes roll 0, which is the locked state in
        // mTiltRollParameterValues, and tilt status 1.
        if (!NINJA) {
            S.comms().changeValueAbsolute(0.0, "Active Method snappy roll");
            S.comms().changeValueAbsolute(1.0, "Tilt Mode Active Method Status");
        }
    }

    /**
     * prevRoll is copied into rollState by startFreeze; nothing in this class changes it from -1.
     */
    int prevRoll = -1;
    int prevTilt = 1;

    /**
     * Sets rollState to prevRoll before QX.Control277.freeze(). The roll trigger rereads the live
     * value anyway.
     */
    void startFreeze() {
        rollState = prevRoll;
        QX.Control277.freeze();
    }

    /**
     * Counterpart of startFreeze, called when a toggle leaves isFrozen false.
     */
    void stopFreeze() {
        QX.Control277.defer();
    }

    void initializeFreeze() {

        mFreezeToolbarViewController.setVisibility(View.GONE);
    }

    /**
     * Visibility is set from the old isFrozen before it is flipped. From false, the settings bar
     * hides, the Freeze bar shows and isFrozen becomes true; from true, the reverse happens.
     */
    void freezeToggle() {
        mMethodToolbarViewController.setVisibility((isFrozen) ? View.VISIBLE : View.GONE);
        mFreezeToolbarViewController.setVisibility((isFrozen) ? View.GONE : View.VISIBLE);
        isFrozen = !isFrozen;
    }
}
