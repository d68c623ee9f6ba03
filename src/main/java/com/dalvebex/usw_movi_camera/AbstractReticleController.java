package com.dalvebex.usw_movi_camera;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Base touch and click handler for the reticle overlay. Subclasses supply the lock toggle, the
 * animation listeners and the view setup.
 */
public abstract class AbstractReticleController implements View.OnTouchListener, View.OnClickListener {
    final public static String TAG = "BaseReticleController";
    public static final String SUB_TAG = "SEQUENCER ";
    Context context;

    FrameLayout reticleView;
    View touchTarget;
    ValueAnimator quickY;
    ValueAnimator quickX;

    View mFocusMain;
    ObjectAnimator alphaSlider;

    float currentX;
    float currentY = -1;
    private float DELTA_RANGE_SCALAR = 1.0f;

    AbstractVideoFragment mCameraInstance;

    float lastY = -1;
    float touchInitialY = -1;

    float touchInitialX = -1;
    /**
     * Straight-line distance from the touch start point. For example, a start of (0,0) and a
     * current point of (3,4) gives 5. The start coordinates hold -1 until a touch sets them.
     */
    float getDistance(float x, float y) {
        float xDiff = (Math.abs(x - touchInitialX));
        float yDiff = (Math.abs(y - touchInitialY));
        return (float) Math.sqrt(Math.pow(xDiff, 2) + Math.pow(yDiff, 2));
    }

    ImageView mStatusView;

    View exposureInternalSlipContainer;

    private static final long EXPOSURE_SLIDER_DURRATION = 250;
    private static final long EXPOSURE_SLIDER_DELAY = 1000;

    static final long ANIMATION_DURRATION_DEFAULT = 300;

    Handler exposureSliderAlphaHandler = new Handler();
    private static final float EXPOSURE_SLIDER_LOW_PROFILE = 0.25f;
    /**
     * Fades the exposure container from its present alpha down to 0.25 over 250 ms. Starting from
     * the present alpha avoids a jump if a fade-in is still running.
     */
    Runnable exposureSliderAlphaRunnable = new Runnable() {
        @Override
        public void run() {
            ObjectAnimator temp = ObjectAnimator.ofFloat(reticleView.findViewById(R.id.linearExposureContainerContainer), "alpha", reticleView.findViewById(R.id.linearExposureContainerContainer).getAlpha(), EXPOSURE_SLIDER_LOW_PROFILE);
            temp.setDuration(EXPOSURE_SLIDER_DURRATION);
            temp.start();
        }
    };

    /**
     * Converts the Density to obtain the "dp". Screen size independent measurement.
     * @return Native density coefficient, various screen sized devices.
     */
    float densityCoefficient() {
        return reticleView.getResources().getDisplayMetrics().density;
    }

    /**
     * This method will retrieve the ImageView for the reticle status.
     */
    void getReticleStatusImageView() {
        if (context != null
                && ((CameraActivity)context).abstractVideoFragment.getView() != null
                && mStatusView == null) {
            mStatusView = (ImageView) ((CameraActivity)context).abstractVideoFragment.getView().findViewById(R.id.a2_chip);
        }
    }

    /**
     * This method will handle the camera exposure gain based off a particular slope, and the users drag along the screen.
     *
     * @param event the MotionEvent from the User Interface inside onTouch()
     */
    void exposureGainHandler(MotionEvent event) {
        //check if we are targeting gain, then we will use the linearVertical.
        if (touchTarget == mFocusMain) {
            return; //do not perform gain calculation here.
        }
        // This is positive when the finger has moved up since the previous event, because screen Y
        // grows downward.
        float y = lastY - event.getY();
        float delta;
        // Quantizes the drag. Moves of more than 20 px step by 5, smaller moves step by 1, and no
        // movement gives 0.
        if (y > 20) delta = 5;
        else if (y > 0) delta = 1;
        else if (y < -20) delta = -5;
        else if (y < 0) delta = -1;
        else {
            delta = 0;
        }

        // Only MoviInterface instances get adjusted. With a scalar of 1, a step of 5 sends about
        // 0.943 (5/5.3) and a step of 1 sends about 0.189.
        if (delta != 0 && (int) delta == (delta) && mCameraInstance instanceof MoviInterface) {
            showExposureSlider();
            mCameraInstance.exposureDelta_er((delta / (5.3 * DELTA_RANGE_SCALAR)));
        }
        // Updated on every event, even with no adjustment, so the next step is measured from this
        // position.
        lastY = event.getY();
    }

    /**
     * showExposureSlider() will show the exposure slider and manage the Handlers
     * which co-ordinate the delay and time at which the exposure slider will have
     * its alpha reduced.
     */
    void showExposureSlider() {
        //adjust exposure and show the value of gain.
        exposureSliderAlphaHandler.removeCallbacks(exposureSliderAlphaRunnable);
        // Removing and re-posting restarts the 1 s countdown. The slider stays fully visible while
        // changes keep arriving and fades 1 s after the last one.
        exposureSliderAlphaHandler.postDelayed(exposureSliderAlphaRunnable, EXPOSURE_SLIDER_DELAY);
        // A fade-in starts only when none is running, so repeated calls don't restart it.
        if (alphaSlider == null || !alphaSlider.isRunning()) {
            alphaSlider = ObjectAnimator.ofFloat(reticleView.findViewById(R.id.linearExposureContainerContainer), "alpha", reticleView.findViewById(R.id.linearExposureContainerContainer).getAlpha(), 1);
            alphaSlider.setDuration(EXPOSURE_SLIDER_DURRATION);
            alphaSlider.start();
        }
    }

