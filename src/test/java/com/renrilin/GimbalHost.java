package com.renrilin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.GimbalStandIn;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The host's part for gimbal tests: permissions granted, Bluetooth LE and location on, the gimbal
 * stand-in at hand. For link tests it also starts the link as App.onActivityResumed does and picks
 * the gimbal as the connect screen does.
 */
public class GimbalHost {
    public final GimbalStandIn gimbal = new GimbalStandIn();
    public final List<QX.Event.Type> events = new CopyOnWriteArrayList<>();
    private final Application application = RuntimeEnvironment.getApplication();
    private QX qx;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            events.add(new QX.Event(intent).getType());
        }
    };

    public GimbalHost() {
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(application.getSystemService(LocationManager.class)).setLocationEnabled(true);
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, new IntentFilter(QX.E_KEY));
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

    /** As an earlier pairing leaves it: the app connects to the gimbal when its scan sees it. */
    public void remembered() {
        application.getSharedPreferences(BTLE.PERSIST_NAME, 0).edit().putString(BTLE.PERSIST_NAME, GimbalStandIn.NAME).commit();
    }

    /** Ends the link this host or the App started (App keeps one per process), and the gimbal's radio. */
    public void finish() throws InterruptedException {
        QX appLink = ReflectionHelpers.getField(application, "qx");
        for (QX link : new QX[]{qx, appLink}) {
            if (link != null) {
                link.finish();
            }
        }
        gimbal.leaveRange();
        LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver);
    }

    /**
     * Runs the main looper until the condition holds; fails after 10 s. Its clock runs at half the
     * real pace, so the app's timers never overtake the link threads, which keep real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
