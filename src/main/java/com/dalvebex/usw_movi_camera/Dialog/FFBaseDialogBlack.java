/*
 * Recolours the base dialog for a dark theme after FFBaseDialog.onCreateDialog has built it: the
 * parent view gets the app background, the title and description get light text, and the delimiter
 * turns red and two dp high. It calls super first because the views it looks up exist only after
 * the base layout is inflated.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.widget.TextView;

import com.dalvebex.usw_movi_camera.R;

public abstract class FFBaseDialogBlack extends FFBaseDialog{

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog oDialog = super.onCreateDialog(savedInstanceState);

		Log.e(TAG, "parent class!: " + findViewById(R.id.parent).getClass());
		// CardView keeps its colour in its card background, so it is set through
		// setCardBackgroundColor; any other parent view gets a plain background colour.
		if(findViewById(R.id.parent) instanceof CardView){
			((CardView) findViewById(R.id.parent)).setCardBackgroundColor(getResources().getColor(R.color.appBackground));
		}
		else {
			findViewById(R.id.parent).setBackgroundColor(getResources().getColor(R.color.appBackground));
		}
		TextView sTitle = (TextView) findViewById(R.id.dialog_title);
		TextView sDescription = (TextView) findViewById(R.id.dialog_description);

		sTitle.setTextColor((getResources().getColor(R.color.text_light)));
		sDescription.setTextColor((getResources().getColor(R.color.text_light)));
		findViewById(R.id.view_delimeter).setBackgroundColor(getResources().getColor(R.color.corporate_red));
		// At density 3.0 the delimiter becomes 6 px high.
		findViewById(R.id.view_delimeter).getLayoutParams().height = (int) (2 * densityCoefficient());

		return oDialog;
	}
}
