/*
 * Drives an on-screen camera reticle inside a FrameLayout. Touches on the main reticle or its
 * container go through onTouch into onTouchEvent, which feeds a GestureDetector and then, for each
 * event, either drags the reticle or passes the event to the exposure handler. A tap toggles the
 * AE/AF lock, which rotates the main reticle and animates the lock icon's scale, alpha and offset.
 * A long press, a double tap or a drag past a distance threshold expands the container and allows
 * movement. Flags such as boolAllowMovement, up_during_qt and reticleLargeState are shared between
 * the touch path and the quick-translation animator listener, and collapsing back to default scale
 * is what requests a new AE/AF point.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrilin.connect.S;

public class BaseReticleController extends AbstractReticleController {
	public static final String TAG = "Tier1 Reticle";
	private static final float RETICLE_LOCK_TO_LOCK_ICON_END_SCALE = 1f;
	static final long ANIMATION_START_DELAY = 0;
	static final long ANIMATION_LOCK_COORDINATED_START_DELAY = 100;
	/**
	 * Scales are view-scale multipliers; RETICLE_LOCK_TO_UNLOCK_END_TRANSLATION is multiplied by
	 * densityCoefficient() and negated, so the lock icon slides up by 32 density units.
	 */
	static final float RETICLE_SCALE_DEFAULT = 1f, RETICLE_LOCK_TO_LOCK_ICON_START_SCALE = 2.2f, RETICLE_LOCK_TO_UNLOCK_ICON_SCALE = 1f,
		RETICLE_LOCK_TO_UNLOCK_END_TRANSLATION = 32;
	private static final float RETICLE_SCALE_EXPANDED = 1.5f, RETICLE_LOCK_TO_UNLOCK_START_TRANSLATION = 0;
	/**
	 * Delay in milliseconds before the first AE/AF point request made by the constructor.
	 */
	private static final long AEAF_INITIAL_REQUEST_DELAY = 1000;
	/**
	 * Millisecond durations: 200 for the container scale, 300 for the main rotation.
	 */
	static final long ANIMATION_SCALE_DEFAULT = 200, ANIMATION_DURRATION_DEFAULT = 300;

	/**
	 * Rotation in degrees: a locked reticle is turned 90 from the unlocked pose.
	 */
	static final float RETICLE_LOCKED_ORIENTATION = 90f, RETICLE_UNLOCKED_ORIENTATION = 0f;

	ObjectAnimator mainRotationAnimator, lockObjectAnimator;
	ValueAnimator mainScaleAnimator;
	/**
	 * The first four flags are cleared together on lift and whenever the reticle collapses to
	 * default scale; approvedLongPress or approvedExceededMoveThreshold lets onTouchEvent switch
	 * boolAllowMovement on.
	 */
	boolean approvedLongPress = false , approvedExceededMoveThreshold = false
		, doubleTapDetected = false, boolAllowMovement = false, wasLockCanceled = false, reticleLargeState = false;

	View mFocusLock, mContainer;
	/**
	 * these are here to detect orders of operations when transitioning from quick translating to a US.
	 */
	boolean up_during_qt = false, down_after_up_during_qt = false;

	GestureDetector mGestureDetector;


	public BaseReticleController(final Context pContext, final FrameLayout pReticleView, final AbstractVideoFragment pCameraInstance) {
		context = pContext;
		reticleView = pReticleView;

		setupExposureViewGlobals();
		setupViewGlobals();
		mFocusMain.setAlpha(1f);
		// Runs before mCameraInstance is assigned; it works only because reticleLargeState starts
		// false, which makes the AE/AF condition in scaleReticle false before mCameraInstance is
		// read.
		scaleReticle(false);

		((ImageView) mFocusMain).setImageResource(R.drawable.focus_recticle_main);

		mCameraInstance = pCameraInstance;
		mCameraInstance.useMeteringRectangle(true);

		// The Handler is bound to the constructing thread's looper and posts one AE/AF request
		// after 1000 ms.
		Handler h = new Handler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				mCameraInstance.updateAEAFPoint();
			}
		}, AEAF_INITIAL_REQUEST_DELAY);

		update2AStatus();
	}

	@Override
	void setupExposureViewGlobals() {
		exposureInternalSlipContainer = reticleView.findViewById(R.id.linearExposureContainer);

		showExposureSlider();
	}

	@Override
	void setupViewGlobals() {
		mContainer = reticleView.findViewById(R.id.reticle_container);
		mFocusMain = reticleView.findViewById(R.id.focus_main);
		mFocusLock = reticleView.findViewById(R.id.focus_lock);
		getReticleStatusImageView();
		touchTarget = reticleView;

		// Both animators start at the reticle's current position; quickY's running state is later
		// read to tell whether a quick translation is in progress.
		quickY = ValueAnimator.ofFloat(reticleView.getY(), currentY);
		quickX = ValueAnimator.ofFloat(reticleView.getX(), currentX);
		// Both views forward to onTouch, which records the touched view in touchTarget; taps, long
		// presses and the move threshold act only when it is mFocusMain.
		mFocusMain.setOnTouchListener(this);
		reticleView.findViewById(R.id.reticleContainer).setOnTouchListener(this);
		reticleView.findViewById(R.id.reticleContainer).setOnClickListener(this);
		// Must run after mFocusMain and mFocusLock are assigned, since the animators bind to them.
		finishSetup();
	}

	@SuppressLint ("ObjectAnimatorBinding")
	void finishSetup() {
		// The values and update listener are replaced on every toggle in lockLockToggleAnimation,
		// which sets the icon's properties by hand.
		lockObjectAnimator = ObjectAnimator.ofFloat(mFocusLock, "YES GOD", 1f);
		mainRotationAnimator = ObjectAnimator.ofFloat(mFocusMain, "rotation", RETICLE_UNLOCKED_ORIENTATION, RETICLE_LOCKED_ORIENTATION);
		mainRotationAnimator.setDuration(ANIMATION_DURRATION_DEFAULT);

		mainScaleAnimator = new ValueAnimator();
		mainScaleAnimator.setInterpolator(new DecelerateInterpolator());
		mainScaleAnimator.setDuration(ANIMATION_SCALE_DEFAULT);
		// One value drives both axes, so the container and every child scale uniformly.
		mainScaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(final ValueAnimator animation) {
				mContainer.setScaleX((float) animation.getAnimatedValue());
				mContainer.setScaleY((float) animation.getAnimatedValue());
			}
		});

		mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}

			@Override
			public void onShowPress(MotionEvent e) {
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// A tap on the main reticle toggles the lock and collapses the reticle.
				if (touchTarget == mFocusMain) {
					toggleMainLock();
					scaleReticle(false);
				}
				return false;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				return false;
			}

			@Override
			public void onLongPress(MotionEvent e) {
				if (touchTarget == mFocusMain) {
					scaleReticle(true);
					// A locked AE/AF is toggled off before dragging, and approvedLongPress lets
					// onTouchEvent enable movement.
					if (mCameraInstance.aeafLocked()) toggleMainLock();
					approvedLongPress = true;
				} // endif
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				return false;
			}
		});
		mGestureDetector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return false;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				doubleTapDetected = true;   // for motion thresholds
				// Fires for any touch target; doubleTapDetected stops motionThresholdHandler from
				// starting a second translation.
				preformQuickTranslation(false, false);
				scaleReticle(true);
				return false;
			}

			@Override
			public boolean onDoubleTapEvent(MotionEvent e) {
				return false;
			}
		});

		mainRotationAnimator.setTarget(mFocusMain);
	}


	@Override
	void setupQuickTranslationListeners(final float snapX, final float snapY, final boolean enableTouch, final boolean rescale) {
		// Captured now because ACTION_UP or scaleReticle(false) may clear the field before the
		// animation ends.
		final boolean doubleTapOnStart = doubleTapDetected;
		quickY.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
			    Log.e(TAG, "beginning of onAnimationEnd");
				String msg = "\nboolAllowMovement: " + boolAllowMovement;
				msg += "\nfinal enableTouch: " + enableTouch;
				msg += "\nup_during_qt: " + up_during_qt;
				msg += "\ndown_after_up_during_qt: " + down_after_up_during_qt;
				msg += "\ndoubleTapOnStart: " + doubleTapOnStart;

				Log.e(TAG, msg);

				// A lift during the translation disables movement; otherwise enableTouch decides,
				// so enableTouch true with no lift keeps dragging alive.
				if (!up_during_qt) boolAllowMovement = enableTouch;
				else boolAllowMovement = false;

				// The finger lifted mid-translation and no new press followed, so the reticle
				// collapses and the AE/AF point is requested at its new position.
				if (up_during_qt && !down_after_up_during_qt) {
					scaleReticle(false);
					mCameraInstance.updateAEAFPoint();
				}

				// without touch movement the AE/AF point has to be requested here
				if (!enableTouch) mCameraInstance.updateAEAFPoint();

				// A translation started by a double tap overrides enableTouch: movement continues
				// unless the finger lifted.
				if (doubleTapOnStart && !up_during_qt) boolAllowMovement = true;
				if (doubleTapOnStart && up_during_qt) boolAllowMovement = false;

				// down_after_up_during_qt is left set here; onTouchEvent clears it on the next
				// press.
				up_during_qt = false;

				Log.e(TAG, "end of onAnimationEnd");
				msg = "\nboolAllowMovement: " + boolAllowMovement;
				msg += "\nfinal enableTouch: " + enableTouch;
				msg += "\nup_during_qt: " + up_during_qt;
				msg += "\ndown_after_up_during_qt: " + down_after_up_during_qt;
				msg += "\ndoubleTapOnStart: " + doubleTapOnStart;
				Log.e(TAG, msg);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationStart(Animator animation) {
				// The lock is dropped and, when touch is enabled, the reticle expands before it
				// moves.
				if (mCameraInstance.aeafLocked()) toggleMainLock();
				if(enableTouch) scaleReticle(true);
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
	}

	@Override
	void toggleMainLock() {
		// Read before toggling, so both animations target the opposite of the prior state.
		boolean wasLocked = mCameraInstance.aeafLocked();
		if (mCameraInstance instanceof MoviInterface) mCameraInstance.exposureLockToggle();
		showExposureSlider();

		// When the exposure_reset parameter equals 1, every toggle also resets exposure
		// compensation.
		if ((int) S.comms().getSafeParameterVal("exposure_reset") == 1)
			mCameraInstance.resetExposureCompensation();

		mainLockToggleAnimation(!wasLocked);
		lockLockToggleAnimation(!wasLocked);
		update2AStatus();
	}

	void lockLockToggleAnimation(final boolean toLocked) {
		// True when the previous lock animation is still running, which changes which properties
		// the new listener animates.
		wasLockCanceled = lockObjectAnimator.isRunning();

		if (toLocked) {
			lockObjectAnimator.setFloatValues(mFocusLock.getScaleX(), RETICLE_LOCK_TO_UNLOCK_ICON_SCALE);
		} else {
			lockObjectAnimator.setFloatValues(mFocusLock.getScaleX(), RETICLE_LOCK_TO_LOCK_ICON_START_SCALE);
		}
		// Only one update listener runs, matching the current direction.
		lockObjectAnimator.removeAllUpdateListeners();
		lockObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(final ValueAnimator animation) {
				// Scale moves when locking, or when unlocking after an interruption; translation
				// moves when unlocking, or when locking after an interruption. An uninterrupted
				// unlock keeps the scale, fades alpha from 1 to 0 and lifts the icon to -32 ×
				// density.
				if (toLocked || !toLocked && wasLockCanceled) {
					mFocusLock.setScaleY((float) animation.getAnimatedValue());
					mFocusLock.setScaleX((float) animation.getAnimatedValue());
				}
				mFocusLock.setAlpha(toLocked ? animation.getAnimatedFraction() : 1f - animation.getAnimatedFraction());
				if (!toLocked || toLocked && wasLockCanceled) {
					mFocusLock.setTranslationY(-(animation.getAnimatedFraction()) * densityCoefficient() * RETICLE_LOCK_TO_UNLOCK_END_TRANSLATION);
				}
			}
		});
		lockObjectAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(final Animator animator) {
			}

			@Override
			public void onAnimationEnd(final Animator animator) {
				mFocusLock.setScaleX((float) lockObjectAnimator.getAnimatedValue());
				mFocusLock.setScaleX((float) lockObjectAnimator.getAnimatedValue());
				// Puts the icon back to its resting offset so the next lock starts from zero.
				mFocusLock.setTranslationY(0f);
				wasLockCanceled = false;
			}

			@Override
			public void onAnimationCancel(final Animator pAnimator) {
				Log.e(TAG, "onAnimationCancel");
				wasLockCanceled = true;
			}

			@Override
			public void onAnimationRepeat(final Animator animator) {
			}
		});
		lockObjectAnimator.start();
	}

	void mainLockToggleAnimation(final boolean toLocked) {
		// Starting from the current angle lets an interrupted rotation continue; unlocking waits
		// 100 ms, locking starts at once.
		mainRotationAnimator.setFloatValues(mFocusMain.getRotation(), toLocked ? RETICLE_LOCKED_ORIENTATION : RETICLE_UNLOCKED_ORIENTATION);
		// adds a delay for coordination with the lock rotation
		mainRotationAnimator.setStartDelay(toLocked ? ANIMATION_START_DELAY : ANIMATION_LOCK_COORDINATED_START_DELAY);

		mainRotationAnimator.start();
	}

	/**
	 * setting the scale of the container view, which scales all sub views within that parent container
	 *
	 * @param setExpanded whether the reticle should be expanded
	 */
	void scaleReticle(boolean setExpanded) {
		if (setExpanded) {
			// Starting from the current scale lets a collapse interrupt an expansion mid-way.
			mainScaleAnimator.setFloatValues(mContainer.getScaleX(), RETICLE_SCALE_EXPANDED);
		} else {
			mainScaleAnimator.setFloatValues(mContainer.getScaleX(), RETICLE_SCALE_DEFAULT);
		}
		mainScaleAnimator.start();

		// we should only request the aeaf point to update on the transition from the "expanded to default" state
		if (reticleLargeState != setExpanded && !setExpanded && !quickY.isRunning()) mCameraInstance.updateAEAFPoint();
		reticleLargeState = setExpanded;
		// Collapsing ends the gesture, so every movement flag resets.
		if (!reticleLargeState) {
			approvedLongPress = false;
			approvedExceededMoveThreshold = false;
			doubleTapDetected = false;
			boolAllowMovement = false;
		} // endif
	}

	@Override
	public boolean onTouch(final View pTouchedView, final MotionEvent event) {
		touchTarget = pTouchedView;
		return onTouchEvent(event);
	}

	public boolean onTouchEvent(final MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// The raw start point is what getDistance measures the move threshold against.
			lastY = ev.getY();
			touchInitialY = ev.getRawY();
			touchInitialX = ev.getRawX();

			// A new press after a lift during translation resumes the gesture: both flags clear
			// and the reticle re-expands, so the end listener then follows enableTouch.
			if (up_during_qt) down_after_up_during_qt = true;
			if (up_during_qt && down_after_up_during_qt) {
				up_during_qt = false;
				down_after_up_during_qt = false;
				scaleReticle(true);
			} // endif
		} // endif


		// Runs before the detector so a quick translation can begin on any move event.
		motionThresholdHandler(ev);
		// ACTION_UP never returns early here, so lift cleanup always runs.
		if (mGestureDetector.onTouchEvent(ev) && ev.getActionMasked() != MotionEvent.ACTION_UP) return true;

		// all controls are managed from HERE
		// manual sys controlls are managed in that animator end listener
		if (approvedLongPress || approvedExceededMoveThreshold) boolAllowMovement = true;
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			Log.e(TAG, "ACTION_UP");
			// On lift the reticle collapses unless a translation is still running; a double tap
			// collapses it anyway.
			if ((!quickY.isRunning()) || doubleTapDetected) scaleReticle(false);

			if (quickY.isRunning()) up_during_qt = true;
			touchInitialY = ev.getRawY();
			touchInitialX = ev.getRawX();
			// all the booleans
			approvedLongPress = false;
			approvedExceededMoveThreshold = false;
			doubleTapDetected = false;
			boolAllowMovement = false;
		} // endif

		// Each event reaches exactly one of the two handlers.
		if (boolAllowMovement) reticleMotionHandler(ev);
		else exposureGainHandler(ev);

		return true;
	}

	@Override
	public void onClick(final View pView) {
		toggleMainLock();
	}

	void motionThresholdHandler(final MotionEvent ev) {
		// X is clamped to the preview's right edge: view width minus the scaled-preview
		// difference.
		currentX = Math.min(ev.getRawX(), mCameraInstance.getWidth() - mCameraInstance.differenceBetweenScaledPreviewAndDeviceInPixels());
		currentY = ev.getRawY();

		// The threshold is 64 × density pixels, for example 128 px at density 2. It fires once per
		// gesture: not while quickY has started, after a double tap, or once movement is allowed.
		if (getDistance(ev.getRawX(), ev.getRawY()) > densityCoefficient() * 64f && touchTarget == mFocusMain && // stops premature move threshold acceptance
			!quickY.isStarted() && !doubleTapDetected && !boolAllowMovement) {
			preformQuickTranslation(true, false);
		} // end moveThreshold
	}

	void reticleMotionHandler(final MotionEvent ev) {
		// Dragging pauses while quickX animates, so the two never fight over the position.
		if (!quickX.isRunning()) {
			// Centres reticleView under the finger; the right bound keeps the container's centre
			// inside the preview width, while Y is not clamped.
			reticleView.setX(
				Math.min(
					ev.getRawX() - (reticleView.getWidth() / 2)
					, mCameraInstance.getWidth() - mCameraInstance.differenceBetweenScaledPreviewAndDeviceInPixels()
						- (reticleView.findViewById(R.id.reticle_container).getWidth() / 2f)
						- (reticleView.getWidth() / 2f)
				));
			reticleView.setY(ev.getRawY() - (reticleView.getHeight() / 2));
		}
	}

	private void update2AStatus() {
		// context must be a CameraActivity; a missing fragment or configuration helper leaves the
		// icon unchanged.
		if (context == null) return;
		if (((CameraActivity) context).abstractVideoFragment == null) return;
		if (((CameraActivity) context).abstractVideoFragment.cameraConfigurationHelper == null) return;
		// The status icon shows only when Build.MANUFACTURER matches this fixed name
		// (case-insensitive); the camera index comes from default SharedPreferences and defaults
		// to 0.
		if (android.os.Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			boolean isFrontSensor = ((CameraActivity) context).abstractVideoFragment.cameraConfigurationHelper.isFrontSensor(PreferenceManager.getDefaultSharedPreferences(context)
				.getInt("com.ffys.CURR_CAMERA_INDEX", 0));

			if (((CameraActivity) context).abstractVideoFragment instanceof SamsungCaptureSessionLayer) {
				boolean discoFlag = ((SamsungCaptureSessionLayer) ((CameraActivity) context).abstractVideoFragment).disco_workaround();
				// Front sensor: AF icon when locked, AE+AF icon when unlocked.
				if (isFrontSensor) {
					if (mCameraInstance.aeafLocked()) {
						mStatusView.setImageResource(R.drawable.area_af);
						mStatusView.setVisibility(View.VISIBLE);
					} else {
						mStatusView.setImageResource(R.drawable.area_ae_af);
						mStatusView.setVisibility(View.VISIBLE);
					}
				}// endif
				else {/* endif isFrontSensor */
					// Rear sensor with the workaround flag: hidden when locked, AE icon when
					// unlocked; without it, always hidden.
					if (discoFlag) {
						if (mCameraInstance.aeafLocked()) {
							mStatusView.setVisibility(View.GONE);
						} else {
							mStatusView.setImageResource(R.drawable.area_ae);
							mStatusView.setVisibility(View.VISIBLE);
						}
					}// endif discoFlag
					else mStatusView.setVisibility(View.GONE);
				} // end else isFrontSensor
			}// end samsungSessionLayer
			else {
				mStatusView.setImageResource(R.drawable.area_ae_af);
				mStatusView.setVisibility(View.VISIBLE);
			}
		}// endif samsung
		else mStatusView.setVisibility(View.GONE);
	}

	@Override
	void lockReticleToLocked(final boolean pToLocked) {
	}
}
