package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.text.TextPaint;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.renrilin.connect.QX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The camera screen's method tabs and method fragments, on SharedFrag and FontsOverride.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFragTest {

    /** The host's part: the app's permissions granted, Bluetooth LE on, a rear camera. */
    private CameraActivity startCamera() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CameraCharacteristics rear = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(rear).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", rear);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        return controller.get();
    }

    private static String bigToastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * App keeps one link (QX) and the support library one local broadcast manager for the
     * process; both go, so the next test's App starts its own and gets none of these receivers.
     */
    @After
    public void endProcess() {
        QX qx = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "qx");
        if (qx != null) {
            qx.finish();
        }
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsShowTheBundledFontAndRequestTheirMethod() {
        CameraActivity camera = startCamera();
        TextView tab = camera.findViewById(R.id.tabs_tab2_btn);

        // The theme's monospace family now holds the bundled (proportional) font.
        TextPaint paint = tab.getPaint();
        assertTrue(paint.measureText("iiii") < paint.measureText("MMMM"));

        tab.performClick();
        assertEquals("No Device Connected!", bigToastText());
    }

    @Test
    public void methodFragmentRefreshesWhenShownAndReceivesEvents() {
        CameraActivity camera = startCamera();

        // The gimbal reports its active method (attribute 454); App places that tab.
        QX.broadcastQxEvent(RuntimeEnvironment.getApplication(), "Active Method top level",
                new double[]{454, App.MoviMethods.MOVI_LAPSE.ordinal()});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.getFragmentManager().findFragmentById(R.id.shared_fragHolder) instanceof DOHC_Movilapse);
        // Movilapse's refresh switches the camera to timelapse.
        assertTrue(camera.isTimelapse);

        QX.broadcastQxEvent(RuntimeEnvironment.getApplication(), QX.BTN_TRIGGER,
                new double[]{309, QX.BTN.PRESS.ordinal()});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reframe", bigToastText());
        assertTrue(App.reframeActive);

        // Logging on refreshes the shown fragment again, which clears the reframe.
        QX.raiseEvent(QX.Event.Type.LOGGED_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.reframeActive);
    }
}
