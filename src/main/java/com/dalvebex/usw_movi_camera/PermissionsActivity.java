package com.dalvebex.usw_movi_camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.CheckBox;

import com.renrilin.connect.S;

/**
 * Checks the app's permissions; once they are granted, displays onboarding (user manual)
 * or shows the camera view.
 */
public class PermissionsActivity extends Activity {

    /**
     * Must keep the same order and length as PERMISSION_RIDS, because onResume pairs the two
     * arrays by index.
     */
    private static final String[] PERMISSIONS = { Manifest.permission.CAMERA,
                                                  Manifest.permission.RECORD_AUDIO,
                                                  Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                  Manifest.permission.ACCESS_FINE_LOCATION };

    private static final int[] PERMISSION_RIDS   = { R.id.permissions_camera,
                                                     R.id.permissions_mic,
                                                     R.id.permissions_photos,
                                                     R.id.permissions_bluetooth };

    /**
     * Sets PermissionsActivity as this activity.
     * @param savedInstanceState Bundle which contains content of a previous instance's state
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FontsOverride.setDefaultFont(getApplication(), "MONOSPACE", "DINPro-Regular.otf");

        setContentView(R.layout.activity_permissions);
    }

    /**
     * Updates the permission check boxes. If all permissions have been granted, launches
     * onboarding or the camera activity.
     */
    @Override protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the system permission dialog, so the
        // boxes reflect the user's answers.
        for (int i = 0; i < PERMISSIONS.length; ++i) {
            ((CheckBox) findViewById(PERMISSION_RIDS[i])).setChecked(ActivityCompat.checkSelfPermission(this, PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED);
        }

        if (hasPermissionsGranted(this)) {
            // This activity stays open under onboarding. Onboarding sets show_onboarding to 0, so
            // the next resume here takes the camera branch.
            if (S.comms().getSafeParameterVal("show_onboarding") == 1) {
                startActivity(new Intent(this, OnboardingActivity.class));
            } else {
                // Hides the status and navigation bars; sticky immersive lets a swipe reveal them
                // only briefly.
                findViewById(R.id.topFrame).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                startActivity(new Intent(this, CameraActivity.class));
                finish();
            }
        }
    }

    /**
     * Disable system back button on permission activity, treat as though user pressed continue button in UI.
     */
    @Override public void onBackPressed() { onClickContinue(null); }

    /**
     * Starts the camera activity screen if all permissions are granted for device, otherwise requests them.
     * @param view View which was clicked
     */
    public void onClickContinue(View view) {
        // When all permissions are granted, this goes straight to the camera without consulting
        // show_onboarding.
        if (hasPermissionsGranted(this)) {
            startActivity(new Intent(this, CameraActivity.class));
            finish();
        } else {
            // The grant results are picked up by onResume, which rechecks every permission after
            // the dialog closes.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0);
        }
    }

    /**
     * Tell if all permissions have been granted for this device.
     * @param context Context over which device permissions are set
     */
    public static boolean hasPermissionsGranted(Context context) {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) { return false; }
        }

        return true;
    }
}