    /**
     * Sets the Sensitivity of the gain delta along translation Y axis.
     * @param deltaRangeScalar
     */
    public void setDeltaRangeScalar(float deltaRangeScalar) {
        // Larger values make the same drag change exposure less, since each step is divided by 5.3
        // times this value.
        this.DELTA_RANGE_SCALAR = deltaRangeScalar;
    }

    /**
     * Handles the ordinate (linear) Gain Bar animation.
     * @param range the range struct
     * @param value the rate of change cooresponding to desired translation
     */
    void updateExposureSlider(Range<Integer> range, double value) {
        // Half the span is the full-scale value, and the 12s cancel, so position is -scale × 36
        // dp. For a range of [-12,12] and value 6: amt 12, scale 0.5, translation -18 dp, which is
        // upward.
        double absl = Math.abs(range.getLower());
        double amt = (range.getUpper() + absl) / 2;
        double scale = value / amt;
        double yChange2 = 12 * (scale);
        float dpcf = 36;
        float position = (float) yChange2 / 12 * -dpcf * densityCoefficient();
        exposureInternalSlipContainer.setTranslationY(position);
    }

    /**
     * This method will reset the reticle back to "center" and align the exposure.
     */
    void resetReticle() {
        mCameraInstance.resetExposureCompensation();
        // Runs 400 ms later, after the 300 ms translation has completed.
        reticleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCameraInstance.aeafLocked()) {
                    toggleMainLock();
                }
            }
        }, ANIMATION_DURRATION_DEFAULT+100);
        //CENTER reticle ask cam instance
        float[] center = mCameraInstance.reticleCenter();
        Log.e(TAG, "CENTRE WIDE: " + center[0] + ", CENTRE HEIGHT: " + center[1]);

        preformQuickTranslation(mCameraInstance.reticleCenter(), false, false);
    }

    /**
     * Handles onClick() for the view lock condition.
     */
    abstract void toggleMainLock();

    /**
     * Performs a translation back to the current position.
     */
    void preformQuickTranslation(boolean locked, boolean isTransformOrPlacement) {
        // Passing -1 for both coordinates makes the four-argument form fall back to currentX and
        // currentY.
        preformQuickTranslation(-1, -1, locked, isTransformOrPlacement);
    }

    /**
     * Performs a translation to the given point; the caller must provide a point2d.
     */
    void preformQuickTranslation(float[] xy, boolean lockAfter, boolean isTransformElsePlacement) {
        preformQuickTranslation(xy[0], xy[1], lockAfter, isTransformElsePlacement);
    }

    /**
     * A snap coordinate of -1 selects currentX or currentY. X is capped at the width minus the
     * preview scaling difference.
     */
    void preformQuickTranslation(float snapX, float snapY, final boolean isLockState, final boolean isStateChange) {
        Log.e(TAG, SUB_TAG+" QuickTranslation: " + "snapX " + snapX + " snapY " + snapY +" enableTouch: " + isLockState + " rescale? " + isStateChange);
        // X coordinate
        quickX = ValueAnimator.ofFloat(reticleView.getX(), Math.min(((snapX == -1) ? currentX : snapX),
                mCameraInstance.getWidth() - mCameraInstance.differenceBetweenScaledPreviewAndDeviceInPixels()));
        quickX.setDuration(ANIMATION_DURRATION_DEFAULT);
        quickX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // The target is recomputed on every frame from the view's present position and
                // size, centred by subtracting half the view width. The cap also subtracts half
                // the reticle container width.
                animator.setFloatValues(reticleView.getX(), Math.min(((snapX == -1) ? currentX : snapX),
                        mCameraInstance.getWidth() - mCameraInstance.differenceBetweenScaledPreviewAndDeviceInPixels()
                        - (reticleView.findViewById(R.id.reticle_container).getWidth() / 2.0f))
                        - (reticleView.getWidth() / 2.0f));
                reticleView.setX((float) animator.getAnimatedValue());
            }
        });

        // Y coordinate
        quickY = ValueAnimator.ofFloat(reticleView.getY(), ((snapY == -1) ? currentY : snapY));
        quickY.setDuration(ANIMATION_DURRATION_DEFAULT);
        quickY.removeAllListeners();

        quickY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Y is centred the same way, by subtracting half the view height.
                animator.setFloatValues(reticleView.getY(), ((snapY == -1) ? currentY : snapY) - (reticleView.getHeight() / 2.0f));
                reticleView.setY((float) animator.getAnimatedValue());
            }
        });
        // The listeners receive the capped X but the raw snapY, which may still be -1.
        setupQuickTranslationListeners(Math.min(snapX, mCameraInstance.getWidth() - mCameraInstance.differenceBetweenScaledPreviewAndDeviceInPixels()), snapY, isLockState, isStateChange);

        // Both axes start together with the same 300 ms duration.
        quickY.start();
        quickX.start();
    }

    /**
     * Performs the listener assignment for the quickTranslation animation.
     * @param snapX horizontal translation
     * @param snapY vertical translation
     */
    abstract void setupQuickTranslationListeners(float snapX, float snapY, final boolean enableTouch, final boolean rescale);

    /**
     * Performs the UI initialization for data binding.
     */
    abstract void setupViewGlobals();

    /**
     * Performs the initial setup of the exposureSlider view and its state.
     */
    abstract void setupExposureViewGlobals();

    /**
     * Sets the locked state of the reticle.
     */
    abstract void lockReticleToLocked(boolean locked);
}
