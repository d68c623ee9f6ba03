/*
 * Shows one of two button layout diagrams with a single close button, and the DIALOG_TYPE argument
 * picks the image. inflateDialog adds the image layout and then the button bar into the base
 * dialog's content area, so the bar sits after the image. It then styles the neutral button and
 * sets the image for the chosen type.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.R;

public class ImageDialog extends FFBaseDialog{

	/**
	 * The accepted DIALOG_TYPE values; each selects one image resource.
	 */
	public static final String TYPE_BASE_DPAD = "com.ffsys.TYPE_BASE_DPAD";
	public static final String TYPE_ROLL_ORBIT_DPAD = "com.ffsys.TYPE_ROLL_ORBIT_DPAD";

	private String dialogType = TYPE_BASE_DPAD;

	@Override
	protected BroadcastReceiver getAQXR() {
		return null;
	}

	@Override
	public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
		getActivity().getLayoutInflater().inflate(R.layout.dialog_image_dialog, (ViewGroup) findViewById(R.id.dialogContent), true);
		getActivity().getLayoutInflater().inflate(R.layout.button_bar, (ViewGroup) findViewById(R.id.dialogContent), true);
		((TextView) findViewById(R.id.neutral_dialog_button)).setTypeface(App.boldTypeFace);
		((TextView) findViewById(R.id.neutral_dialog_button)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// The neutral button is shown and set to dismiss the dialog.
		findViewById(R.id.neutral_dialog_button).setVisibility(View.VISIBLE);
		findViewById(R.id.neutral_dialog_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		// getArguments() must be non-null here; a missing type falls back to the base dpad image,
		// while an unknown type leaves the image as the layout defines it.
		dialogType = getArguments().getString(FFBaseDialog.DIALOG_TYPE, TYPE_BASE_DPAD);
		switch (dialogType) {
			case TYPE_BASE_DPAD:
				((ImageView) findViewById(R.id.image_content)).setImageResource(R.mipmap.dpad_button_layout);
				break;
			case TYPE_ROLL_ORBIT_DPAD:
				((ImageView) findViewById(R.id.image_content)).setImageResource(R.mipmap.dpad_orbitbarrelroll_button_layout);
				break;
		}

		return builder;
	}

}
