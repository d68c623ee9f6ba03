/*
 * Runs a roll on each release of the hardware trigger, alternating between starting and ending it.
 * It also shows a toolbar with Speed, Direction and End settings. stateInfo holds which action the
 * next release performs. newInstance suppresses the toast for the first action, and snap records
 * whether roll_end_behavior is 0. Starting sets "Roll Mode" to 1 and passes a
 * speed-times-direction value to QX.Control277.set. Ending either sets "Roll Mode" to -1 and
 * defers (snap) or freezes (hold).
 */
package com.dalvebex.usw_movi_camera;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;

import java.util.HashMap;

public class DOHC_Roll extends SharedFrag {

    View.OnClickListener onRollEndBehaviorClickListener;
    MethodToolbarViewController mMethodToolbarViewController;

    boolean newInstance = true;


    /**
     * toString supplies the toast text. triggerClicked shows it before switching on the state, so
     * it names the action about to happen: RUN shows "Roll Started", STOP shows "Roll Ended".
     */
    enum RollStates {
        RESET,
        RUN,
        STOP;

        @Override
        public String toString() {
            switch (this) {
                case RUN:
                    return "Roll Started";
                case RESET:
                    return "Roll Reset";
                case STOP:
                    return "Roll Ended";
                default:
                    return "ORBIT";
            }
        }
    }

    /**
     * RUN means the next release starts a roll; STOP means a roll is under way and the next
     * release ends it.
     */
    private RollStates stateInfo = RollStates.RUN;

    boolean snap = false;

    @Override
    public void refreshFragmentWhenVisible() {
        // Asks for the current values of the five parameters this fragment reads, so they reach
        // receiveEventWhenVisible; the superclass refresh is not called.
        S.comms().requestValue("Active Method snappy roll");
        S.comms().requestValue("Tilt Mode Active Method Status");
        S.comms().requestValue("roll_speed");
        S.comms().requestValue("roll_direction");
        S.comms().requestValue("roll_end_behavior");
    }

    /**
     * Value-to-label map for the Direction setting. Its keys -1 and 1 are also the factors
     * updateControl multiplies by.
     */
    HashMap<Integer,String> generateRollDirections() {
        HashMap<Integer,String> map = new HashMap<>();
        map.put(-1,"Anticlockwise");
        map.put(1,"clockwise");
        return map;
    }

    /**
     * Key 0 is "Snap", matching the snap = (value == 0) test in receiveEventWhenVisible.
     */
    HashMap<Integer,String> generateEndBehavior() {
        HashMap<Integer,String> map = new HashMap<>();
        map.put(0,"Snap");
        map.put(1,"Hold");
        return map;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        onRollEndBehaviorClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MethodToolbarViewController.MethodSetting) view.getTag()).parameterKey.equalsIgnoreCase("roll_end_behavior")) {
                }
            }
        };

        // The toolbar gets this activity and fragment before loadData. Only Speed opens the
        // toolbar's dialog on click; Direction and End are given a null listener.
        mMethodToolbarViewController = (MethodToolbarViewController) view.findViewById(R.id.method_bar);
        mMethodToolbarViewController.setParent(getActivity());
        mMethodToolbarViewController.setFragment(this);
        mMethodToolbarViewController.loadData(new MethodToolbarViewController.MethodData("Orbit",
                new MethodToolbarViewController.MethodSetting[] {
                        new MethodToolbarViewController.MethodSetting("Speed", "roll_speed",
                                MethodToolbarViewController.ViewType.TEXT, null, mMethodToolbarViewController.mOnClickListenerOpensDialog),
                        new MethodToolbarViewController.MethodSetting("Direction","roll_direction", MethodToolbarViewController.ViewType.IMAGE, generateRollDirections(),null),
                        new MethodToolbarViewController.MethodSetting("END", "roll_end_behavior", MethodToolbarViewController.ViewType.TEXT, generateEndBehavior(), null)
                }));
    }
    /**
     * Pausing resets to RUN and defers, so the next release after resuming starts a fresh roll
     * instead of ending one. newInstance is left alone.
     */
    @Override
    public void onPause() {
        super.onPause();
        stateInfo = RollStates.RUN;
        QX.Control277.defer();
    }

    private boolean skipRelease = false;

    @Override
    public void receiveEventWhenVisible(QX.Event qe) {
        // While a roll is under way (state STOP), attribute events re-send the control value, so
        // speed or direction changes take effect mid-roll.
        if (qe.isAttribute(0L)) {
            if (qe.valueNull("roll_speed") != null) {
                if (stateInfo == RollStates.STOP) {
                    updateControl(getActivity());
                }
            }
            if (stateInfo == RollStates.STOP) {
                updateControl(getActivity());
            }
        }
        if (qe.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {
            triggerClicked(getActivity());
        }

        // Choosing Snap while idle forces an immediate silent exit. The state becomes STOP and
        // newInstance true, then triggerClicked skips the toast, sets "Roll Mode" to -1, defers
        // and returns to RUN.
        if (qe.valueNull("roll_end_behavior") != null) {
            snap = qe.value("roll_end_behavior") == 0;
            if (snap && (stateInfo == RollStates.RUN)) {
                stateInfo = RollStates.STOP;
                newInstance = true;
                triggerClicked(getActivity());
            }
        }

        super.receiveEventWhenVisible(qe);
    }

    /**
     * With newInstance true the toast is skipped once and the flag cleared. Because it starts
     * true, the first release after creation is silent.
     */
    private void triggerClicked(Context context) {
        if (newInstance == false) {
            bigToast(context, stateInfo.toString());
        } else {
            newInstance = false;
        }
        switch (stateInfo) {
            case RUN:
                updateControl(context);
                stateInfo = RollStates.STOP;
                break;
            case STOP:
                // Snap ends the roll by sending -1 to "Roll Mode" and deferring; hold only
                // freezes, leaving "Roll Mode" as it was.
                if (snap == true) {
                    //Exit using snap method
                    S.comms().changeValue(-1L, "Roll Mode");
                    QX.Control277.defer();
                } else {
                    QX.Control277.freeze();
                }
                stateInfo = RollStates.RUN;
                break;
        }
    }

    private void updateControl(Context context) {
        // changeValue is used here, not changeValueAbsolute; "Roll Mode" is set to 1 before the
        // control value is sent.
        S.comms().changeValue(1L, "Roll Mode");
        // The first value is 300 × direction (-1 or 1) × speed, truncated to int and kept within
        // the signed 2-byte field (±32767). Speed 2 clockwise gives 600; anticlockwise gives -600.
        QX.Control277.set((int)Math.min(32767, Math.max(-32767, 300*S.comms().getSafeParameterVal("roll_direction")*S.comms().getSafeParameterVal("roll_speed"))),0,0, 16);
    }

    @Override
    public int overrideLayoutID() {
        return R.layout.dohc_method;
    }
}
