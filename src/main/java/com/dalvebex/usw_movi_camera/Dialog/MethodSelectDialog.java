/*
 * Shows a grid of shooting methods and lets the user pick one; when the "Cinema Mode" value is
 * non-zero, it fades the grid out in favour of a basic panel. inflateDialog collects the
 * MethodView children of the upper and lower containers in order, binds each to the matching
 * App.MoviMethods entry and icon by index, and attaches one shared click listener. A click
 * requests the method through buttonClick, refreshes the highlight from App.prevSelTab, updates
 * CameraActivity and dismisses. QXR receives events and calls showMethods or hideMethods, which
 * share methodAnimator to cross-fade methodGroup and basicGroup.
 */
package com.dalvebex.usw_movi_camera.Dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.CameraActivity;
import com.dalvebex.usw_movi_camera.R;
import com.dalvebex.usw_movi_camera.settings.SettingsActivityTutorials;

import java.util.ArrayList;

public class MethodSelectDialog extends FFBaseDialog{
    /**
     * One listener serves every method view; it tells them apart by their integer tag.
     */
    View.OnClickListener mMethodOnClickListener;

    /**
     * Method views in grid order, upper children first, then lower; a view's position here equals
     * its tag and its index into App.MoviMethods and App.MoviMethodIcons.
     */
    ArrayList<View> mMethodContainers;

