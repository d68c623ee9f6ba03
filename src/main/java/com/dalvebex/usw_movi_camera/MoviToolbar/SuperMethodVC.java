package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/*
    TextVC,
    ImagerVC,
    ProgressVC,
    WindowVC
 */
//base class for the method view controllers
public class SuperMethodVC implements View.OnClickListener{
    //used in different classes
    String TAG = "Generic MethodVC";

    /**
     * Integer.MIN_VALUE means no value received yet, so the first click picks the lowest key.
     */
    int lastQX = Integer.MIN_VALUE;
    int qx_attr = Integer.MIN_VALUE;

    ArrayList<Integer> paramList;

    ViewGroup viewToControl;
    Typeface methodTypeface;
    //method settings should be passed in and ONLY be owned by the super class
    MethodToolbarViewController.MethodSetting methodSetting;

    TextView title;

    public SuperMethodVC(ViewGroup viewToControl, MethodToolbarViewController.MethodSetting methodSetting){
        this.viewToControl = viewToControl;
        this.methodSetting = methodSetting;
        // Runs before the tilt/roll override, so it uses only the title and showLabel.
        completeSetup();

        //tilt and roll get fixed locked/unlocked values
        if(methodSetting.title.equalsIgnoreCase("tilt") || methodSetting.title.equalsIgnoreCase("roll")) {
            HashMap<Integer,String> vals = new HashMap<>();
            vals.put(0,"locked");
            vals.put(1,"unlocked");
            methodSetting.parameterValues = vals;

        }

        if(methodSetting.parameterValues != null){
            paramList = new ArrayList<>(methodSetting.parameterValues.keySet());
            // Sorted ascending so cycling follows numeric order.
            Collections.sort(paramList);
        }

        if(methodSetting.parameterKey != null){
            // Requests the current value so a first event can fill in the state.
            S.comms().requestValue(methodSetting.parameterKey);
        }



    }

    //returns the next parameter value above lastQX, wrapping to the first one
    private int getNextQX(){
        // Needs at least one key. With keys {0,1}: lastQX MIN_VALUE gives 0, 0 gives 1, and 1
        // wraps to 0 without updating lastQX.
        Collections.sort(paramList);
        for(int i = 0; i < paramList.size(); i++){
            if(paramList.get(i) > lastQX){
                lastQX = paramList.get(i);
                return paramList.get(i);
            }
        }
        return paramList.get(0);

    }

    private void completeSetup(){
        methodTypeface = Typeface.createFromAsset(viewToControl.getContext().getAssets(), "DINPro-Bold.otf");
        // With showLabel false, title stays null, so setTitle cannot be used.
        if(methodSetting.showLabel) {
            title = (TextView) viewToControl.findViewById(R.id.title);
            title.setTypeface(methodTypeface);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setText(methodSetting.title);
        }
        viewToControl.setOnClickListener(this);
    }

    void setTitle(String newTitle){
        title.setText(newTitle);
    }


    @Override
    public void onClick(View v) {
        //the tag carries the setting to the click listeners
        v.setTag(methodSetting);

        //cycle to the next parameter value
        if(methodSetting.parameterValues != null) {
            // The new value is sent at once; the display updates when the event comes back through
            // qxHandler.
            qx_attr = getNextQX();
            S.comms().changeValueAbsolute(qx_attr, methodSetting.parameterKey);
        }

        //if click has timing, or if it opens a dialog
        if(methodSetting.onClickListener != null)
            methodSetting.onClickListener.onClick(v);
    }


    void qxHandler(QX.Event event) {
        if(event.isParameterIncluded("Timelapse Progress")){
            // Path and Duration text controls are clickable only at 0 or 100 percent.
            if (methodSetting.title.equalsIgnoreCase("Path") || methodSetting.title.equalsIgnoreCase("DURATION")) {
                final int progress = (int)event.value("Timelapse Progress");
                if(this instanceof TextMethodVC){
                    //path and duration labels are interactable on the detent points
                    isClickable(progress == 0 || progress == 100);
                }
            }
        }

        if(event.valueNull(methodSetting.parameterKey) != null) {
            qx_attr = event.valueNull(methodSetting.parameterKey).intValue();
            // Keeps cycling in step with values changed elsewhere.
            lastQX = qx_attr;
            updateState();
        }
    }

    //called by QX handler when the parameter value changes
    public void updateState() {
    }

/**********************************    Utilities    **********************************/

    //screen density
    float densityCoefficient(){
        return viewToControl.getResources().getDisplayMetrics().density;
    }

    void isClickable(boolean enabled) {
        // Does nothing if the state is unchanged; disabled views are drawn at half alpha.
        if(enabled != methodSetting.enabled) {
            viewToControl.setClickable(enabled);
            viewToControl.setAlpha(enabled ? 1f : .5f);
            methodSetting.enabled = enabled;
        }
    }
}
