package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrilin.connect.S;

/**
 * Area-based reticle (tier 2): a tap on the preview moves the reticle there and focuses with an
 * AF trigger, a tap on the reticle toggles the fragment's AE/AF lock, and a vertical drag
 * changes exposure.
 */
public class Tier2ReticleController extends AbstractReticleController {
    public static final String TAG = "Tier2 Reticle";
    static final float RETICLE_LOCKED_ORIENTATION = 90f, RETICLE_UNLOCKED_ORIENTATION = 0f;
    private static final long AEAF_INITIAL_REQUEST_DELAY = 1000;

    View mFocusLock;
    GestureDetector mGestureDetector;

    public Tier2ReticleController(final Context pContext, final FrameLayout pReticleView, final AbstractVideoFragment pCameraInstance) {
        context = pContext;
        reticleView = pReticleView;

        setupExposureViewGlobals();
        setupViewGlobals();
        mFocusMain.setAlpha(1f);
        ((ImageView) mFocusMain).setImageResource(R.drawable.focus_recticle_main);

        mCameraInstance = pCameraInstance;
        // Area metering: a large rectangle with weight 0.
        mCameraInstance.useMeteringRectangle(false);
        lockReticleToLocked(mCameraInstance.aeafLocked());

        // The first request switches the camera to this tier's AF mode and regions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCameraInstance.updateAEAFPoint();
            }
        }, AEAF_INITIAL_REQUEST_DELAY);
    }

    @Override
    void setupExposureViewGlobals() {
        exposureInternalSlipContainer = reticleView.findViewById(R.id.linearExposureContainer);

        showExposureSlider();
    }

    @Override
    void setupViewGlobals() {
        mFocusMain = reticleView.findViewById(R.id.focus_main);
        mFocusLock = reticleView.findViewById(R.id.focus_lock);
        touchTarget = reticleView;

        // Placeholders, so quickX and quickY can be queried before the first translation.
        quickY = ValueAnimator.ofFloat(reticleView.getY(), currentY);
        quickX = ValueAnimator.ofFloat(reticleView.getX(), currentX);
        mFocusMain.setOnTouchListener(this);
        reticleView.setOnTouchListener(this);
        reticleView.setOnClickListener(this);

        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (touchTarget == mFocusMain) {
                    toggleMainLock();
                } else {
                    // tap to focus: the reticle moves to the tap, then the point is requested
                    preformQuickTranslation(e.getRawX(), e.getRawY(), false, false);
                }
                return true;
            }
        });
    }

    @Override
    void setupQuickTranslationListeners(float snapX, float snapY, final boolean enableTouch, final boolean rescale) {
        quickY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Unlock first so the new point is metered and focused.
                if (mCameraInstance.aeafLocked()) toggleMainLock();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCameraInstance.updateAEAFPoint();
            }
        });
    }

    @Override
    void toggleMainLock() {
        mCameraInstance.exposureLockToggle();
        showExposureSlider();

        // Exposure compensation is reset only when the parameter equals exactly 1.
        if ((int) S.comms().getSafeParameterVal("exposure_reset") == 1)
            mCameraInstance.resetExposureCompensation();

        lockReticleToLocked(mCameraInstance.aeafLocked());
    }

    /**
     * Turns the reticle to 90 degrees and shows the lock icon when locked; back to 0 and hidden
     * when not.
     */
    @Override
    void lockReticleToLocked(boolean locked) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mFocusMain, "rotation", mFocusMain.getRotation(),
                locked ? RETICLE_LOCKED_ORIENTATION : RETICLE_UNLOCKED_ORIENTATION);
        rotation.setDuration(ANIMATION_DURRATION_DEFAULT);
        rotation.start();
        ObjectAnimator lockAlpha = ObjectAnimator.ofFloat(mFocusLock, "alpha", mFocusLock.getAlpha(), locked ? 1f : 0f);
        lockAlpha.setDuration(ANIMATION_DURRATION_DEFAULT);
        lockAlpha.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        touchTarget = v;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        mGestureDetector.onTouchEvent(event);
        // Touches on the reticle itself change no exposure.
        exposureGainHandler(event);
        return true;
    }

    @Override
    public void onClick(View v) {
        toggleMainLock();
    }
}