    @Override
    public AlertDialog.Builder inflateDialog(AlertDialog.Builder builder, Bundle arguments) {
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        ViewGroup inflateThis = (ViewGroup) findViewById(R.id.dialogContent);
        layoutInflater.inflate(R.layout.future_proof_method_select, inflateThis, true);

        mMethodOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClick(view);
                // The highlight reflects whatever App.prevSelTab holds after the request above.
                updateSelectedState();
                // updateUI runs only when the host is a CameraActivity; other hosts get no
                // refresh.
                if(getActivity() instanceof CameraActivity)
                    ((CameraActivity) getActivity()).updateUI();

                dismiss();
            }
        };


        mMethodContainers = new ArrayList<>();

        ViewGroup upperContainer = (ViewGroup)findViewById(R.id.upperLinearContainer);
        ViewGroup lowerContainer = (ViewGroup)findViewById(R.id.lowerLinearContainer);

        for(int index = 0; index < upperContainer.getChildCount(); index++)
            mMethodContainers.add(upperContainer.getChildAt(index));
        for(int index = 0; index < lowerContainer.getChildCount(); index++)
            mMethodContainers.add(lowerContainer.getChildAt(index));

        // Every child must be a MethodView, and there may be no more children than MoviMethods
        // values and icons. Otherwise the cast or the array lookup fails. Example: the fifth view
        // gets tag 4, MoviMethods.values()[4] as its label and MoviMethodIcons[4] as its icon.
        for(int index = 0; index < mMethodContainers.size(); index++){
            MethodView mv = ((MethodView)mMethodContainers.get(index));
            mv.setTag(index);
            mv.setMethod(App.MoviMethods.values()[index].toString());
            mv.setMethodIconResId(App.MoviMethodIcons[index]);
            mv.setSelected(index == App.prevSelTab);
            mv.setOnClickListener(mMethodOnClickListener);
        }

        ((TextView) this.view.findViewById(R.id.enable_ninja)).setTypeface(App.regularTypeFace);

        this.view.findViewById(R.id.learn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SettingsActivityTutorials.class));
            }
        });

        methodGroup = findViewById(R.id.methodDialog);
        basicGroup = findViewById(R.id.basic_dialog);

        // Animates the alpha of methodGroup, and the update listener mirrors it onto basicGroup as
        // one minus that value. Example: at methodGroup alpha 0.25, basicGroup is at 0.75.
        methodAnimator = ObjectAnimator.ofFloat(methodGroup, "alpha", 1f);
        methodAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                basicGroup.setAlpha(1f - (float)animation.getAnimatedValue());

            }
        });



        // QXR.onReceive acts on events carrying "Cinema Mode" to decide which group is shown.
        S.comms().requestValue("Cinema Mode");

        return builder;
    }

    void updateSelectedState(){
        for(View method: mMethodContainers) {
            method.setSelected((int)method.getTag() == App.prevSelTab);
        }
    }

    /**
     * Tags 0 to 7 request MAJESTIC through ABOUT in the order listed, and any other tag requests
     * MENU. This mapping is written out here, separately from the values() order used for the
     * labels, so the two orders must agree.
     */
    public void buttonClick(View view){
        switch ((int)view.getTag()){
            case 0:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.MAJESTIC); break;
            case 1:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.ECHO);break;
            case 2:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.MOVI_LAPSE);break;
            case 3:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.TIMELAPSE);break;
            case 4:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.ORBIT);break;
            case 5:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.ROLLIE);break;
            case 6:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.SMART_POD);break;
            case 7:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.ABOUT);break;
            default:((App)getActivity().getApplicationContext()).requestMethod(App.MoviMethods.MENU);
        }
        // Timelapse is turned on for tags 2 (MOVI_LAPSE) and 3 (TIMELAPSE) and turned off for
        // every other tag.
        if(getActivity() instanceof CameraActivity)
            ((CameraActivity) getActivity()).setTimelapse((int)view.getTag() == 3 || (int)view.getTag() == 2);
    }

    @Override
    protected BroadcastReceiver getAQXR() {
        return new QXR(this);
    }

    View methodGroup;
    View basicGroup;
    ObjectAnimator methodAnimator;

    /**
     * Holds the dialog it drives; getAQXR passes the current dialog to the one-argument
     * constructor.
     */
    public static class QXR extends BroadcastReceiver{
        MethodSelectDialog methodSelectDialog;

        public QXR(MethodSelectDialog msd){
            methodSelectDialog = msd;
        }

        public QXR(){
        }

        @Override
        public void onReceive(Context context, Intent data) {
            QX.Event event = new QX.Event(data);
            // Events without a Cinema Mode value change nothing; a value of 0 shows the methods,
            // and any other value hides them.
            if(event.valueNull("Cinema Mode") != null){
                if(event.value("Cinema Mode") == 0){
                    methodSelectDialog.showMethods(); //if cine mode is on then do not show the methods
                }else{
                    methodSelectDialog.hideMethods();
                }
            }
        }
    }

    /**
     * Stays true until showMethods first runs; while it is true, hideMethods hides methodGroup at
     * once instead of only fading it.
     */
    boolean hidebeforeshow = true;

    void showMethods(){
        hidebeforeshow = false;
        // Drops the end listener that hideMethods may have left, so a pending hide cannot reset
        // methodGroup after this show has started.
        methodAnimator.removeAllListeners();

        updateSelectedState();

        methodAnimator.setFloatValues(1f);
        methodAnimator.start();
        methodGroup.setClickable(true);
        basicGroup.setClickable(false);
        // basicGroup disappears at once instead of fading, and it stops taking clicks.
        basicGroup.setVisibility(View.INVISIBLE);
    }

    void hideMethods(){
        if(hidebeforeshow) {
            methodGroup.setVisibility(View.INVISIBLE);
        }
        methodAnimator.setFloatValues(0f);
        methodAnimator.start();
        methodGroup.setClickable(false);
        basicGroup.setClickable(true);
        basicGroup.setVisibility(View.VISIBLE);

        // When the fade to 0 ends, alpha is pinned at 0 and methodGroup is made VISIBLE again, so
        // the next showMethods can fade it in. removeAllListeners removes only this end listener,
        // not the update listener that drives basicGroup.
        methodAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                updateSelectedState();
                methodAnimator.removeAllListeners();
                methodGroup.setAlpha(0f);
                methodGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }
    void onClickToTutorials(View view){
    }
}
