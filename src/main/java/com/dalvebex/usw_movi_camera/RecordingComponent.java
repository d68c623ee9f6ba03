/*
 * A record button with an elapsed-time card. A tap toggles between startRecording and
 * stopRecording, which flip isRecording, shrink the button card to 0.7 scale with its corners
 * going from 24 to 6 dp, and slide the timer card in or out. While recording, a runnable rewrites
 * the timer text once a second. In timelapse mode the timer shows real elapsed time plus that time
 * divided by the fragment's movilapse compression; otherwise it shows real time and pins the
 * max-duration chip near the limit. A touch listener adds press color and scale feedback, cancels
 * it on a long slide and tracks a corner-to-corner drag. setCameraInterface must be called before
 * any touch or tick, since both read mCameraInterface.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;

/**
 * Record behavior
 */

public class RecordingComponent extends RelativeLayout {

    /**
     * Milliseconds, shared by the scale, radius, timer slide and button press animations.
     * bounceOutAnimation sets the press animator to 300 ms, and that value stays for later
     * presses.
     */
    private static final long ANIMATION_DURRATION_DEFAULT = 200;

    /**
     * The button card shrinks to 70% while recording and returns to full size on stop.
     */
    private static final float RM_SCALE_RECORDING = 0.7f;
    private static final float RM_SCALE_DEFAULT = 1.0f;

    /**
     * Corner radii in dp; the radius listener multiplies them by display density before calling
     * setRadius.
     */
    private static final int RM_CORNER_RADIUS_DEFAULT = 24;
    private static final int RM_CORNER_RADIUS_RECORDING = 6;

    /**
     * The tap listener reads this to choose start or stop, the timer runnable to decide whether to
     * repost, and bounceOutAnimation to pick its interpolator.
     */
    boolean isRecording = false;

    CardView mRecordingMaterial;

    CardView mRecordingTimerMaterial;

    View mRecordingButton;

    AbstractVideoFragment mCameraInterface = null;

    ValueAnimator mScaleAnimator, mRadiusAnimator;
    ObjectAnimator mPositionOpacityAnimator, mButtonScaleOpacityAnimator;

    TextView mRecordingTimerTextView;
    TextView mRealtimeRecordingDurrationTextView;

    Handler mRecordingDurrationHandler = new Handler();
    /**
     * Self-rescheduling tick. startRecording posts it with no delay, and it reposts itself every
     * 1000 ms while isRecording holds, so the first tick after stopRecording ends the chain.
     */
    Runnable mRecordingTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Timelapse shows two clocks: real elapsed time in the realtime view, and that time
            // divided by the compression factor in the main timer.
            if (isTimelapse) {
                mRealtimeRecordingDurrationTextView.setText(RecordingComponent.getFormattedDurration(
                        recordingStartTime,
                        System.currentTimeMillis()
                ));
                mRecordingTimerTextView.setText(getMovilapseFormattedDurration(
                        recordingStartTime,
                        System.currentTimeMillis()
                ));
            } else {
                mRecordingTimerTextView.setText(getFormattedDurration(
                        recordingStartTime,
                        System.currentTimeMillis()
                ));

                // Pins the chip once less than a minute remains. With a max of 600 s, 541 s
                // elapsed gives 541 + 60 = 601 > 600, so the chip is pinned on that tick and each
                // later one.
                if (isRecording &&
                        mCameraInterface.cameraConfigurationHelper.getMaxDuration() < (
                                (System.currentTimeMillis() - recordingStartTime) / 1000 + 60)) {
                    ((MaxDurrationChip) findViewById(R.id.max_durration_component)).showAndPin();
                }
            }

