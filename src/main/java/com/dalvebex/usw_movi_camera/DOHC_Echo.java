/*
 * Drives the Echo camera move on a remote motion-control device from an Android fragment, and
 * tracks progress with a state machine held in stateInfo. Each trigger press, whether from the
 * on-screen buttons or from the hardware trigger events in receiveEventWhenVisible, goes through
 * triggerClicked. triggerClicked reads smoothing, duration and path from S.comms() and sends
 * keyframe commands through sendControl126 for the current state. The A–B path records two
 * keyframes taken from the device's position; the four direction paths build a start and an end
 * keyframe from fixed yaw and pitch offsets. Each run is started by a countdown on
 * asyncStartHandler that blocks other triggers until it ends, and each run is ended by the
 * "Timelapse Progress" value reaching 100.
 */
package com.dalvebex.usw_movi_camera;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.MoviToolbar.MethodToolbarViewController;
import com.dalvebex.usw_movi_camera.MoviToolbar.Pathos;

import java.util.HashMap;

/**
 * Fragment that holds the Echo state machine, the toolbar data and the label text that getState
 * exposes.
 */
public class DOHC_Echo extends SharedFrag implements Pathos {
    String TAG = "DOHC_ECHO";

    //region INTERFACE PATHOS
    private boolean pointASet = false;
    /**
     * On A–B both flags are cleared at SET_A, A is set on the next trigger and B on the one after;
     * the direction paths set both flags together in READY.
     */
    private boolean pointBSet = false;
    @Override
    public boolean getPointASet() {return this.pointASet; }

    @Override
    public boolean getPointBSet() {return this.pointBSet; }

    /**
     * Returns the last message written by bigToast, which is the text the Progress setting can
     * show.
     */
    @Override
    public Object getState() { return lastMsg; }
    //endregion

    protected static final int PREVIEW_DURATION = 3;
    /**
     * Delay in milliseconds between countdown steps, so the run starts 1800 ms after the countdown
     * begins.
     */
    protected static final long COUNTDOWN_DURATION = 600;

    EchoButtonController mEchoButtonControler;
    MethodToolbarViewController mMethodToolbarViewController;

    /**
     * Last "Timelapse Progress" value received; it is compared with previousTimelapseKF to detect
     * the end of a run.
     */
    private int timelapseKF = 0;
    private int previousTimelapseKF = 0;
    private boolean was100 = true;
    /**
     * Current step of the state machine; triggerClicked dispatches on it and most branches advance
     * it.
     */
    private EchoStates stateInfo;
    /**
     * Set by a long press so that the release event which follows it does not also count as a
     * trigger; each release clears it.
     */
    private boolean skipRelease = false;
    /**
     * True while a countdown is pending; triggerClicked returns at once while it is set, so
     * triggers are ignored during the countdown.
     */
    boolean uninterruptableAsync = false;

    /**
     * Holds the posted countdown steps so that onPause can remove them all at once.
     */
    Handler asyncStartHandler = new Handler();
    boolean speak = true;

    /**
     * Asks the device for the five values this screen shows or reads, so that the toolbar can
     * refresh when the fragment becomes visible.
     */
    @Override
    public void refreshFragmentWhenVisible() {
        S.comms().requestValue("Active Method snappy roll");
        S.comms().requestValue("Tilt Mode Active Method Status");
        S.comms().requestValue("echo_smoothing");
        S.comms().requestValue("echo_path");
        S.comms().requestValue("echo_duration");
    }

    /**
     * Writes the chosen path to "echo_path", puts the machine at the first state of that path and
     * runs one trigger step at once.
     */
    private void changePathChoice(int newPath) {
        S.comms().changeValueAbsolute(newPath, "echo_path");

        // Clearing uninterruptableAsync in both branches lets the triggerClicked below run, and it
        // turns any pending countdown steps into no-ops.
        if( newPath == PathChoices.AB.ordinal() ) {
            stateInfo = EchoStates.SET_A;
            uninterruptableAsync = false;
        }else {
            stateInfo = EchoStates.READY;
            uninterruptableAsync = false;
        }
        triggerClicked();
    }

