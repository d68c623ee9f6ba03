/*
 * A sliding chip that shows the maximum remaining clip length. One ValueAnimator drives a position
 * value where 0 is fully shown and 1 is hidden, and its listener maps that value to a downward
 * offset of 80dp times the value and an alpha of (1 − value) cubed. show() slides the chip in and
 * arms a five-second auto-hide through mHideHandler. showAndPin() and showPinAndProtec() slide it
 * in without that timer, and hideIfVisible() slides it out; isHiding records which way it was last
 * sent. Text arrives through updateText on the UI thread, and protectText blocks it while the chip
 * is pinned.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renrilin.connect.S;

public class MaxDurrationChip extends FrameLayout {

    private static final int UI_HIDE_DELAY = 5000;

    /**
     * Animator value for the shown position; despite the name it is not a scale, and 1.0 is the
     * hidden position.
     */
    private static final float TYPICAL_SCALE = 0.0f;
    private static final float TYPICAL_VISIBLE_ALPHA = 1.0f;
    /**
     * Offset in dp when hidden; multiplied by display density before use.
     */
    private static final float TYPICAL_TRANSLATION = 80.0f;

    private static final float PRE_SHOW_SCALE = 1.0f;
    private static final float POST_HIDE_SCALE = 1.0f;


    private static final int UI_ANIMATION_DURATION = 500;

    public MaxDurrationChip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    CardView mRecordingTimerMaterial;
    TextView mRecordingTimerTextView;
    ValueAnimator scaleAnimator;
    boolean protectText = false;
    boolean used_prefix = false;

    boolean isCanceled = false;

    float densityCoefficient(){
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Typeface myGreatTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Regular.otf");

        mRecordingTimerMaterial = (CardView) findViewById(R.id.recording_remaining_material);
        mRecordingTimerTextView = (TextView) findViewById(R.id.remaining_time);

        mRecordingTimerTextView.setTypeface(myGreatTypeface);

        // The chip starts hidden: translation is set to the full 80dp offset and isHiding to true,
        // so the first show() slides it up from below.
        scaleAnimator = ValueAnimator.ofFloat(PRE_SHOW_SCALE, TYPICAL_SCALE);
        scaleAnimator.setInterpolator(new FastOutSlowInInterpolator());

        scaleAnimator.setDuration(UI_ANIMATION_DURATION);

        setTranslationY(TYPICAL_TRANSLATION * densityCoefficient());
        isHiding = true;
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float myval = (float) animation.getAnimatedValue();

                setTranslationY(TYPICAL_TRANSLATION * myval * densityCoefficient());

                // Cubing makes the fade lead the slide: at value 0.5 the chip is halfway down but
                // alpha is already 0.125.
                setAlpha((float) Math.pow(1f - myval, 3));

            }
        });
    }

    public void setCameraInterface(AbstractVideoFragment mCameraInterface) {
        this.mCameraInterface = mCameraInterface;
    }

    /**
     * Splits total seconds into hours, minutes and seconds. It then shows hours with minutes
     * rounded down to a quarter hour, or, under ten minutes, minutes with seconds rounded down to
     * 15. E.g. 3725 s gives 1, 2, 5 and "1 Hr 0 Min"; 545 s gives "9 Min 0 sec"; 725 s gives "12
     * Min ".
     */
    TextView updateTextGivenSeconds(int seconds, boolean show) {
        int hours = (seconds / 60 / 60);
        Log.e(AbstractVideoFragment.TAG, "hours: " + hours);
        int minutes = (seconds - (hours * 60 * 60)) / 60;
        Log.e(AbstractVideoFragment.TAG, "minutes: " + minutes);
        seconds = (seconds - hours * 60 * 60 - minutes * 60);

        Log.e(AbstractVideoFragment.TAG, "seconds: " + seconds);

        String timeStamp = (hours > 0 ? (hours + ":") : "") +
                ((minutes > 9) ? minutes : ("0" + minutes)) +
                ":" +
                ((seconds > 9) ? seconds : ("0" + seconds));

        if(hours>0)
            timeStamp +=" H";
        else timeStamp+=" MIN";


        if(hours > 0)
           timeStamp =  hours + " Hr " + (minutes / 15)*15 +" Min";
        else
            timeStamp = minutes + " Min " + ((minutes < 10) ? (seconds / 15)*15 + " sec" : "");

        return updateText(timeStamp, show);
    }

    void stopProtec() {
        protectText = false;
    }

    void startProtec() {
        protectText = true;
    }

    TextView updateText(String t, boolean show) {
        return updateText(t, show, true);
    }

    AbstractVideoFragment mCameraInterface = null;

    /**
     * Text is dropped entirely while protectText is set. The view update is posted through the
     * activity from mCameraInterface, so setCameraInterface must be called first, and the returned
     * TextView may not yet hold the new text.
     */
    TextView updateText(final String text, final boolean show, final boolean usePrefix) {
        if (protectText) return mRecordingTimerTextView;
        Log.e(AbstractVideoFragment.TAG, "CALLEDs" + text + "; show? " + show + "; prefix? " + usePrefix);
        used_prefix = usePrefix;
        mCameraInterface.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // usePrefix adds "Max " in front, e.g. "12 Min " becomes "Max 12 Min ".
                mRecordingTimerTextView.setText((usePrefix ? "Max " : "") + text);
                if (show) show();
            }
        });
        return mRecordingTimerTextView;
    }

    boolean isHiding = false;

    void showPinAndProtec() {
        if (isHiding) {
            // Starts from the chip's current offset converted back to an animator value, e.g. 40dp
            // of an 80dp range gives 0.5, so an interrupted slide continues instead of jumping.
            scaleAnimator.setFloatValues(getTranslationY() / (TYPICAL_TRANSLATION * densityCoefficient()), TYPICAL_SCALE);
            scaleAnimator.start();
            isHiding = false;
        }
        // Unlike showAndPin, this also locks the text until hideIfVisible's animation ends.
        protectText = true;
        mHideHandler.removeCallbacks(mHideRunnable);
    }

    void showAndPin() {
        // A video_duration parameter of 1 turns the chip off, so it is not slid in.
        if ((int) S.comms().getSafeParameterVal("video_duration") == 1) return; // "Show Max Clip Length" DISABLED
        if (isHiding) {
            scaleAnimator.setFloatValues( getTranslationY() / (TYPICAL_TRANSLATION * densityCoefficient()), TYPICAL_SCALE);
            scaleAnimator.start();
            isHiding = false;
        }

        // Cancels any pending auto-hide, keeping the chip on screen until hideIfVisible is called.
        mHideHandler.removeCallbacks(mHideRunnable);
    }
    void hideIfVisible(){
           Log.e(AbstractVideoFragment.TAG, "hideIfVisible!");

        if(!isHiding){

            // Slides out from wherever the chip currently is.
            scaleAnimator.setFloatValues( getTranslationY() / (TYPICAL_TRANSLATION * densityCoefficient()), POST_HIDE_SCALE);
            scaleAnimator.setStartDelay(0);
            scaleAnimator.start();
            isHiding = true;
            mHideHandler.removeCallbacks(mHideRunnable);

            // The listener is added after start; its end callback clears protectText so text
            // updates resume once the chip is hidden.
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    scaleAnimator.setStartDelay(0);

                    scaleAnimator.removeListener(this);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                   stopProtec();
                }
            });
        }
    }

    void show() {
        if ((int) S.comms().getSafeParameterVal("video_duration") == 1) return; // "Show Max Clip Length" DISABLED
        // Skips restarting while an animation runs, so repeated calls during a slide don't snap
        // the chip back to the hidden position.
        if (isHiding  && (!scaleAnimator.isRunning())) {
            scaleAnimator.setFloatValues(PRE_SHOW_SCALE, TYPICAL_SCALE);
            scaleAnimator.start();
            isHiding = false;
        }

        // Each call pushes the auto-hide five seconds further out.
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, UI_HIDE_DELAY);
    }

    private void hide() {
        mHideHandler.removeCallbacks(mHideRunnable);

        // A set isCanceled flag swallows one auto-hide and is then cleared.
        if(isCanceled)
        {
            isCanceled = false;
            return;
        }

        scaleAnimator.setFloatValues(TYPICAL_SCALE, POST_HIDE_SCALE);

        scaleAnimator.start();

        isHiding = true;

    }

    /**
     * Created on the thread that constructs the view and bound to its looper, so hide() runs on
     * that thread.
     */
    private final Handler mHideHandler = new Handler();
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

}
