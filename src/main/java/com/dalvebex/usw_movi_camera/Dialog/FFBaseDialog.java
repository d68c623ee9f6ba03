/*
 * Base for the app's dialog fragments. onCreateDialog inflates a shared base layout, lets the
 * subclass fill it through inflateDialog, then builds an AlertDialog with a transparent
 * background. It sets the title, description and optional ninja switch from the fragment
 * arguments. A static flag, set in onCreate and cleared in onDestroyView, is meant to keep one
 * dialog open at a time. A subclass can supply a receiver through getAQXR, which is registered for
 * "EventKey" while the fragment is attached. In fullscreen mode the system bars are hidden after a
 * short delay, and the window stays unfocusable until then.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.CameraActivity;
import com.dalvebex.usw_movi_camera.R;

public abstract class FFBaseDialog extends DialogFragment {
	public static final String TAG = "FFBaseDialog";
	/**
	 * Keys read from getArguments(); only subclasses read DIALOG_TYPE.
	 */
	public static final String DIALOG_TYPE = "com.ffsys.DIALOGTYPE";

	public static final String DIALOG_TITLE = "com.ffsys.DIALOG_TITLE";
	public static final String DIALOG_DESCRIPTION = "com.ffsys.DIALOG_DESCRIPION";
	public static final String FULL_SCREEN = "com.ffsys.FULL_SCREEN_DIALOG";
	public static final String QX_METHOD = "com.ffsys.QX_METHOD";
	public static final String NINJA = "com.ffsys.NINJA_MODE";

	/**
	 * Name of a value requested through S.comms() when the dialog is created; null means nothing
	 * is requested.
	 */
	String QX_METHOD_STRING = null;
	BroadcastReceiver mQxReceiver;

	/**
	 * Static, so one flag is shared by every FFBaseDialog subclass rather than kept per instance.
	 */
	static boolean exists_single_instance;
	Dialog dialogInstance;
	/**
	 * Root of the inflated base layout; it is null until onCreateDialog runs, so findViewById must
	 * not be called before then.
	 */
	View view;

	@Override
	public void onAttach(Context context) {
		Log.e(TAG, "ATTACHED TO WINDOW");
		super.onAttach(context);
		// The receiver is fetched once and kept so onDetach unregisters the same instance.
		mQxReceiver = getAQXR();
		if (mQxReceiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mQxReceiver, new IntentFilter("EventKey"));
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (mQxReceiver != null) {
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mQxReceiver);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If a dialog of any subclass is still marked as open, this one dismisses itself.
		if (exists_single_instance) {
			FFBaseDialog.this.dismiss();
		}
		exists_single_instance = true;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared when the view goes away so the next dialog can open.
		exists_single_instance = false;;
	}

	/**
	 * Call the same method with an empty description
	 *
	 * @param title
	 */
	void setTitle(String title) {
		this.setTitle(title, null);
	}

	/**
	 * Set the title and description to the parent dialog area, regardless dialog type
	 *
	 * @param title
	 * @param description
	 */
	void setTitle(String title, String description) {
		// Does nothing until onCreateDialog has built the dialog.
		if (dialogInstance == null) {
			return;
		}
		View group = view.findViewById(R.id.title_group);
		TextView sTitle = (TextView) group.findViewById(R.id.dialog_title);
		TextView sDescription = (TextView) group.findViewById(R.id.dialog_description);

		Typeface tDinBold = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Medium.otf");
		Typeface tDinLight = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Light.otf");
		sTitle.setTypeface(tDinBold);
		sDescription.setTypeface(tDinLight);
		sTitle.setText(title);
		sTitle.setAllCaps(true);
		// The description becomes visible only for non-blank text; null or whitespace leaves its
		// visibility as the layout set it.
		if (description != null && description.trim().length()>0) {
			sDescription.setText(description);
			sDescription.setVisibility(View.VISIBLE);
		}

		// The ninja switch is hidden unless the NINJA argument is true.
		if(getArguments() == null || !getArguments().getBoolean(NINJA, false)){
			group.findViewById(R.id.ninjaSwitch).setVisibility(View.GONE);
		}
	}

	/**
	 * Called from onCreateDialog after the base layout is inflated and before it is set on the
	 * builder; implementations add their content through findViewById.
	 */
	public abstract AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle savedInstanceState);

	public View findViewById(int id) {
		return view.findViewById(id);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The window attributes are treated as ViewGroup params so the dialog wraps its content
		// each time it resumes.
		ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) getDialog().getWindow().getAttributes();
		params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Missing arguments are logged but not fatal here; later reads fall back to defaults.
		if(getArguments() == null){
			Throwable e = new Throwable("Arguments were null to a dialog");
			Log.wtf("FFBaseDialogNO_ARGS",e);
		}
		super.onCreateDialog(savedInstanceState);
		if(getArguments() != null){
			QX_METHOD_STRING = getArguments().getString(QX_METHOD, null);
		}
		//request the listing.
		if (QX_METHOD_STRING != null) {
			S.comms().requestValue(QX_METHOD_STRING);
		}

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
		view = getActivity().getLayoutInflater().inflate(R.layout.base_dialog_layout, null); // do not use parentView since this is a fragment

		inflateDialog(mBuilder, savedInstanceState);

		mBuilder.setView(view);
		dialogInstance = mBuilder.create();
		dialogInstance.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		// The window starts unfocusable; the hide runnable clears this flag after hiding the
		// system bars.
		dialogInstance.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		// Fullscreen is the default, including when there are no arguments.
		boolean fullscreen = getArguments() != null ? getArguments().getBoolean(FULL_SCREEN, true) : true;

		if (fullscreen) {
			// Any pending hide is cancelled before reposting, so it runs once, 300 ms after
			// creation.
			mHideHandler.removeCallbacks(mHideSystemBarsRunnable);
			mHideHandler.postDelayed(mHideSystemBarsRunnable, UI_ANIMATION_DELAY);
		}

		// A fixed placeholder title is used when there are no arguments or no DIALOG_TITLE.
		setTitle(getArguments() != null ? getArguments().getString(DIALOG_TITLE, "\ud83d\ude4a\ud83d\ude49\ud83d\ude48") : "\ud83d\ude4a\ud83d\ude49\ud83d\ude48",
				getArguments() != null ? getArguments().getString(DIALOG_DESCRIPTION) : null);
		// setTitle has just hidden the switch unless NINJA is true, so this block runs only for
		// ninja dialogs.
		if (findViewById(R.id.ninjaSwitch).getVisibility() == View.VISIBLE) {
			Switch ninjaSwitch = (Switch) findViewById(R.id.ninjaSwitch);
			ninjaSwitch.setTextColor(getResources().getColor(R.color.text_very_dark));
			ninjaSwitch.setTypeface(App.mediumTypeFace);
			ninjaSwitch.setEnabled(true);
			boolean isNinjaMode = isNinjaMode();
			ninjaSwitch.setChecked(isNinjaMode);
			ninjaSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					// Checked sends Cinema Mode 0.0 and unchecked sends 1.0, matching isNinjaMode,
					// which treats 0 as ninja mode; white balance is reset to 0 and the fragment's
					// white value to -1.
					S.comms().changeValueAbsolute(b ? 0.0 : 1.0, "Cinema Mode");
					S.comms().changeValueAbsolute(0.0, "white_balance");
					((App) getActivity().getApplicationContext()).requestMethod(App.MoviMethods.MAJESTIC);
					// MAJESTIC is requested and recorded as the previously selected tab before the
					// activity refreshes its UI.
					App.prevSelTab = App.MoviMethods.MAJESTIC.ordinal();
					((CameraActivity) getActivity()).updateUI();
					((CameraActivity) getActivity()).abstractVideoFragment.setWhiteValue(-1);
					S.comms().changeValue(0L, "fps_or_res_change");
				}
			});
		}
		return dialogInstance;
	}

	boolean isNinjaMode(){
		// Ninja mode means the Cinema Mode parameter equals 0 after conversion to int.
		return ((int) S.comms().getSafeParameterVal("Cinema Mode")) == 0;
	}
	/**
	 * Subclasses return a receiver to register for EventKey broadcasts, or null for none.
	 */
	protected abstract BroadcastReceiver getAQXR();

	/**
	 * -----------------------------------------------Methods and Runnables relevant to hidding the system UI---------------------
	 */
	private static final int UI_ANIMATION_DELAY = 300;
	/**
	 * Hides the navigation and status bars in immersive mode, then makes the window focusable
	 * again.
	 */
	private final Runnable mHideSystemBarsRunnable = new Runnable() {
		@SuppressLint("InlinedApi")
		@Override
		public void run() {
			// Delayed removal of status and navigation bar
			dialogInstance.getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_IMMERSIVE);
			dialogInstance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

		}
	};

	/**
	 * Pixels per dp; callers multiply dp sizes by it, so 2 dp becomes 4 px at density 2.0.
	 */
	float densityCoefficient() {
		return getResources().getDisplayMetrics().density;
	}
	/**
	 * Bound to the looper of the thread that creates the fragment, where it posts the hide
	 * runnable.
	 */
	private final Handler mHideHandler = new Handler();
}
