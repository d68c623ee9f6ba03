/*
 * Placeholder screen that only inflates activity_not_implemented and has no other behaviour.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.os.Bundle;

public class NotImplementedActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_implemented);
    }
}
