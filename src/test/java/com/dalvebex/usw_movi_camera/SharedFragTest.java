package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextPaint;
import android.widget.TextView;

import com.renrilin.connect.QX;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The camera screen's method tabs and method fragments, on SharedFrag and FontsOverride.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFragTest {

    @Rule
    public final Host host = new Host();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsShowTheBundledFontAndRequestTheirMethod() {
        CameraActivity camera = Host.startCamera();
        TextView tab = camera.findViewById(R.id.tabs_tab2_btn);

        // The theme's monospace family now holds the bundled (proportional) font.
        TextPaint paint = tab.getPaint();
        assertTrue(paint.measureText("iiii") < paint.measureText("MMMM"));

        tab.performClick();
        assertEquals("No Device Connected!", Host.bigToastText());
    }

    @Test
    public void methodFragmentRefreshesWhenShownAndReceivesEvents() {
        CameraActivity camera = Host.startCamera();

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
        assertEquals("Reframe", Host.bigToastText());
        assertTrue(App.reframeActive);

        // Logging on refreshes the shown fragment again, which clears the reframe.
        QX.raiseEvent(QX.Event.Type.LOGGED_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.reframeActive);
    }
}
