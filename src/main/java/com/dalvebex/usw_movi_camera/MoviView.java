/*
 * A row for one Movi device. onFinishInflate looks up the id text, tap-to-connect, disconnect,
 * checkmark and gradient children and styles the disconnect label. setConnected swaps which of
 * them are visible, and touches fade the gradient in and out as press feedback.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MoviView extends LinearLayout{

    TextView deviceID;
    View disconnect, tapToConnect, checkbox, gradient;
    ObjectAnimator alphaAnimation;

    /**
     * On touch down the gradient fades from 0 to 1 over 500 ms, a move cancels the fade and leaves
     * the current alpha, and touch up reverses it. The event still goes to super, so click
     * listeners fire.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getActionMasked()==MotionEvent.ACTION_DOWN && alphaAnimation!=null) {

            alphaAnimation.start();
        }
        if (event.getActionMasked()==MotionEvent.ACTION_MOVE && alphaAnimation!=null) {
            alphaAnimation.cancel();
        }if (event.getActionMasked()==MotionEvent.ACTION_UP && alphaAnimation!=null) {
            alphaAnimation.reverse();
        }
        return super.onTouchEvent(event);
    }

    public MoviView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        deviceID = (TextView) findViewById(R.id.movi_id);
        deviceID.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        tapToConnect = findViewById(R.id.tap_to_connect);
        disconnect = findViewById(R.id.disconnect_button);
        ((TextView)disconnect.findViewById(R.id.ttcon_textview)).setText(getResources().getString(R.string.disconnect));
        ((TextView)disconnect.findViewById(R.id.ttcon_textview)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        gradient = findViewById(R.id.gradient);
        checkbox = findViewById(R.id.checkmark);

        // Animates the gradient child's alpha property, so each press starts the gradient at zero
        // and a held press ends fully opaque.
        alphaAnimation = ObjectAnimator.ofFloat(gradient, "alpha", 0.0f, 1.0f);
        alphaAnimation.setDuration(500);

        ((TextView)disconnect.findViewById(R.id.ttcon_textview)).setTextColor(getResources().getColor(R.color.corporate_red));
        ((TextView)disconnect.findViewById(R.id.ttcon_textview)).setTypeface( App.mediumTypeFace);
        ((CardView)disconnect.findViewById(R.id.cardBackground)).setCardBackgroundColor(getResources().getColor(R.color.transviscent));
    }

    void setDeviceID(String s){
        deviceID.setText(s);
    }

    String getDeviceID(){
        return (String) deviceID.getText();
    }


    /**
     * Connected shows the checkmark and disconnect button and hides tap-to-connect and the id
     * text; disconnected is the reverse.
     */
    void setConnected(boolean b) {
        checkbox.setVisibility(b ? View.VISIBLE : View.GONE);
        tapToConnect.setVisibility(b ? View.GONE : View.VISIBLE);
        disconnect.setVisibility(b ? View.VISIBLE : View.GONE);
        deviceID.setVisibility(b ? View.GONE : View.VISIBLE);
    }

}
