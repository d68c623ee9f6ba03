/*
 * Hosts a set of method widgets built from a MethodData description and routes parameter events to
 * them. loadData resets the controller list and calls preformLayout, which inflates one wrapper
 * per MethodSetting, fills its container with a subcomponent chosen by ViewType, and creates the
 * matching SuperMethodVC. While the view is attached to a window, a QXR receiver registered with
 * the local broadcast manager for the "EventKey" action turns each intent into a QX.Event and
 * passes it to every controller. setParent supplies the Activity used for dialogs and broadcasts,
 * and setFragment supplies the source handed to progress widgets.
 */
package com.dalvebex.usw_movi_camera.MoviToolbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renrilin.connect.QX;
import com.dalvebex.usw_movi_camera.Dialog.FFBaseDialog;
import com.dalvebex.usw_movi_camera.Dialog.QXSliderDialog;
import com.dalvebex.usw_movi_camera.R;

import java.util.ArrayList;
import java.util.Map;

public class MethodToolbarViewController extends LinearLayout{

    //static fields
    public static final String TAG = "MethodToolbarVControler";

    //fields

    BroadcastReceiver mQxReceiver;
    /**
     * Set by loadData; preformLayout reads its methodSettings array, so loadData must run before
     * any layout.
     */
    MethodData mMethodData;
    /**
     * Null until loadData runs; receiveEventWhenVisible checks for that, and
     * getSuperMethodVCByTitle expects it to be set.
     */
    ArrayList<SuperMethodVC> mMethodViewControllers;


    /**
     * When null, getContext() is used instead to reach the local broadcast manager.
     */
    Activity parent = null;
    Fragment fragment = null;

    //click listener that opens the slider dialog for the clicked method
    public View.OnClickListener mOnClickListenerOpensDialog;

    //constructor
    public MethodToolbarViewController(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //Getters and Setters
    public void setParent(Activity parent){
        Log.e(TAG, "parent set!");
        this.parent = parent;
        // Created here, so it is null until setParent runs, and a MethodSetting built with it
        // before then carries null. The listener reads the clicked view's tag as a MethodSetting,
        // which SuperMethodVC.onClick sets just before it calls this listener.
        mOnClickListenerOpensDialog = v -> {
            FragmentManager fragmentManager = MethodToolbarViewController.this.parent.getFragmentManager();
            FFBaseDialog dialog = new QXSliderDialog();
            Bundle bundle = new Bundle();
            // The dialog receives the parameter key and the title through its arguments bundle.
            bundle.putString("com.ffsys.QX_METHOD", ((MethodSetting)v.getTag()).parameterKey);
            bundle.putString("com.ffsys.DIALOG_TITLE", ((MethodSetting)v.getTag()).title);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "Comptroller");
        };
    }

    public void setFragment(Fragment myFrag){
        Log.e(TAG, "fragment set; " + ((myFrag instanceof Pathos)? "is Pathos!" : ""));
        fragment = myFrag;
    }

/*******************************    I'm in the List    **************************************/

    //make sure to add new views to the ViewType Enumerator
    public static class MethodData{
        String title;
        MethodSetting[] methodSettings;
        boolean isSelected = false;

        public MethodData(String title, MethodSetting[] methodSettings){
            this.title = title;
            this.methodSettings = methodSettings;
        }
    }

    /**
     * Describes one widget: its label, the parameter key it shows and changes, its ViewType, an
     * optional map from value to label whose keys a click cycles through, and an optional extra
     * click action.
     */
    public static class MethodSetting{
        public String title;
        public String parameterKey;
        ViewType type;
        Map<Integer, String> parameterValues;
        View.OnClickListener onClickListener;
        /**
         * isClickable compares against this flag, so alpha and clickability change only when the
         * state flips.
         */
        boolean enabled = true; //for text views
        boolean showLabel = true; //default

        public MethodSetting(String title, String parameterKey, ViewType type, Map<Integer, String> parameterValues, View.OnClickListener onClickListener){
            this.title = title;
            this.parameterKey = parameterKey;
            this.type = type;
            this.parameterValues = parameterValues;
            this.onClickListener = onClickListener;
            this.enabled = true;
            this.showLabel = true;
        }

        //for methods without parameter values
        public MethodSetting(String title, String parameterKey, ViewType type, View.OnClickListener onClickListener) {
            this.title = title;
            this.parameterKey = parameterKey;
            this.type = type;
            this.onClickListener = onClickListener;
            this.enabled = true;
            this.showLabel = true;
            // Without a map a click changes no value, although SuperMethodVC gives settings titled
            // tilt or roll a 0/1 locked/unlocked map.
            this.parameterValues = null;
        }

    }

/*******************************    Method Management Functions    **************************************/

