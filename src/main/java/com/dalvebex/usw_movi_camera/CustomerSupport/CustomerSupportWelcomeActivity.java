/*
 * Entry screen for support mode. Start dims the layout, shows a spinner and begins data
 * collection. The timer hook polls CustomerSupportData until the state is READY, which opens the
 * send screen, or ERROR, which restores the controls.
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dalvebex.usw_movi_camera.R;
import com.dalvebex.usw_movi_camera.SharedActivity;

public class CustomerSupportWelcomeActivity extends SharedActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support_welcome);
        setUI(false);
    }

    // START BUTTON
    public void onClickStart(View view)
    {
        setUI(true);
        CustomerSupportData.start(this);
    }

    // EXIT BUTTON
    public void onClickExit(View view)
    {
        setUI(false);
        finish();
    }

    private void setUI(boolean working)
    {
        ProgressBar mSpinner = findViewById(R.id.csw_spinner);
        LinearLayout mHolder = findViewById(R.id.csw_layout);
        Button mButton = findViewById(R.id.csw_start_button);

        mSpinner.setVisibility(working ? View.VISIBLE : View.GONE);
        mHolder.setAlpha(working ? 0.3f : 1f);
        mButton.setVisibility(working ? View.GONE : View.VISIBLE);
    }

    @Override
    public void sharedUiTimer(){
        // This is the package-level STATE. Because it is static, a READY left from an earlier
        // collection sends this screen straight to the send activity.
        STATE state = CustomerSupportData.getState(this);
        if (state == STATE.READY){
            setUI(false);
            startActivity(new Intent(this, CustomerSupportSendActivity.class));
            finish();
        } else if (state == STATE.ERROR){
            setUI(false);
        }
    }
}