    // handling for Echo's Vals


    View.OnClickListener mPathSelectOnClickListener;
    MethodToolbarViewController.MethodData mMethodData;

    /**
     * mMethodToolbarViewController and mPathSelectOnClickListener must already be assigned,
     * because their current references are passed into the settings here; onViewCreated keeps that
     * order.
     */
    void loadMethodData(){
        mMethodData = new MethodToolbarViewController.MethodData("Path",
                new MethodToolbarViewController.MethodSetting[]{

                        // Echo Path
                        new MethodToolbarViewController.MethodSetting("Path", "Motion Control Mode", MethodToolbarViewController.ViewType.TEXT,
                                generateEchoPaths(),
                                mPathSelectOnClickListener
                        ),


                        new MethodToolbarViewController.MethodSetting("Progress", "Pan Smoothing", MethodToolbarViewController.ViewType.PROGRESS, null, null),

                        //Absolute Duration
                        new MethodToolbarViewController.MethodSetting("DURATION", "echo_duration", MethodToolbarViewController.ViewType.TEXT, null, mMethodToolbarViewController.mOnClickListenerOpensDialog),

                        // Tilt Roll Indicators
                        new MethodToolbarViewController.MethodSetting("Tilt", "Tilt Mode Active Method Status", MethodToolbarViewController.ViewType.IMAGE, null),
                        new MethodToolbarViewController.MethodSetting("Roll", "Active Method snappy roll", MethodToolbarViewController.ViewType.IMAGE, null)

                });
    }

    /**
     * Maps each ordinal to its display name, for example 0 to "A–B" and 1 to "UP", so a value
     * stored in "echo_path" indexes PathChoices.values() directly.
     */
    HashMap<Integer, String> generateEchoPaths(){
        HashMap<Integer, String> echoOptions = new HashMap<>();

        for (int i = 0; i < PathChoices.values().length; i ++){
            echoOptions.put(i, PathChoices.values()[i].toString());
        }

        return echoOptions;
    }

    //region EchoButtonController
    public static class EchoButtonController {
        DOHC_Echo mEchoMethod;
        /**
         * Records which listener the preview button has: true for preview, false for back to A.
         */
        boolean isPreviewButtonPreview = true;
        /**
         * True only while the preview click's triggerClicked runs; triggerClicked reads it to pick
         * PREVIEW_DURATION in the DOHC_Timelapse case.
         */
        boolean doPreview = false;

        TextView reset;
        TextView preview;

        View previewButton;
        View resetButton;

