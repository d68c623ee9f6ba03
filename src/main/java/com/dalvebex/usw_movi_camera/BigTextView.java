/*
 * Shows large animated text: updateText sets the text and calls show, which pops it in from scale
 * 1.5 to 1 while alpha fades to 0.75, then schedules hide 1.5 s later. hide reverses the fade and
 * shrinks the text to 0.5. Every show call reschedules the pending hide, so repeated updates keep
 * the text up. isHiding tracks the logical hidden state, and a show during a running hide reverses
 * from the current scale and alpha.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

public class BigTextView extends AppCompatTextView {
	private static final int UI_HIDE_DELAY = 1500;
	private static final float PRE_SHOW_SCALE = 1.5f, TYPICAL_SCALE = 1f, POST_HIDE_SCALE = 0.5f;
	private static final int UI_ANIMATION_DURATION = 300;

	ObjectAnimator alphaAnimator;
	ValueAnimator scaleAnimator;
	boolean isCanceled = false;
	boolean isHiding = false;

	/**
	 * Bound to the constructing thread's looper; show and hide run there.
	 */
	private final Handler mHideHandler = new Handler();
	private final Runnable mHideRunnable = new Runnable() {
		@Override
		public void run() {
			hide();
		}
	};

	public BigTextView(final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The font is loaded from assets at each inflate, and text size is fixed at 80 dip.
		Typeface face = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Bold.otf");
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, 80f);
		setTextColor(getResources().getColor(R.color.corporate_red));
		setTypeface(face);

		scaleAnimator = ValueAnimator.ofFloat(PRE_SHOW_SCALE, TYPICAL_SCALE);
		scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		scaleAnimator.setDuration(UI_ANIMATION_DURATION);
		// Starting at scale 0.5 with isHiding true makes the first show take the pop-in branch,
		// since scale 0.5 is below 1 and no fade runs.
		setScaleX(POST_HIDE_SCALE);
		setScaleY(POST_HIDE_SCALE);
		isHiding = true;
		scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(final ValueAnimator animation) {
				float scale = ((float) animation.getAnimatedValue());
				setScaleX(scale);
				setScaleY(scale);
			}
		});
		alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.75f);
		alphaAnimator.setDuration(UI_ANIMATION_DURATION);
	}

	TextView updateText(String text) {
		setText(text);
		show();
		return this;
	}

	void show() {
		if (isHiding || !alphaAnimator.isRunning()) {
			// Interrupted hide: halfway through, scale 0.75 and alpha 0.375 animate back to 1 and
			// 0.75 from where they stand. The one-third duration is set only here.
			if (isHiding && alphaAnimator.isRunning()) {
				scaleAnimator.cancel();
				alphaAnimator.cancel();
				scaleAnimator.setFloatValues(getScaleX(), TYPICAL_SCALE);
				scaleAnimator.start();
				scaleAnimator.setDuration(UI_ANIMATION_DURATION / 3);

				alphaAnimator.setFloatValues(getAlpha(), 0.75f);
				alphaAnimator.start();
				isHiding = false;
				alphaAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {


					}

					@Override
					public void onAnimationEnd(Animator animation) {
						// Restores the full 0→0.75 range so the next hide's reverse() fades from
						// 0.75 to 0, puts the 300 ms scale duration back, then removes this
						// listener.
						alphaAnimator.setFloatValues(0f, 0.75f);
						alphaAnimator.removeAllListeners();
						scaleAnimator.setDuration(UI_ANIMATION_DURATION);
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});

			} //end interrupted hide
			else if (!isHiding && !alphaAnimator.isRunning()) {
				// is hiding only at a logical level because you can be scale 0 outside of hiding
				isHiding = false;
			} else if (getScaleX() < TYPICAL_SCALE && !alphaAnimator.isRunning()) {
				scaleAnimator.setFloatValues(PRE_SHOW_SCALE, TYPICAL_SCALE);
				alphaAnimator.start();
				scaleAnimator.start();
				isHiding = false;
			}
		}
		// now reschedule the hide
		mHideHandler.removeCallbacks(mHideRunnable);
		mHideHandler.postDelayed(mHideRunnable, UI_HIDE_DELAY);
	}

	private void hide() {
		// A set isCanceled skips exactly one hide and then clears itself.
		if (isCanceled) {
			isCanceled = false;
			return;
		}
		scaleAnimator.setFloatValues(TYPICAL_SCALE, POST_HIDE_SCALE);
		// reverse() plays the configured range backwards, fading from 0.75 to 0.
		alphaAnimator.reverse();
		scaleAnimator.start();
		isHiding = true;
	}
}
