/*
 * Shows a list dialog for picking the recording frame rate, the recording resolution or the white
 * balance; the DIALOG_TYPE argument picks which, and frame rate is the default. inflateDialog
 * chooses a camera configuration helper by device manufacturer. dialogThings then fills mListView
 * with a StyledStringAdapter whose highlighted row matches the current setting, and it installs
 * the click listener for that type. Frame rate and resolution clicks apply the value through the
 * helper and send a change notice through S.comms(). White balance clicks pass the value to the
 * CameraActivity's video fragment and close the dialog.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.BaseCameraConfigurationHelper;
import com.dalvebex.usw_movi_camera.Camera2ConfigurationHelper;
import com.dalvebex.usw_movi_camera.CameraActivity;
import com.dalvebex.usw_movi_camera.R;
import com.dalvebex.usw_movi_camera.SamsungConfigurationHelper;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.camera.SCamera;

import java.util.ArrayList;

public class CameraPreferencesDialog extends FFBaseDialog {
	BaseCameraConfigurationHelper mCameraConfigHelper;
	ListView mListView;
	AdapterView.OnItemClickListener mOnClickListener;
	StyledStringAdapter mArrayAdapter;
	Typeface tDinBold;

	/**
	 * These three constants are the accepted DIALOG_TYPE values; any other value leaves the
	 * adapter and the click listener unset when dialogThings attaches them.
	 */
	public static final String TYPE_RES = "com.ffsys.TYPE_RES";
	public static final String TYPE_WHITE = "com.ffsys.TYPE_WHITE";
	public static final String TYPE_FPS = "com.ffsys.TYPE_FPS";
	private String dialogType = TYPE_FPS;

	SharedPreferences sharedPreferences;

	@Override
	protected BroadcastReceiver getAQXR() {
		return null;
	}

	@Override
	public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
		mListView = (ListView) findViewById(R.id.listView);
		// getArguments() must be non-null here, or this call throws.
		dialogType = getArguments().getString(FFBaseDialog.DIALOG_TYPE, TYPE_FPS);
		// Samsung devices get the SCamera-based helper; every other manufacturer gets the Camera2
		// helper.
		if (!Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
			mCameraConfigHelper = new Camera2ConfigurationHelper(getActivity());
		} else {
			// SCamera is initialised with the activity before the Samsung helper is built from it.
			SCamera mCamera = new SCamera();
			try {
				mCamera.initialize(getActivity());
			} catch (SsdkUnsupportedException e) {
				Toast.makeText(getActivity(), "Fail to initialize SCamera.", Toast.LENGTH_LONG).show();
				dismiss();
			}
			mCameraConfigHelper = new SamsungConfigurationHelper(getActivity(), mCamera);
		}
		tDinBold = Typeface.createFromAsset(getActivity().getAssets(), "DINPro-Bold.otf");
		dialogThings();
		return builder;
	}

	/**
	 * Each type method assigns both mArrayAdapter and mOnClickListener before the two are attached
	 * to the list below.
	 */
	void dialogThings() {
		switch (dialogType) {
			case TYPE_FPS:
				justFPSDialogThings();
				break;
			case TYPE_RES:
				justResolutionDialogThings();
				break;
			case TYPE_WHITE:
				justWhiteDialogThings();
				break;
		}

		mListView.setAdapter(mArrayAdapter);
		mListView.setOnItemClickListener(mOnClickListener);
	}

	void justFPSDialogThings() {
		mOnClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// apply the frame rate shown at the clicked position
				mCameraConfigHelper.setRecordingFPSRangeByHumanReadableRecordingFPS(Integer.valueOf(mCameraConfigHelper.getHumanReadableRecordingFPS().get(i)));
				// Highlights the clicked row so the adapter's selection follows the value just
				// applied.
				mArrayAdapter.setSelected(i);
				triggerQXEvent();
			}
		};
		ArrayList<String> strings = mCameraConfigHelper.getHumanReadableRecordingFPS();
		mArrayAdapter = new StyledStringAdapter(getActivity(), strings);
		// An index of -1 means the current frame rate is not in the list, so no row is
		// highlighted.
		int indexFPS = mCameraConfigHelper.getIndexOfSelectedFPS();
		if (indexFPS != -1) {
			mArrayAdapter.setSelected(indexFPS);

		}
	}

	void justResolutionDialogThings() {
		mOnClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Log.e(TAG, "position: " + i);
				// The list position goes straight to the helper, so it relies on
				// getHumanReadableSizes listing sizes in the helper's own index order.
				mCameraConfigHelper.setRecordingResolution(i);
				mArrayAdapter.setSelected(i);
				triggerQXEvent();
			}
		};
		ArrayList<String> strings = mCameraConfigHelper.getHumanReadableSizes();
		mArrayAdapter = new StyledStringAdapter(getActivity(), strings);
		mArrayAdapter.setSelected(mCameraConfigHelper.getIndexOfPreferredResolution());
		Log.e(TAG, "CAMPREF setSelected: " + mArrayAdapter.selectedPosition);
	}
	void justWhiteDialogThings() {
		mOnClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				Log.e(TAG, "position: " + i);
				mArrayAdapter.setSelected(i);
				// The white value is applied and the dialog closed only when the helper's activity
				// is a CameraActivity; otherwise only the highlight moves.
				if(mCameraConfigHelper.getActivity() instanceof CameraActivity){
					Log.e(TAG, "we out here; justWhiteDialogThings ");
					((CameraActivity) mCameraConfigHelper.getActivity()).abstractVideoFragment.setWhiteValue(i - 1);
					CameraPreferencesDialog.this.dismiss();
				}
			}
		};
		// The row order fixes the index mapping: AUTO at 0, then the four colour temperatures at
		// rows 1 to 4.
		ArrayList<String> strings = new ArrayList<>();
		strings.add("AUTO");
		strings.add("6000K");
		strings.add("5200K");
		strings.add("4000K");
		strings.add("3200K");
		mArrayAdapter = new StyledStringAdapter(getActivity(), strings);
		// The fragment's kelvin value is one below its row, so kelvin -1 highlights AUTO and
		// kelvin 2 highlights 4000K; a value that would land past the last row highlights nothing.
		if(((CameraActivity) mCameraConfigHelper.getActivity()).abstractVideoFragment.kelvin+1 < strings.size()){
			mArrayAdapter.setSelected(((CameraActivity) mCameraConfigHelper.getActivity()).abstractVideoFragment.kelvin+1);
		}
		Log.e(TAG, "CAMPREF setSelected: " + mArrayAdapter.selectedPosition);
	}

	/**
	 * Sends value 0 under the key fps_or_res_change after both frame rate and resolution changes.
	 */
	private void triggerQXEvent() {
		S.comms().changeValue(0L, "fps_or_res_change");
	}
	private void triggerWhiteQXEvent() {
		S.comms().changeValue(0L, "white_balance");
	}
}