        View.OnClickListener previewOnClickListener;
        View.OnClickListener backToAOnClickListener;
        //region MainButtons
        // constructor
        EchoButtonController(DOHC_Echo echoMethod, View presentingView) {
            mEchoMethod = echoMethod;

            reset = (TextView) presentingView.findViewById(R.id.reset_text);
            preview = (TextView) presentingView.findViewById(R.id.preview_text);

            reset.setTypeface(App.boldTypeFace);
            preview.setTypeface(App.boldTypeFace);

            resetButton = presentingView.findViewById(R.id.resetButton);
            previewButton = presentingView.findViewById(R.id.previewButton);

            // Both buttons start visible, but onViewCreated hides them right after construction.
            showBoth();

            // A reset goes back to the path's first state, and the Progress setting is refreshed
            // afterwards because the point flags may have changed.
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mEchoMethod.resetClicked();
                    mEchoMethod.mMethodToolbarViewController.getSuperMethodVCByTitle("Progress").updateState();
                }
            });

            // SET UP OnClickListeners we can switch between using
            previewOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doPreview = true;

                    int newPath = (int) S.comms().getSafeParameterVal("echo_path");
                    PathChoices pathChoice = PathChoices.values()[newPath];

                    // On A–B, RUNNING starts the run with START_TL; on a direction path,
                    // RUNNING_RESTART starts it without adding a new end keyframe.
                    if (pathChoice == PathChoices.AB) {
                        mEchoMethod.stateInfo = EchoStates.RUNNING;
                    } else {
                        mEchoMethod.stateInfo = EchoStates.RUNNING_RESTART;
                    }

                    mEchoMethod.triggerClicked();
                    // Cleared again right after the synchronous step, so later triggers use the
                    // normal duration.
                    doPreview = false;
                }
            };

            backToAOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the device back to the first keyframe and arms the next trigger to
                    // count down. The button then reverts to preview.
                    mEchoMethod.backToA();
                    previewIsRepeat(false);
                }
            };

            // The preview button starts in preview mode; after each completed run,
            // receiveEventWhenVisible switches it to back to A.
            previewIsRepeat(false);
        }

        void hideBoth() {
            resetButton.setVisibility(View.GONE);
            previewButton.setVisibility(View.GONE);
        }

        void showBoth() {
            resetButton.setVisibility(View.VISIBLE);
            previewButton.setVisibility(View.VISIBLE);
        }

        void showReset() {
            resetButton.setVisibility(View.VISIBLE);
            previewButton.setVisibility(View.GONE);
        }

        // toggle a boolean flag to do either preview, or back to A command
        void previewIsRepeat(boolean doRepeat) {
            // Swaps the listener and the label together, so the text always matches what a tap
            // will do.
            isPreviewButtonPreview = !doRepeat;
            previewButton.setOnClickListener(doRepeat ? backToAOnClickListener : previewOnClickListener);
            preview.setText(mEchoMethod.getResources().getText(doRepeat ? R.string.back_to_a : R.string.preview));
        }

        //endregion

        public void receiveEventWhenVisible(QX.Event event) {
        }
    }
    //endregion

    //region Everything Else
    enum PathChoices {
        AB,
        UP,
        DOWN,
        RIGHT,
        LEFT;

        /**
         * Only AB gets a custom label, with an en dash; the other paths show their constant names.
         */
        @Override public String toString() {
            switch (this) {
                case AB:
                    return "A–B";
                default:
                    return super.toString();
            }
        }
    }

    /**
     * A–B uses SET_A, SET_B, B_SET, READY, ASYNC_START, RUNNING and COMPLETE. The direction paths
     * use READY, ASYNC_START, RUNNING, RUNNING_, ASYNC_RESTART and RUNNING_RESTART, and any other
     * state falls to their default branch.
     */
    enum EchoStates {
        SET_A,
        SET_B,
        B_SET,
        READY,
        RUNNING,
        COMPLETE,
        RUNNING_,
        ASYNC_START,
        ASYNC_RESTART,
        RUNNING_RESTART;

        /**
         * Both running states show "ACTION" when bigToast displays the state at the start of
         * triggerClicked.
         */
        @Override public String toString() {
            switch (this) {
                case RUNNING_RESTART:
                case RUNNING:
                    return "ACTION";
                default:
                    return super.toString();
            }
        }
    }

    void asyncMethod() {
        asyncMethod(false);
    }

    /**
     * Counts three, two, one at 0, 600 and 1200 ms, then starts at 1800 ms. Each posted step
     * checks the flag, so clearing it (changePathChoice) turns the remaining steps into no-ops.
     * The posted runnables themselves are removed only in onPause.
     */
    void asyncMethod(final boolean restart) {
        // Setting the flag first makes triggerClicked ignore every trigger until the last step
        // clears it or until changePathChoice or onPause does.
        uninterruptableAsync = true;
        mEchoButtonControler.hideBoth();

        // Shows the first count at once. The later counts show at 600 and 1200 ms, only while the
        // flag is still set.
        if (uninterruptableAsync) bigToast(getString(R.string.three));
        asyncStartHandler.postDelayed(new Runnable() {
            public void run() {
                if (uninterruptableAsync) bigToast(getString(R.string.two));
            }
        }, COUNTDOWN_DURATION);
        asyncStartHandler.postDelayed(new Runnable() {
            public void run() {
                if (uninterruptableAsync) bigToast(getString(R.string.one));
            }
        }, COUNTDOWN_DURATION * 2);
        asyncStartHandler.postDelayed(new Runnable() {
            public void run() {
                if (uninterruptableAsync) {
                    stateInfo = restart ? EchoStates.RUNNING_RESTART : EchoStates.RUNNING;
                    // The flag must be cleared before triggerClicked, or triggerClicked would
                    // return at once and the run would never start.
                    uninterruptableAsync = false;

                    triggerClicked();
                }
            }
        }, COUNTDOWN_DURATION * 3);
    }

    @Override
    public void receiveEventWhenVisible(QX.Event event) {
        mEchoButtonControler.receiveEventWhenVisible(event);

        // Events without "Timelapse Progress" keep the old value, so the check below sees no
        // change for them.
        if (event.isParameterIncluded("Timelapse Progress"))
            timelapseKF = (int) event.value("Timelapse Progress");

        // A run counts as complete when progress changes to 100, or drops to 0 from any value
        // other than 100. For example 99→100 fires and 40→0 fires, but 100→0 does not, so one
        // finished run is reported once.
        if (timelapseKF != previousTimelapseKF &&
                (
                        (timelapseKF == 100) ||
                                (timelapseKF == 0 && previousTimelapseKF != 100)
                )
                )
        {
            bigToast("Complete");

            // The path value must be an ordinal from 0 to 4; any other value makes the array index
            // throw.
            int newPath = (int) S.comms().getSafeParameterVal("echo_path");
            PathChoices pathChoice = PathChoices.values()[newPath];

            if (pathChoice == PathChoices.AB) {
                stateInfo = EchoStates.SET_A;
            } else {
                stateInfo = EchoStates.READY;
            }

            mEchoButtonControler.showBoth();
            // After a run, the preview button becomes back to A so the same move can be repeated.
            mEchoButtonControler.previewIsRepeat(true);

            Log.e(TAG,"AB END BEHAVIOR: "+S.comms().getSafeParameterFormattedVal("AB End Behavior"));
            Log.e(TAG,"AB END BEHAVIOR: "+S.comms().getSafeParameterVal("AB End Behavior"));
            // Compares the formatted text of "AB End Behavior". Unless it reads "Hold B Point",
            // both cancel commands are sent.
            if(!S.comms().getSafeParameterFormattedVal("AB End Behavior").equals("Hold B Point")) {
                S.comms().sendControl126("NOTHING", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);
                S.comms().sendControl126("CANCEL", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);
            }
        }

        // Updated on every event, so the next comparison always uses the value from the event
        // before.
        previousTimelapseKF = timelapseKF;

        if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE)) {
            int newPath = (int) S.comms().getSafeParameterVal("echo_path");
            PathChoices pathChoice = PathChoices.values()[newPath];

            // On a direction path, a release during RUNNING is sent to the default branch of
            // stateMachine, which cancels and returns to READY.
            if (stateInfo == EchoStates.RUNNING && pathChoice != PathChoices.AB)
                stateInfo = EchoStates.RUNNING_;
            if (!skipRelease) triggerClicked();
            skipRelease = false;
        }
        // A long press resets the path; skipRelease keeps the release that follows from running
        // another step.
        if (event.isButtonEvent("Fromo Button Trigger", QX.BTN.LONG_PRESS)){
            resetClicked(); skipRelease = true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // set echo state based on path
        int newPath = (int) S.comms().getSafeParameterVal("echo_path");
        PathChoices pathChoice = PathChoices.values()[newPath];

        // A–B restarts at SET_A and the direction paths at READY, and the triggerClicked below
        // then clears the device's keyframes for either kind.
        if (pathChoice == PathChoices.AB) {
            stateInfo = EchoStates.SET_A;
        } else {
            stateInfo = EchoStates.READY;
        }

        triggerClicked();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null token removes every pending countdown step, so none runs after the pause.
        asyncStartHandler.removeCallbacksAndMessages(null);
        uninterruptableAsync = false;
        // Sends a cancel so the device does not keep moving while the screen is paused.
        S.comms().sendControl126("NOTHING", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button controller is built before the toolbar, and its buttons are hidden again at
        // the end of this method.
        mEchoButtonControler = new EchoButtonController(this, view);

        mMethodToolbarViewController = (MethodToolbarViewController) view.findViewById(R.id.method_bar);
        mMethodToolbarViewController.setParent(getActivity());
        mMethodToolbarViewController.setFragment(this);

        // The listener must exist before loadMethodData, which passes its current reference into
        // the Path setting. It copies "Motion Control Mode" into "echo_path".
        mPathSelectOnClickListener =  new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                changePathChoice((int) S.comms().getSafeParameterVal("Motion Control Mode"));
            }
        };

        loadMethodData();
        mMethodToolbarViewController.loadData(mMethodData);

        mEchoButtonControler.hideBoth();
    }
    //endregion





    private void methodInterrupt() {
        S.comms().sendControl126("CANCEL", "NOTHING", 0, 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Prepares a repeat run. A–B goes back to ASYNC_START, which sends the move to the first
     * keyframe again; a direction path goes to ASYNC_RESTART, which reuses the keyframes it
     * already has.
     */
    void backToA() {
        int newPath = (int) S.comms().getSafeParameterVal("echo_path");
        PathChoices pathChoice = PathChoices.values()[newPath];

        S.comms().sendControl126("NOTHING", "MOVE_FIRST_KF", 0, 0, 0, 0, 0, 0, 0, 0);
        stateInfo = pathChoice == PathChoices.AB ? EchoStates.ASYNC_START : EchoStates.ASYNC_RESTART;
        // updateStateLabel shows "Ready" without changing lastMsg.
        updateStateLabel("Ready");
    }

    /**
     * Same state choice as onResume, but reached from the reset button or a long press.
     */
    private void resetClicked() {
        // clear all points
        int newPath = (int) S.comms().getSafeParameterVal("echo_path");
        PathChoices pathChoice = PathChoices.values()[newPath];

        if (pathChoice == PathChoices.AB) {
            stateInfo = EchoStates.SET_A;
        } else {
            stateInfo = EchoStates.READY;
        }
        triggerClicked();
    }

    private void triggerClicked() {
        // Ignores triggers during a countdown; asyncMethod clears the flag just before its own
        // call here.
        if (uninterruptableAsync) return;

        // The smoothing percentage becomes a fraction, for example 50 becomes 0.5f.
        float smooth = ((float)S.comms().getSafeParameterVal("Bezier Smoothing") / 100);
        float echoDuration = (float) S.comms().getSafeParameterVal("echo_duration");
        // When this instance is a DOHC_Timelapse, a preview lasts PREVIEW_DURATION; otherwise clip
        // length times compression is used, for example 10 × 2 = 20. Any other instance uses
        // "echo_duration".
        float duration = (this instanceof DOHC_Timelapse) ?
                (mEchoButtonControler.doPreview ? PREVIEW_DURATION :
                        (float)(S.comms().getSafeParameterVal("timelapse_cliplength") * S.comms().getSafeParameterVal("movilapse_compression"))) :
                echoDuration;
        PathChoices pathChoice = PathChoices.values()[(int) S.comms().getSafeParameterVal("echo_path")];

        // Shows the state before the dispatch changes it, so the label names the step being run.
        bigToast(stateInfo.toString());

        // Direction paths pass pitch start and end, then yaw start and end. For example, LEFT
        // sweeps yaw from 45 to -45 with pitch held at 0, and UP moves pitch from -35 to 0.
        switch (pathChoice) {
        case AB:
            stateMachineAB(smooth, duration);
            break;
        case LEFT:
            stateMachine(smooth, duration, 0f, 0f, 45f, -45f);
            break;
        case RIGHT:
            stateMachine(smooth, duration, 0f, 0f, -45f, 45f);
            break;
        case UP:
            stateMachine(smooth, duration, -35f, 0f, 0f, 0f);
            break;
        case DOWN:
            stateMachine(smooth, duration, 35f, 0f, 0f, 0f);
            break;
        }
    }

    /**
     * One trigger per step: clear the keyframes, record A, record B, move to A, count down, run,
     * finish. The B_SET step also runs the READY step in the same call.
     */
    private void stateMachineAB(float smooth, float duration) {
        switch(stateInfo) {
            // Starts the timelapse over the two recorded keyframes for the given duration and
            // waits at COMPLETE for the next trigger.
            case RUNNING:
                    stateInfo = EchoStates.COMPLETE;
                    S.comms().sendControl126(
                            "RESET_TIME",
                            "START_TL",
                            0,
                            0, 0, 0, 0,
                            duration,
                            0,
                            0
                    );
                    mEchoButtonControler.hideBoth();
                    break;
        case SET_A:
            // set a
            pointASet = pointBSet = false;
            // Refreshes the Progress setting because both point flags were just cleared.
            mMethodToolbarViewController.getSuperMethodVCByTitle("Progress").updateState();

            stateInfo = EchoStates.SET_B;

            // reset MoVI shot sequence
            S.comms().sendControl126("NOTHING", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);

            // Clears every keyframe, so the next trigger records A on an empty sequence.
            S.comms().sendControl126(
                    "DEL_ALL_KFs",
                    "NOTHING",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    smooth
            );
            mEchoButtonControler.hideBoth();
            break;
        case SET_B:
            pointASet = true;
            stateInfo = EchoStates.B_SET;

            // Records the device's current position as point A.
            S.comms().sendControl126(
                    "ADD_KF_HERE",
                    "NOTHING",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    smooth
            );
            mEchoButtonControler.showReset();
            // Shows only reset, with the preview button in preview mode, while B is still to be
            // set.
            mEchoButtonControler.previewIsRepeat(false);
            break;
        case B_SET:
            // user hit echo trigger with A&B set
            pointBSet = true;
            // B is recorded by the command below, and the call to triggerClicked then moves on to
            // the READY step.
            stateInfo = EchoStates.READY;

            S.comms().sendControl126(
                    "ADD_KF_HERE",
                    "NOTHING",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    smooth
            );

            // This nested call runs while stateInfo is READY, so one press both records B and
            // moves the device back to A.
            triggerClicked();
            break;
        case READY:
            // confirm settings with async trigger
            stateInfo = EchoStates.ASYNC_START;

            // Moves to the first keyframe and shows both buttons; the next trigger starts the
            // countdown.
            S.comms().sendControl126(
                    "NOTHING",
                    "MOVE_FIRST_KF",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    smooth
            );

            mEchoButtonControler.showBoth();

            break;
        case ASYNC_START:
            // run async trigger
            S.comms().sendControl126(
                    "NOTHING",
                    "MOVE_FIRST_KF",
                    0,
                    0, 0, 0, 0,
                    duration,
                    0,
                    smooth
            );

            // Starts the countdown, which ends in RUNNING and calls triggerClicked again.
            asyncMethod();

            break;

            case COMPLETE:

                // A non-zero "AB End Behavior" cancels only the second command slot; zero cancels
                // both. In either case the next trigger starts over at SET_A.
                if (S.comms().getSafeParameterVal("AB End Behavior") != 0) {
                    S.comms().sendControl126("NOTHING", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);
                }else{
                    S.comms().sendControl126("CANCEL", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);
                }
                stateInfo = EchoStates.SET_A;
                break;
        }
    }

    /**
     * Builds a two-keyframe move from fixed angles: a start keyframe added in ASYNC_START and an
     * end keyframe added in RUNNING, both for the same duration.
     */
    private void stateMachine(float smooth, float duration, float pitchStart, float pitchEnd, float yawStart, float yawEnd) {
        switch(stateInfo) {
        case ASYNC_START:
            // Adds the start keyframe at the start angles, then moves the device there before the
            // countdown.
            S.comms().sendControl126(
                    "ADD_KF",
                    "NOTHING",
                    0,
                    yawStart, 0, pitchStart, 0,
                    duration,
                    0,
                    smooth
            );

            S.comms().sendControl126(
                    "NOTHING",
                    "MOVE_FIRST_KF",
                    0,
                    yawStart, 0, pitchStart, 0,
                    duration,
                    0,
                    smooth
            );

            asyncMethod();
            break;
        case READY:
            // Both points count as set at once because this path takes its angles from constants.
            pointASet = pointBSet = true;
            mMethodToolbarViewController.getSuperMethodVCByTitle("Progress").updateState();

            // reset MoVI shot sequence

            S.comms().sendControl126("NOTHING", "CANCEL", 0, 0, 0, 0, 0, 0, 0, 0);

            S.comms().sendControl126(
                    "DEL_ALL_KFs",
                    "NOTHING",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    0
            );
            mEchoButtonControler.hideBoth();
            // Clears the keyframes and arms the next trigger to add the start keyframe and count
            // down.
            stateInfo = EchoStates.ASYNC_START;
            break;
        case RUNNING:
            stateInfo = EchoStates.RUNNING_;

            // Adds the end keyframe and starts the timelapse in the same command; RUNNING_ then
            // makes the next trigger cancel.
            S.comms().sendControl126(
                    "ADD_KF",
                    "START_TL",
                    0,
                    yawEnd, 0, pitchEnd, 0,
                    duration,
                    0,
                    smooth
            );

            mEchoButtonControler.hideBoth();
            break;
        case RUNNING_RESTART:
            stateInfo = EchoStates.RUNNING_;

            // Starts the timelapse on the keyframes already present, with no new end keyframe;
            // backToA and preview lead here.
            S.comms().sendControl126(
                    "NOTHING",
                    "START_TL",
                    0,
                    yawEnd, 0, pitchEnd, 0,
                    duration,
                    0,
                    smooth
            );
            mEchoButtonControler.hideBoth();
            break;
        case ASYNC_RESTART:

            // Moves back to the first keyframe, and the countdown then ends in RUNNING_RESTART
            // rather than RUNNING.
            S.comms().sendControl126(
                    "NOTHING",
                    "MOVE_FIRST_KF",
                    0,
                    yawStart, 0, pitchStart, 0,
                    duration,
                    0,
                    smooth
            );

            asyncMethod(true);
            break;

        default:
            // Any state without its own branch, RUNNING_ included, cancels the move and returns to
            // READY.
            stateInfo = EchoStates.READY;

            S.comms().sendControl126(
                    "NOTHING",
                    "CANCEL",
                    0,
                    0, 0, 0, 0,
                    0,
                    0,
                    0
            );
            break;
        }
    }

    //region **************************** LABEL UPDATE(S) ***************************************
    String lastMsg = "Progress";

    // shows the state once on the label, then restores the previous message
    void updateStateLabel(String state){
        // lastMsg is swapped only while the Progress setting updates, so getState returns the
        // earlier message again afterwards.
        String previousMsg = lastMsg;
        lastMsg = state;
        mMethodToolbarViewController.getSuperMethodVCByTitle("Progress").updateState();
        lastMsg = previousMsg;
    }

    void bigToast(String text){
        // Storing the text first lets the Progress setting refresh from getState before the
        // two-argument bigToast runs.
        lastMsg = text;
        mMethodToolbarViewController.getSuperMethodVCByTitle("Progress").updateState();
        bigToast(getActivity(), text);
    }

    @Override
    public int overrideLayoutID() { return R.layout.dohc_method; }

    @Override
    public boolean shouldMethodVCBeWide() { return true; }
    //endregion
}
