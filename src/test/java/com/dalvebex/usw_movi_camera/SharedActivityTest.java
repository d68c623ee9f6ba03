/*
 * Drives the firmware-update screens under Robolectric, advancing main-looper time by hand to show
 * that screen changes happen on timer ticks and not during setup. Fw2UpdateActivity is built after
 * the globals are set as for a finished transfer. One second later it starts Fw3CompleteActivity
 * and closes itself. The intent it started is then used to build Fw3CompleteActivity, whose title
 * and button change only after a full second.
 */
package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renrilin.connect.S;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The firmware screens update only through SharedActivity's timer.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedActivityTest {

    @Rule
    public final Host host = new Host();

    @Test
    public void firmwareScreensMoveOnAndShowTheResultOnTimerTicks() {
        // As the flasher leaves the globals after a successful transfer.
        S.globals().slfOperation = 0;
        // Both globals are set before buildActivity, so they are already in place when the
        // activity's timer first reads them.
        S.globals().slfResultRID = R.string.firmware_done_v2;

        ActivityController<Fw2UpdateActivity> update = Robolectric.buildActivity(Fw2UpdateActivity.class).setup();
        // Setup alone starts nothing, so a move started directly from onCreate or onResume would
        // fail this check.
        assertNull(shadowOf(update.get()).getNextStartedActivity());
        // On the paused main looper, delayed runnables run only when idleFor moves the clock
        // forward. One second covers the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(update.get()).getNextStartedActivity();
        assertEquals(Fw3CompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(update.get().isFinishing());

        // Fw3 ticks once a second, its state moving in sharedTimer before sharedUiTimer shows it.
        ActivityController<Fw3CompleteActivity> result = Robolectric.buildActivity(Fw3CompleteActivity.class, next).setup();
        Fw3CompleteActivity complete = result.get();
        TextView title = complete.findViewById(R.id.fwc_text1);
        assertEquals("FILES TRANSFERRED", title.getText().toString());
        // The button starts fully transparent and becomes visible together with the new title.
        assertEquals(0f, complete.findViewById(R.id.fwc_button).getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("FILES TRANSFERRED", title.getText().toString());
        // After 500 ms the title is unchanged and after 1000 ms it has changed, so the tick period
        // is above 500 ms and at most 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("COMPLETE", title.getText().toString());
        assertEquals(1f, complete.findViewById(R.id.fwc_button).getAlpha(), 0f);
    }
}
