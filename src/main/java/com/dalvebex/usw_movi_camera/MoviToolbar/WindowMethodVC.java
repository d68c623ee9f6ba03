/*
 * Shows a window size as a card whose width animates between fractions of the container width. The
 * value index in qx_attr picks a width from windowWidth, and each updateState, reached from events
 * through the base handler, animates from the previous step's width to the new one. The animator
 * also gates input: clicks and updates that arrive while it runs are dropped, although qx_attr
 * still changes.
 */
package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.animation.ValueAnimator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.R;

public class WindowMethodVC extends SuperMethodVC {

    //animates the width of the window card with a ValueAnimator
    private CardView mWindowSize;
    /**
     * The first animation starts from width 0 instead of from the previous step's width.
     */
    private boolean initialUpdate = true;
    private ValueAnimator widthAnimator;

    //number represents how wide the window is
    private float[] windowWidth = new float[]{0,1,3,5};

    public WindowMethodVC(ViewGroup viewToControl, MethodToolbarViewController.MethodSetting methodSetting){
        super(viewToControl, methodSetting);
        TAG = "WindowMethodVC";
        mWindowSize = (CardView)viewToControl.findViewById(R.id.window_component);
        // The start value, end value and duration are replaced before each run in updateWindow.
        widthAnimator = ValueAnimator.ofFloat(0.f,0.f).setDuration(300);
        widthAnimator.setInterpolator( new FastOutSlowInInterpolator());

        //initialize from the cached parameter value
        try {
            // Seeds qx_attr from the cached formatted value when it parses as an integer;
            // otherwise qx_attr keeps Integer.MIN_VALUE, which the width helpers reset to 0.
            if(S.comms().getSafeParameterFormattedVal(methodSetting.parameterKey).length() > 0)
                qx_attr = Integer.parseInt(S.comms().getSafeParameterFormattedVal(methodSetting.parameterKey));
        }catch (Exception E){
            E.printStackTrace();
            Log.e(TAG, "error in Quick QX param grab");
        }

    }



    @Override
    public void onClick(View v) {
        //ignore clicks while the window is animating
        if(widthAnimator == null || !widthAnimator.isRunning())
            super.onClick(v);
    }

    //special override for the window width handler
    @Override
    public void updateState(){
        super.updateState();
        updateWindow();

    }

    @Override
    void qxHandler(QX.Event event) {
        super.qxHandler(event);


    }

    private float getPrevWidth(){
        // Out-of-range values are reset to 0 in qx_attr itself. Index 0 wraps to the last value in
        // the setting's map, so with four values the previous width is 5/5, the full container.
        if(qx_attr > (windowWidth.length -1) || qx_attr < 0) qx_attr = 0;
        return (windowWidth[ qx_attr == 0 ? methodSetting.parameterValues.size() - 1 : qx_attr -1]/5f * viewToControl.getWidth() );
    }

    private float getWouldBeWidth(){
        if(qx_attr > (windowWidth.length -1) || qx_attr < 0) qx_attr = 0;
        // Returns 0 until the container has been laid out, because getWidth() is 0 before then.
        return viewToControl.getWidth() * (windowWidth[qx_attr]/5f);
    }

    private void updateWindow(){
        if( widthAnimator != null && !widthAnimator.isRunning() ){
            // Step 1 animates in 100 ms and every other step in 200 ms.
            widthAnimator.setDuration(qx_attr == 1? 100 : 200);
            widthAnimator.setFloatValues( initialUpdate ? 0 : getPrevWidth(),getWouldBeWidth());
            initialUpdate = false;
            // Clearing the old listeners keeps exactly one listener per run.
            widthAnimator.removeAllUpdateListeners();
            widthAnimator.addUpdateListener(animator -> {
                    if(qx_attr == 4) mWindowSize.setRadius( animator.getAnimatedFraction() * 8 * densityCoefficient());
                    // When moving to step 0, the corner radius falls from 8 dp to 0 over the run.
                    if(qx_attr == 0) mWindowSize.setRadius( (1 - animator.getAnimatedFraction()) * 8 * densityCoefficient());
                // The animated float is truncated to whole pixels.
                Integer windowWidth = (int)((Float)animator.getAnimatedValue()).floatValue();
                mWindowSize.getLayoutParams().width = windowWidth;
                mWindowSize.requestLayout();
            });
            widthAnimator.start();

        }
    }
}
