/*
 * Shows a parameter as text: through the setting's map from value to label when it has one,
 * otherwise as the formatted value plus units from the comms layer. Two timing keys get a
 * formatted duration instead. Text taken from events is refreshed only while a countdown allows
 * it, and receiving the "tempos_disco" parameter restarts that countdown. The COMPRESSION widget
 * also becomes unclickable while recording.
 */
package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.Dialog.TrippleReverseDurrationDialog;
import com.dalvebex.usw_movi_camera.R;

public class TextMethodVC extends SuperMethodVC{
    private TextView mTextView;

    String changes = "tempos_disco";
    /**
     * Allows text updates for the first 100 events after construction.
     */
    int enableChanges = 100;
    String units = null;

    TextMethodVC(ViewGroup viewToControl, MethodToolbarViewController.MethodSetting methodSetting){
        super(viewToControl, methodSetting);
        this.TAG = "TextMethodVC";
        // Requests tempos_disco so that an event carrying it arrives and reopens the update
        // window.
        S.comms().requestValue(changes);
        if(methodSetting.parameterKey != null) S.comms().requestValue(methodSetting.parameterKey);

        mTextView = (TextView)viewToControl.findViewById(R.id.text_component);
        mTextView.setTypeface(methodTypeface);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Fixed text for these two titles; updateState replaces it when the setting has a value
        // map.
        if(methodSetting.title.equalsIgnoreCase("freeze") || methodSetting.title.equalsIgnoreCase("Reframe"))
            mTextView.setText("ACTIVE");

    }

    @Override
    public void updateState(){
        super.updateState();
        Log.e(TAG, "updateState called!");
        if (methodSetting.parameterValues != null){
            Log.e(TAG, "methodStateString" + " @ " + qx_attr + " : " + methodSetting.parameterValues.get(qx_attr));
            mTextView.setSelected(true); //selected so long text can marquee
            // Shows the label for the current value; a value missing from the map yields null.
            mTextView.setText(methodSetting.parameterValues.get(qx_attr));
        }
    }

    @Override
    void qxHandler(QX.Event event) {
        super.qxHandler(event);

        // The recording flag is cast from double to int before it is compared with 0.
        if(methodSetting.title.equalsIgnoreCase("COMPRESSION"))
            if(event.valueNull("qx_is_recording") != null)
                //the value comes as a double; clickable only when not recording
                isClickable(((int)event.value("qx_is_recording")) == 0);

        // For example, an event carrying tempos_disco sets the counter to 10; the post-decrement
        // below lets that event and the next nine update the text, after which the counter goes
        // negative and keeps falling.
        if(event.valueNull(changes) != null) enableChanges = 10;
        //only update the text for a limited number of events after a tempos_disco change
        if(enableChanges-- > 0) {
            if(methodSetting.parameterValues == null && event.valueNull(methodSetting.parameterKey) != null) {
                Log.e(TAG, "qxHandler called!");
                // Units are fetched once and reused, and fetched again only while null or empty.
                if(units == null || units.equals("")) units = S.comms().getSafeParameterUnit(methodSetting.parameterKey);
                mTextView.setText(S.comms().getSafeParameterFormattedVal(methodSetting.parameterKey) + units);
            }

            // The shown length is the clip length times the compression, truncated to an int: 10 *
            // 2.5 passes 25 to the formatter.
            if (methodSetting.parameterKey != null && methodSetting.parameterKey.equalsIgnoreCase("timelapse_cliplength"))
                mTextView.setText(TrippleReverseDurrationDialog.getFormattedDuration((int)(S.comms().getSafeParameterVal("timelapse_cliplength") * S.comms().getSafeParameterVal("movilapse_compression"))));

            // echo_duration is formatted from its raw value.
            if (methodSetting.parameterKey != null && methodSetting.parameterKey.equalsIgnoreCase("echo_duration"))
                mTextView.setText(TrippleReverseDurrationDialog.getFormattedDuration((int)S.comms().getSafeParameterVal(methodSetting.parameterKey)));
        }
    }


}
