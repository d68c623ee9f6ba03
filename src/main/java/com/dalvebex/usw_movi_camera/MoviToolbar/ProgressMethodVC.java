/*
 * Drives a progress widget with start and end markers: a bar filled from the "Timelapse Progress"
 * parameter, and two card backgrounds coloured by whether points A and B are set. The point flags
 * and the title text come from an optional Pathos source, read in updateState; events for a
 * release or long press of the "Fromo Button Trigger" make it read them again.
 * MethodToolbarViewController attaches the source after construction, and attaching it can also
 * widen the frame.
 */
package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.dalvebex.usw_movi_camera.R;

public class ProgressMethodVC extends SuperMethodVC{

    ValueAnimator progressAnimator;

    TextView leftLetter, rightLetter;
    CardView leftLetterBackground,rightLetterBackground;
    ProgressBar mProgressBar;
    boolean wide = false;
    boolean pointASet = false;
    boolean pointBSet = false;

    private Pathos pathosSource;

    public void setPathosSource(Pathos pathosSource) {
        this.pathosSource = pathosSource;
        // The width is decided only here; without a source, wide stays false and the frame keeps
        // its layout size.
        if(pathosSource != null)
            wide = pathosSource.shouldMethodVCBeWide();
        // resize framelayout here
        if(wide){
            // Converts 150 dp to pixels; at density 2.0 the frame becomes 300 px wide.
            viewToControl.findViewById(R.id.method_subcomponent_frame).getLayoutParams().width = (int)(densityCoefficient() * 150);
            viewToControl.findViewById(R.id.method_subcomponent_frame).requestLayout();
        }
    }

    public ProgressMethodVC(ViewGroup viewToControl, MethodToolbarViewController.MethodSetting methodSetting) {
        super(viewToControl, methodSetting);
        //note, title, as with the text vc, gets handled by the super

        TAG = "ProgressMethodVC";

        // The typeface is loaded from assets separately for every instance.
        Typeface dinPro = Typeface.createFromAsset(viewToControl.getResources().getAssets(), "DINPro-Medium.otf");

        leftLetter = (TextView)viewToControl.findViewById(R.id.startLabel);
        rightLetter = (TextView)viewToControl.findViewById(R.id.endLabel);

        leftLetter.setTypeface(dinPro);
        rightLetter.setTypeface(dinPro);

        leftLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        rightLetter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        leftLetterBackground = (CardView)viewToControl.findViewById(R.id.startBackground);
        rightLetterBackground = (CardView)viewToControl.findViewById(R.id.endBackground);

        mProgressBar = (ProgressBar)viewToControl.findViewById(R.id.progressBar);
    }

    @Override
    void qxHandler(QX.Event event) {
        super.qxHandler(event);

        if(event.isButtonEvent("Fromo Button Trigger", QX.BTN.RELEASE) || event.isButtonEvent("Fromo Button Trigger", QX.BTN.LONG_PRESS))
            updateState();
        if(event.isParameterIncluded("Timelapse Progress")){
            // Progress is treated as a percentage from 0 to 100.
            mProgressBar.setMax(100);

            // The animated setProgress overload exists from API 24 (N); older devices jump
            // straight to the new value.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                mProgressBar.setProgress((int) event.value("Timelapse Progress"),true);
            else
                mProgressBar.setProgress((int) event.value("Timelapse Progress"));
        }
    }

    @Override
    public void updateState() {
        super.updateState();
        //grab the states from the Pathos
        if(pathosSource != null) {
            // Without a source the flags keep their last values, which start as false, so both
            // markers show red.
            pointASet = pathosSource.getPointASet();
            pointBSet = pathosSource.getPointBSet();
            // Only a String state changes the title: underscores become spaces and the text is
            // upper-cased, so "set_start" becomes "SET START".
            if( pathosSource.getState() instanceof String)
               setTitle(((String) pathosSource.getState()).replaceAll("_"," ").toUpperCase());
        }

        // A set point uses the trident colour and an unset point the red one.
        leftLetterBackground.setCardBackgroundColor(viewToControl.getResources().getColor( pointASet? R.color.corporate_trident : R.color.corporate_red ));
        rightLetterBackground.setCardBackgroundColor(viewToControl.getResources().getColor( pointBSet? R.color.corporate_trident : R.color.corporate_red ));
        }

}
