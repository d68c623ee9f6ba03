/*
 * Base for a control bound to one view. The constructor keeps the activity context and the main
 * view, and styles an optional title child in bold at 12sp. Subclasses implement toNextState,
 * which onClick calls when the main view itself is clicked.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

abstract class MoviControl implements View.OnClickListener{

    abstract void toNextState(Object... args);

    Typeface myGreatTypeface;
    TextView mTitle;
    View mView;
    Context context;

    public MoviControl(Fragment cameraInterface, View mainView){
        context = cameraInterface.getActivity();
        mView = mainView;
        // The title child may be absent; the constructor then skips styling, but setTitle needs it
        // to be present.
        mTitle = (TextView)mView.findViewById(R.id.title);
        myGreatTypeface = Typeface.createFromAsset(cameraInterface.getActivity().getAssets(), "DINPro-Bold.otf");

        if(mTitle!=null && myGreatTypeface!=null) {
            mTitle.setTypeface(myGreatTypeface);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    void prepTitleView(TextView helpView, String s){
        helpView.setTypeface(myGreatTypeface);
        helpView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        helpView.setText(s);
    }

    public MoviControl(Fragment cameraInterface, View mainView, String title){
        this(cameraInterface, mainView);
        setTitle(title);
    }

    void setTitle(String title){
        mTitle.setText(title);
    }

    @Override
    public void onClick(View view) {

        // Compares ids, so only clicks from a view with the main view's id advance the state, and
        // toNextState then gets no arguments.
        if(view.getId() == mView.getId())
            toNextState();
    }

    float densityCoefficient(){
        return context.getResources().getDisplayMetrics().density;
    }

}
