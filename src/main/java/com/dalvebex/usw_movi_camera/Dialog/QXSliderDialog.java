/*
 * Shows a vertical drag control for the parameter named by QX_METHOD_STRING. Dragging on the
 * dialog frame moves a bar and sends the new value, and incoming QX events update the bar height
 * and the number shown. The touch listener passes finger movement to deltaHandler, which keeps the
 * bar position in pixels (lastVaPX) and turns it into a value up to maxVal. QXR fills in the
 * units, minVal and maxVal on first use, stores the latest value and redraws. deltaHandler relies
 * on maxVal and minVal having been set by an event first.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;
import com.dalvebex.usw_movi_camera.RecordingComponent;

public class QXSliderDialog extends FFBaseDialog {
    public static final String TAG = "QX.Slider";

    @Override
    public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle arguments) {

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup inflateThis = (ViewGroup) findViewById(R.id.dialogContent);
        layoutInflater.inflate(R.layout.short_durration_frame, inflateThis, true);


        Typeface mTypefaceRegular = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Regular.otf");
        durration = (TextView) this.findViewById(R.id.text);
        durration.setTextSize(TypedValue.COMPLEX_UNIT_DIP,55);
        durration.setTypeface(mTypefaceRegular);

        rangeProgress =  this.findViewById(R.id.progress);
        // Fades the bar in over 100 ms; QXR starts it only once, on the first event.
        alphaAnimator = ObjectAnimator.ofFloat(rangeProgress,"alpha", 1f).setDuration(100);

        dailogFrame = findViewById(R.id.dialog_frame);


        setOnTouchListener();

        return builder;
    }

    View dailogFrame;
    TextView durration;
    View rangeProgress;
    ObjectAnimator alphaAnimator;
    double currTargetTime = 60;
    String units = "";
    float lastY = 0f;
    boolean animationHasRun = false;
    float pixelDeltaY = 0f;
    float lastVaPX = 0f;
    /**
     * -1 marks a value not yet known; QXR fills lastVa from events and fills maxVal and minVal
     * from the parameter's bounds.
     */
    int lastVa = -1;
    int maxVal = -1;
    int minVal = -1;

    private void setOnTouchListener(){
        dailogFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // ACTION_DOWN only records the starting point; every other action, UP and CANCEL
                // included, sends the distance moved since the previous event. Screen Y grows
                // downward, so dragging up gives a positive delta.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastY = event.getY();
                }else {
                    pixelDeltaY = lastY - event.getY();

                    deltaHandler(pixelDeltaY);

                    lastY = event.getY();
                }

                return true;
            }

        });
    }

    void deltaHandler(float deltaBy){
        Log.e(TAG, "Delta By: " + deltaBy);
        int height = dailogFrame.getHeight();
        Log.e(TAG, "height: " + height);
        Log.e(TAG, "max $VAL: " + maxVal);
        Log.e(TAG, "min $VAL: " + minVal);
        Log.e(TAG, "laPX $VAL: " + lastVaPX);
        Log.e(TAG, "la $VAL: " + lastVa);
        // Maps the frame height onto 0..maxVal and moves the bar by a quarter of the drag.
        // Example: height 600 and maxVal 120 give 5 px per unit, so minVal 10 puts the floor at 50
        // px. A 40 px drag moves the bar by 10 px, and a bar at 300 px sends 300/600*120 = 60.
        float pxPerSec = (1f * height )/ maxVal;

        lastVaPX = Math.min(height,Math.max(( minVal * pxPerSec), (lastVaPX + (deltaBy / 4f))));

        S.comms().changeValueAbsolute(1.0, "tempos_disco");
        S.comms().changeValueAbsolute((double)lastVaPX / (double)height * maxVal, QX_METHOD_STRING);
    }

    @Override
    protected BroadcastReceiver getAQXR() {
        return new QXR();
    }

    /**
     * As an inner class it reads and writes the dialog's fields directly.
     */
    public class QXR extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent data) {
            QX.Event event = new QX.Event(data);
            if(event.valueNull(QX_METHOD_STRING) != null){
                Log.e(TAG ,"we in here @ SDC,onRecieve");
                // Units are looked up on the first event that carries a value and reused
                // afterwards.
                if(units == null || units.equals("")) {
                    units = S.comms().getSafeParameterUnit(QX_METHOD_STRING);
                }
            }

            if(event.valueNull(QX_METHOD_STRING) != null) {
                lastVa = (int) event.value(QX_METHOD_STRING);
            }

            if(maxVal == -1){
                Double paramMax = S.globals().getParameter(QX_METHOD_STRING).maxVal();
                if(paramMax != null)
                    maxVal = paramMax.intValue();
            }
            if(minVal == -1){
                Double paramMin = S.globals().getParameter(QX_METHOD_STRING).minVal();
                if(paramMin != null)
                    minVal = paramMin.intValue();
            }
            // The bar position is seeded from the received value only while it is still 0 and
            // maxVal is known; after that, only drags move the bar. Example: lastVa 30, maxVal 120
            // and height 600 give 150 px.
            if((lastVaPX == -1 || lastVaPX == 0) && maxVal != -1){
                lastVaPX = (1f * lastVa / maxVal) * dailogFrame.getHeight();
            }


            if(!animationHasRun) {
                alphaAnimator.start();
                animationHasRun = true;
            }

            rangeProgress.getLayoutParams().height = (int) lastVaPX;

            // For echo_duration the value is multiplied by 1000 before being formatted as a
            // duration; other keys show the raw number followed by its unit.
            if(QX_METHOD_STRING.equals("echo_duration"))
                durration.setText(RecordingComponent.getFormattedDurration(0l,lastVa * 1000));
            else
                durration.setText(lastVa + units);
            // Applies the height set directly on the layout params above.
            rangeProgress.requestLayout();
        }
    }
}
