/*
 * Builds a dark alert dialog with a red delimiter, a regular-weight description and one neutral
 * button that closes it. It depends on FFBaseDialog.onCreateDialog having already inflated the
 * base layout before inflateDialog runs, so every findViewById here searches that shared view. The
 * title and description text come from the arguments the base class reads.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.R;

public class BasicAlertDialog extends FFBaseDialogBlack{
	@Override
	protected BroadcastReceiver getAQXR(){
		// Returning null means the base class registers no broadcast receiver when the dialog
		// attaches or detaches.
		return null;
	}

	@Override
	public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle savedInstanceState) {
		Typeface tDinLight = Typeface.createFromAsset(getActivity().getAssets(),"DINPro-Regular.otf");
		Typeface tDinBold = Typeface.createFromAsset(getActivity().getAssets(),"DINPro-Bold.otf");
		
		// The plain delimiter is hidden and the alert delimiter is shown in its place, tinted with
		// the corporate red colour.
		findViewById(R.id.view_delimeter).setVisibility(View.GONE);
		findViewById(R.id.alert_delimeter).setVisibility(View.VISIBLE);
		findViewById(R.id.alert_delimeter).setBackgroundColor(getResources().getColor(R.color.corporate_red));
		
		// The button bar is attached directly into the dialogContent container, so its buttons can
		// be found through the same base view.
		getActivity().getLayoutInflater().inflate(R.layout.button_bar, (ViewGroup) findViewById(R.id.dialogContent), true);
		((TextView) findViewById(R.id.dialog_description)).setTypeface(tDinLight);
		
		findViewById(R.id.neutral_dialog_button).setVisibility(View.VISIBLE);
		findViewById(R.id.neutral_dialog_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		((Button) findViewById(R.id.neutral_dialog_button)).setTypeface(tDinBold);

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER_VERTICAL;
		lp.topMargin = (int) (16*densityCoefficient());
		lp.bottomMargin = (int) (16*densityCoefficient());
		lp.leftMargin = (int) (16*densityCoefficient());
		return builder;
	}
}
