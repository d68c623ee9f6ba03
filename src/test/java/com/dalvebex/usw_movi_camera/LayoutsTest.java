package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout of the app in the app's theme, so a layout that cannot inflate fails the build.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // The camera screen as the app builds it (attached, themed, not created): custom views get their Activity.
        Activity activity = Robolectric.buildActivity(CameraActivity.class).get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int inflated = 0;
        for (Field layout : R.layout.class.getFields()) {
            // One resource table holds the support library's layouts too; only the app's own are inflated.
            if (layout.getName().matches("(abc|design|mtrl|notification|select_dialog|support_simple)_.*")) {
                continue;
            }
            try {
                inflater.inflate(layout.getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + layout.getName() + " does not inflate", e);
            }
            inflated++;
        }
        assertTrue("only " + inflated + " layouts found", inflated >= 44);
    }
}
