package com.renrilin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.GimbalStandIn;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The host's part for link tests: Bluetooth LE on, the gimbal stand-in in range, the link started
 * as App.onActivityResumed starts it and the gimbal chosen as the connect screen chooses it.
 */
public class GimbalHost {
    public final GimbalStandIn gimbal = new GimbalStandIn();
    public final List<QX.Event.Type> events = new CopyOnWriteArrayList<>();
    private QX qx;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.add(new QX.Event(intent).getType());
        }
    };

    public GimbalHost() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(QX.E_KEY));
    }

    /** Starts the link, picks the gimbal once the scan lists it and waits for logon. */
    public GimbalHost loggedOn() {
        gimbal.comeInRange(-60);
        qx = new QX();
        waitFor(() -> S.connection().getDevices().containsKey(GimbalStandIn.NAME));
        S.connection().resetConnection(GimbalStandIn.NAME);
        waitFor(() -> S.globals().isLoggedOn());
        return this;
    }

    public void finish() throws InterruptedException {
        if (qx != null) {
            qx.finish();
        }
        gimbal.leaveRange();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