    //sets up the layout for the view based on the method data object
    public void preformLayout(){
        //dump all views
        removeAllViews();
        //go through each method setting in the data object and add it to the layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        SuperMethodVC vc = null;
        // Each setting adds one wrapper view and one entry to mMethodViewControllers, in the same
        // order. Calling this directly, without loadData, replaces the views but appends to the
        // existing controller list.
        for(MethodSetting setting : mMethodData.methodSettings){
            //create the wrapping view
            View methodComponent = inflater.inflate(R.layout.method_component, this, false);

            //it should contain a reference to the parameter it is representing
            methodComponent.setTag( setting.parameterKey);

            //the subcomponent container; the method component gets added to the tree later
            ViewGroup subcomponentInternalHole = (ViewGroup) methodComponent.findViewById(R.id.componentContainer);

            // With the label hidden, the container's own children are cleared before the
            // subcomponent goes in, and SuperMethodVC then skips looking up the title view.
            if(!setting.showLabel) subcomponentInternalHole.removeAllViews();
            //inflate the selected child component
            switch (setting.type){
                case TEXT:
                    inflater.inflate(R.layout.text_method_subcomponent, subcomponentInternalHole);
                    vc = new TextMethodVC(subcomponentInternalHole, setting);
                    break;
                case IMAGE:
                    inflater.inflate(R.layout.image_method_subcomponent, subcomponentInternalHole);
                    vc = new ImageMethodVC(subcomponentInternalHole, setting);
                    break;
                case PROGRESS:
                    inflater.inflate(R.layout.progress_method_subcomponent, subcomponentInternalHole);
                    // The Pathos source is attached after construction, and only when the fragment
                    // from setFragment implements Pathos; otherwise both points stay unset and the
                    // frame keeps its width.
                    vc = new ProgressMethodVC(subcomponentInternalHole, setting);
                    //pass the pathos
                    if(fragment instanceof Pathos){
                        ((ProgressMethodVC)vc).setPathosSource((Pathos) fragment);
                    }
                    break;
                case WINDOW:
                    inflater.inflate(R.layout.window_method_subcomponent, subcomponentInternalHole);
                    vc = new WindowMethodVC(subcomponentInternalHole, setting);
                    break;
            }
            mMethodViewControllers.add(vc);
            addView(methodComponent);
        }
        requestLayout();
    }

    //takes in a data object and preforms the layout;
    public void loadData(MethodData data){
        // A new list sized to the settings replaces the controllers from any earlier data before
        // the layout runs.
        mMethodViewControllers = new ArrayList<>(data.methodSettings.length);

        mMethodData = data;
        preformLayout();
    }

    public void receiveEventWhenVisible(QX.Event event){
        // Controllers receive events in layout order, and null entries are skipped.
        if(mMethodViewControllers != null) for(SuperMethodVC vc : mMethodViewControllers) if(vc != null) vc.qxHandler(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the same choice of context as the registration in onAttachedToWindow.
        if (mQxReceiver != null)
           LocalBroadcastManager.getInstance(parent == null? getContext() : parent).unregisterReceiver(mQxReceiver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.e(TAG, "ATTACHED TO WINDOW");
        // A new QXR is registered on each attach and removed on detach, so events reach the
        // widgets only while the view is in a window.
        LocalBroadcastManager.getInstance(parent == null? getContext() : parent).registerReceiver(
                mQxReceiver = new QXR(this),
                new IntentFilter("EventKey"));
    }

    //linear search by title
    public SuperMethodVC getSuperMethodVCByTitle(String title){
        // The match ignores case; returns the first match, or null when no title matches.
        for(SuperMethodVC vc : mMethodViewControllers) if(vc.methodSetting.title.equalsIgnoreCase(title)) return vc;
        return null;
    }

    //QX event receiver class for Broadcast Manager
    public static class QXR extends BroadcastReceiver {
        MethodToolbarViewController methodToolbarViewController;

        public QXR(MethodToolbarViewController methodToolbarViewController){
            this.methodToolbarViewController = methodToolbarViewController;
        }

        /**
         * With this constructor the toolbar reference stays null, so onReceive drops every event.
         */
        public QXR(){
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Wraps the received intent in a QX.Event before handing it to the toolbar.
            QX.Event event =  new QX.Event(intent);
            if(methodToolbarViewController != null) methodToolbarViewController.receiveEventWhenVisible(event);
        }
    }

    public enum ViewType{
        TEXT,IMAGE,PROGRESS,WINDOW
    }

}