            if (isRecording)
                mRecordingDurrationHandler.postDelayed(mRecordingTimeRunnable, 1000);
        }
    };

    /**
     * Wall-clock millis set by startRecording; both formatters measure from it.
     */
    long recordingStartTime;
    boolean isTimelapse = false;

    /**
     * Builds the scale and radius animators; their update listeners are attached in
     * onFinishInflate once the card views are looked up.
     */
    public RecordingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        mScaleAnimator = ValueAnimator.ofFloat(RM_SCALE_DEFAULT, RM_SCALE_RECORDING);
        mScaleAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);
        mScaleAnimator.setInterpolator(new FastOutSlowInInterpolator());

        mRadiusAnimator = ValueAnimator.ofFloat(RM_CORNER_RADIUS_DEFAULT, RM_CORNER_RADIUS_RECORDING);
        mRadiusAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);
        mRadiusAnimator.setInterpolator(new FastOutSlowInInterpolator());

        // mRecordingTimerMaterial has not been looked up yet here; onFinishInflate assigns a new
        // timer-slide animator to this field.
        mPositionOpacityAnimator = ObjectAnimator.ofFloat(mRecordingTimerMaterial, "translationX", 0);
        mPositionOpacityAnimator.setFloatValues(64 * densityCoefficient(), 0);
        mPositionOpacityAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);
        mPositionOpacityAnimator.setInterpolator(new FastOutLinearInInterpolator());
    }

    public void setCameraInterface(AbstractVideoFragment cameraInterface) {
        mCameraInterface = cameraInterface;
    }

    /**
     * Takes whole seconds, divides them by the compression factor and formats the result as mm:ss
     * with a leading space. For example, 125000 ms at compression 5 gives 125 / 5 = 25 s, shown as
     * " 00:25".
     */
    String getMovilapseFormattedDurration(long start, long end) {
        long delta = (end - start) / 1000;
        delta /= mCameraInterface.getMovilapseCompression();

        // Minutes are not wrapped into hours, and padding only applies to single digits, so 6000 s
        // reads " 100:00".
        int mins = (int) (delta / 60);
        int sec = (int) (delta % 60);

        String str_mins = "" + mins;
        String str_secs = "" + sec;

        if (str_mins.length() == 1) {
            str_mins = "0" + str_mins;
        }

        if (str_secs.length() == 1) {
            str_secs = "0" + str_secs;
        }

        return " " + str_mins + ":" + str_secs;
    }

    /**
     * Same mm:ss format without compression: 75500 ms truncates to 75 s, giving " 01:15". It is
     * static and uses no instance state.
     */
    public static String getFormattedDurration(long start, long end) {
        long delta = (end - start) / 1000;
        int mins = (int) (delta / 60);
        int sec = (int) (delta % 60);

        String str_mins = "" + mins;
        String str_secs = "" + sec;

        if (str_mins.length() == 1) {
            str_mins = "0" + str_mins;
        }

        if (str_secs.length() == 1) {
            str_secs = "0" + str_secs;
        }
        return " " + str_mins + ":" + str_secs;
    }

    /**
     * Swaps the ring behind the button between a dashed drawable for timelapse and a solid one,
     * then stores the flag that startRecording and the tick read.
     */
    void setTimelapse(boolean isTimelapse) {
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.recording_button_frame);
        if (isTimelapse) {
            frameLayout.setBackground(getResources().getDrawable(R.drawable.circle_dashed));
        } else {
            frameLayout.setBackground(getResources().getDrawable(R.drawable.circle));
        }

        this.isTimelapse = isTimelapse;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        super.setClickable(enabled);

        if (!enabled) {
            animateCardColors(
                    mRecordingMaterial,
                    mRecordingMaterial.getCardBackgroundColor().getDefaultColor(),
                    getResources().getColor(R.color.christian_gray)
            );
        } else {
            animateCardColors(
                    mRecordingMaterial,
                    mRecordingMaterial.getCardBackgroundColor().getDefaultColor(),
                    getResources().getColor(R.color.corporate_red)
            );
        }
    }

    /**
     * Corner flags for the drag gesture: ACTION_MOVE sets them, and every ACTION_UP checks them
     * and then clears them.
     */
    boolean topLeftCornerTouched = false;
    boolean bottomLeftCornerTouched = false;
    /**
     * Press origin from the last ACTION_DOWN, in the button's own coordinates, used to measure how
     * far the finger slid.
     */
    float baseX = 0;
    float baseY = 0;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mRecordingMaterial = (CardView) findViewById(R.id.recording_material);
        mRecordingTimerMaterial = (CardView) findViewById(R.id.recording_timer_material);

        mRecordingTimerTextView = (TextView) findViewById(R.id.recording_time);
        mRealtimeRecordingDurrationTextView = (TextView) findViewById(R.id.realtime_recording_time);

        // Loads the font from assets on each inflate and applies it to both timer views.
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Regular.otf");
        mRecordingTimerTextView.setTypeface(typeface);
        mRealtimeRecordingDurrationTextView.setTypeface(typeface);

        mRecordingButton = findViewById(R.id.recording_button);
        mRecordingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRecording)
                    stopRecording();
                else
                    startRecording();
            }
        });

        // Animates scaleX only; the update listener copies each value into scaleY so the button
        // scales evenly.
        mButtonScaleOpacityAnimator = ObjectAnimator.ofFloat(mRecordingButton, "scaleX", 1.0F, 1.2F);
        mButtonScaleOpacityAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);
        mButtonScaleOpacityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRecordingButton.setScaleY((float) animation.getAnimatedValue());
            }
        });

        mRecordingButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // If a drag passed through the top-left corner region and then the bottom-left
                // one, lifting writes the inverse of AbstractVideoFragment.prod_env under
                // PROD_ENV. It commits synchronously and then exits the process.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (topLeftCornerTouched && bottomLeftCornerTouched) {
                        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("PROD_ENV", !AbstractVideoFragment.prod_env).commit();
                        System.exit(0);
                    }

                    topLeftCornerTouched = false;
                    bottomLeftCornerTouched = false;
                }

                Log.e(AbstractVideoFragment.TAG, "motionEvent getAction()" + event.getAction());

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Raw coordinates are screen-relative, so this tests the top-left 72 dp square
                    // of the screen.
                    if ((event.getRawX() < 72 * densityCoefficient()) && (event.getRawY() < 72 * densityCoefficient())) {
                        Log.e(AbstractVideoFragment.TAG, "C1 True!");
                        topLeftCornerTouched = true;
                    }

                    if (mCameraInterface != null) {
                        Log.e(AbstractVideoFragment.TAG, "CgetHeight() - 72 * densityCoefficient(): " + (mCameraInterface.getHeight() - 72 * densityCoefficient()));
                        // The bottom-left region is within 72 dp of the left edge and of the
                        // fragment's bottom. It counts only after the top-left flag is set and
                        // when hide_features equals 1, so the drag must reach top-left first.
                        if ((event.getRawX() < 72 * densityCoefficient()) && (event.getRawY() > mCameraInterface.getHeight() - 72 * densityCoefficient())) {

                            if(topLeftCornerTouched) {

                                if((int)(S.comms().getSafeParameterVal("hide_features")) == 1) {
                                    Log.e(AbstractVideoFragment.TAG, "CgetHeight() - 72 * densityCoefficient(): " + (mCameraInterface.getHeight() - 72 * densityCoefficient()));
                                    Log.e(AbstractVideoFragment.TAG, "C3 True!");
                                    bottomLeftCornerTouched = true;
                                }
                            }
                        }
                    }
                }

                // Stores the press origin and darkens the card unless the fragment's recording
                // start time is within the last 1000 ms. It then starts the press scale-up.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    baseX = event.getX();
                    baseY = event.getY();

                    if ((System.currentTimeMillis() - mCameraInterface.mRecordingStartTimeMillis) > 1000) {
                        setClickedColor();
                    }

                    breatheInAnimation();

                }


                // Every release, tap or not, springs the button back toward scale 1.0.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bounceOutAnimation();
                }

                // This check is to analyze slide distance

                float distanceSum = Math.abs(event.getX() - baseX) + Math.abs(event.getY() - baseY);
                // Manhattan distance from the press point, converted to dp. For example, 100 px
                // right and 50 px down at density 2.0 gives 150 / 2 = 75 dp.
                distanceSum /= densityCoefficient();

                // A slide past 64 dp drops the press look: red is restored and the button shrinks
                // back while the finger is still down.
                if (event.getAction() == MotionEvent.ACTION_MOVE && (distanceSum > 64.0F)) {
                    resetColor();
                    bounceOutAnimation();
                }

                // Returning false lets the view's own touch handling run, so the click listener
                // above still gets taps.
                return false;
            }
        });


        mScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRecordingMaterial.setScaleX((float) animation.getAnimatedValue());
                mRecordingMaterial.setScaleY((float) animation.getAnimatedValue());
            }
        });

        mRadiusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The radius is animated in dp and converted to px on each frame.
                mRecordingMaterial.setRadius((float) animation.getAnimatedValue() * densityCoefficient());
            }
        });

        // Replaces the animator built in the constructor, now pointed at the inflated timer card.
        mPositionOpacityAnimator = ObjectAnimator.ofFloat(mRecordingTimerMaterial, "translationX", 0);
        mPositionOpacityAnimator.setFloatValues(64 * densityCoefficient(), 0);
        mPositionOpacityAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);
        mPositionOpacityAnimator.setInterpolator(new FastOutSlowInInterpolator());
        mPositionOpacityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Alpha follows the animated fraction, so the card fades in while sliding in and
                // fades out when the animation is reversed. The max-duration chip gets the same
                // translation.
                mRecordingTimerMaterial.setAlpha(animation.getAnimatedFraction());
                findViewById(R.id.max_durration_component).setTranslationX((float) animation.getAnimatedValue());
            }
        });
        mPositionOpacityAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs the pending callback when a slide ends, whether forward or reversed, then
                // clears it so it fires only once.
                if (callback != null) {
                    callback.run();
                }

                callback = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * One-shot action stored by setCallbackRunnable and consumed at the end of the next timer
     * slide.
     */
    Runnable callback = null;

    void setCallbackRunnable(Runnable r) {
        callback = r;
    }

    /**
     * Resets the color, publishes the flag, stamps the start time, picks which timer views show
     * and starts the animations. It then posts the first tick at once, so the timer text updates
     * immediately.
     */
    void startRecording() {

        resetColor();

        isRecording = true;
        QX.Control277.setRecording(isRecording);

        recordingStartTime = System.currentTimeMillis();

        // Timelapse shows the realtime clock and compression icon and brings up the max-duration
        // chip; normal mode shows the recording icon instead.
        if (isTimelapse) {
            mRealtimeRecordingDurrationTextView.setVisibility(VISIBLE);
            findViewById(R.id.compression_icon).setVisibility(VISIBLE);
            findViewById(R.id.recording_icon).setVisibility(GONE);
            ((MaxDurrationChip) findViewById(R.id.max_durration_component)).show();
        } else {
            mRealtimeRecordingDurrationTextView.setVisibility(GONE);
            findViewById(R.id.compression_icon).setVisibility(GONE);
            findViewById(R.id.recording_icon).setVisibility(VISIBLE);
        }

        mScaleAnimator.start();
        mRadiusAnimator.start();
        mPositionOpacityAnimator.start();

        mRecordingDurrationHandler.postDelayed(mRecordingTimeRunnable, 0);
    }

    /**
     * Reverses all three animations from wherever they are and clears the flag, which ends the
     * tick chain on its next run. The timer text keeps its last value.
     */
    void stopRecording() {

        resetColor();

        mScaleAnimator.reverse();
        mRadiusAnimator.reverse();
        mPositionOpacityAnimator.reverse();

        isRecording = false;
        QX.Control277.setRecording(isRecording);

        // Only a chip whose used_prefix flag is set is hidden here.
        if (((MaxDurrationChip) findViewById(R.id.max_durration_component)).used_prefix)
            ((MaxDurrationChip) findViewById(R.id.max_durration_component)).hideIfVisible();
    }

    float densityCoefficient() {
        return getResources().getDisplayMetrics().density;
    }

    /**
     * Starts from the current scale, so a press during a bounce-back rises smoothly toward 1.2.
     */
    void breatheInAnimation() {
        mButtonScaleOpacityAnimator.setFloatValues(mRecordingButton.getScaleX(), 1.2f);
        mButtonScaleOpacityAnimator.setInterpolator(new DecelerateInterpolator(3.0f));
        mButtonScaleOpacityAnimator.start();
    }

    /**
     * Uses an overshoot spring while recording and a plain ease otherwise. The 300 ms duration
     * also carries over to later press-ins.
     */
    void bounceOutAnimation() {
        mButtonScaleOpacityAnimator.setDuration(300);
        mButtonScaleOpacityAnimator.setFloatValues(mRecordingButton.getScaleX(), 1.0f);

        if (isRecording)
            mButtonScaleOpacityAnimator.setInterpolator(new OvershootInterpolator());
        else
            mButtonScaleOpacityAnimator.setInterpolator(new FastOutSlowInInterpolator());

        mButtonScaleOpacityAnimator.start();
    }

    /**
     * Pressed shade, applied only while the component is enabled.
     */
    void setClickedColor() {
        if (!isEnabled())
            return;

        mRecordingMaterial.setCardBackgroundColor(getResources().getColor(R.color.corporate_red_pressed));
    }

    void resetColor() {
        if (!isEnabled())
            return;

        mRecordingMaterial.setCardBackgroundColor(getResources().getColor(R.color.corporate_red));
    }

    /**
     * Defaults to no delay and 250 ms.
     */
    void animateCardColors(CardView view, int oldColor, int newColor) {
        animateCardColors(view, oldColor, newColor, 0, 250);
    }

    /**
     * ArgbEvaluator blends each color channel separately, and each frame's value becomes the card
     * background.
     */
    void animateCardColors(final CardView view, int oldColor, int newColor, int delay, int duration) {
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldColor, newColor);
        colorAnimation.setStartDelay(delay);
        colorAnimation.setDuration(duration);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setCardBackgroundColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();
    }

}
