/*
 * Runs the Orbit method screen: a toolbar for speed, direction, tilt and roll, plus a trigger that
 * alternates starting and ending an orbit. stateInfo holds the step. On a trigger release, the
 * current state's label is toasted, then the state acts: RUN calls updateControl and moves to
 * STOP, while STOP calls QX.Control277.defer() and returns to RUN. While in STOP, events for which
 * isAttribute(0L) holds recompute the rate from the current speed and direction. Pausing resets
 * the state to RUN.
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

public class DOHC_Orbit extends SharedFrag {

    MethodToolbarViewController mMethodToolbarViewController;

    /**
     * toString supplies the toast text. A state's label is shown before its action runs, so the
     * RUN state toasts Orbit Started.
     */
    enum OrbitStates {
        RESET, RUN, STOP;

        @Override
        public String toString() {
            switch (this) {
                case RESET:
                    return "Orbit Reset";
                case RUN:
                    return "Orbit Started";
                case STOP:
                    return "Orbit Ended";
                default:
                    return "ORBIT";
            }
        }
    }

    /**
     * Starts at RUN so the first release begins an orbit; only RUN and STOP are assigned in this
     * class.
     */
    private OrbitStates stateInfo = OrbitStates.RUN;
    private boolean skipRelease = false;

    /**
     * Requests the values that the toolbar and updateControl read.
     */
    @Override
    public void refreshFragmentWhenVisible() {

        S.comms().requestValue("Active Method snappy roll");
        S.comms().requestValue("Tilt Mode Active Method Status");

        S.comms().requestValue("orbit_speed");
        S.comms().requestValue("orbit_direction");
    }

    /**
     * Direction values for the image setting. In updateControl, 1 (Right) gives a negative rate
     * and -1 (Left) a positive one.
     */
    HashMap<Integer, String> generateOrbitDirections() {
        HashMap<Integer, String> result = new HashMap<>();
        result.put(-1, "Left");
        result.put(1, "Right");

        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mMethodToolbarViewController = ((MethodToolbarViewController) view.findViewById(R.id.method_bar));
        // Set before loadData, whose Speed setting takes mOnClickListenerOpensDialog from this
        // same controller.
        mMethodToolbarViewController.setParent(getActivity());
        mMethodToolbarViewController.setFragment(this);

        mMethodToolbarViewController.loadData(new MethodToolbarViewController.MethodData("Orbit",
                new MethodToolbarViewController.MethodSetting[]{
                        new MethodToolbarViewController.MethodSetting("Speed", "orbit_speed",
                                MethodToolbarViewController.ViewType.TEXT,
                                null,
                                mMethodToolbarViewController.mOnClickListenerOpensDialog
                        ),
                        new MethodToolbarViewController.MethodSetting("Direction", "orbit_direction",
                                MethodToolbarViewController.ViewType.IMAGE,
                                generateOrbitDirections(),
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
                }));
    }

    /**
     * Leaving the screen calls QX.Control277.defer() and returns to RUN, so the next trigger
     * release starts a new orbit.
     */
    @Override
    public void onPause() {
        super.onPause();
        stateInfo = OrbitStates.RUN;
        QX.Control277.defer();
    }

    @Override
    public void receiveEventWhenVisible(QX.Event event) {
        // While in STOP, recomputes the rate from the current speed and direction.
        if (event.isAttribute(0L) && stateInfo == OrbitStates.STOP) {
            updateControl(getActivity());
        }

        if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {
            triggerClicked(getActivity());
        }
        // The base class still receives every event.
        super.receiveEventWhenVisible(event);
    }

    @Override
    public int overrideLayoutID() {
        return R.layout.dohc_method;
    }

    private void triggerClicked(Context context) {
        bigToast(context, stateInfo.toString());

        // RESET does nothing beyond the toast.
        switch (stateInfo) {

            case RESET:
                break;

            case RUN:
                updateControl(context);

                stateInfo = OrbitStates.STOP;
                break;

            case STOP:
                QX.Control277.defer();
                stateInfo = OrbitStates.RUN;
                break;
        }
    }

    // Pans at a rate given by the orbit direction and speed
    private void updateControl(Context context) {

        // Rate is -300 × direction × speed, truncated to int and kept within the signed 2-byte
        // field (±32767). Direction 1 and speed 2 give -600; direction -1 and speed 120 give 32767.
        QX.Control277.set(0, 0,
                (int) Math.min(32767, Math.max(-32767, (-300d * S.comms().getSafeParameterVal("orbit_direction")) * (S.comms().getSafeParameterVal("orbit_speed")))),
                1);
    }

}
