package com.dalvebex.usw_movi_camera;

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
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.content.LocalBroadcastManager;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.GimbalStandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The host's part, as a phone gives it to the app: permissions granted, Bluetooth LE and location on,
 * a rear camera, the gimbal stand-in at hand. For link tests it also starts the link as
 * App.onActivityResumed does and picks the gimbal as the connect screen does. A test's rule: after
 * the test it ends what a process would take with it, so the next test starts as a new process would.
 */
public class Host extends ExternalResource {
    public GimbalStandIn gimbal;
    public final List<QX.Event.Type> events = new CopyOnWriteArrayList<>();
    /** The last value of each parameter that the attribute events carried to the app's views. */
    public final Map<String, Double> shown = new ConcurrentHashMap<>();
    private Application application;
    private String manufacturer;
    private QX qx;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("unchecked")
        public void onReceive(Context context, Intent intent) {
            events.add(new QX.Event(intent).getType());
            if (intent.hasExtra("DATA")) {
                shown.putAll((Map<String, Double>) intent.getBundleExtra("DATA").getSerializable("DATA"));
            }
        }
    };

    @Override
    protected void before() {
        application = RuntimeEnvironment.getApplication();
        manufacturer = Build.MANUFACTURER;
        gimbal = new GimbalStandIn();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(application.getSystemService(LocationManager.class)).setLocationEnabled(true);
        CameraCharacteristics rear = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(rear).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(rear).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[]{new Range<>(15, 30), new Range<>(30, 30), new Range<>(60, 60)});
        shadowOf(rear).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-8, 8));
        shadowOf(rear).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadowOf(rear).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadowOf(rear).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1280, 720), new Size(1920, 1080), new Size(3840, 2160)}) {
            map.addOutputSize(size).addOutputSize(ImageFormat.YUV_420_888, size);
        }
        shadowOf(rear).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", rear);
        // Its time-lapse camcorder profile, as the older camera API lists the rear camera.
        Camera.CameraInfo rearInfo = new Camera.CameraInfo();
        rearInfo.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, rearInfo);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                20000000, 24, 1920, 1080, 0, 0, 0, 0));
        LocalBroadcastManager.getInstance(application).registerReceiver(receiver, new IntentFilter(QX.E_KEY));
    }

    /** Sets the phone's maker, which decides the camera API the camera screen uses. */
    public Host madeBy(String maker) {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", maker);
        return this;
    }

    /** Starts the link, picks the gimbal once the scan lists it and waits for logon. */
    public Host loggedOn() {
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

    /**
     * Ends the App's pending delayed finish (left by a screen's pause, it would otherwise end the next
     * test's link), the link this host or the App started (App keeps one per process), the gimbal's
     * radio and the support library's process-wide local broadcast manager with every receiver in it.
     */
    @Override
    protected void after() {
        try {
            Thread delayedFinish = ReflectionHelpers.getStaticField(App.class, "thread");
            if (delayedFinish != null) {
                delayedFinish.join();
                ReflectionHelpers.setStaticField(App.class, "thread", null);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        QX appLink = ReflectionHelpers.getField(application, "qx");
        for (QX link : new QX[]{qx, appLink}) {
            if (link != null) {
                link.finish();
            }
        }
        try {
            gimbal.leaveRange();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    /** Starts the camera screen as PermissionsActivity does and lets its start-up run. */
    public static CameraActivity startCamera() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The display's part: the preview's texture view gets its surface. */
    public static void showPreview(AbstractVideoFragment fragment) {
        fragment.mTextureView.setSurfaceTexture(new SurfaceTexture(0));
        fragment.mTextureView.getSurfaceTextureListener().onSurfaceTextureAvailable(fragment.mTextureView.getSurfaceTexture(), 1920, 1080);
    }

    /** The texts of the big toasts shown so far (SharedFrag.bigToast), oldest first. */
    public static List<String> bigToastTexts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() instanceof TextView) {
                texts.add(((TextView) toast.getView()).getText().toString());
            }
        }
        return texts;
    }

    /** The text of the latest big toast. */
    public static String bigToastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /**
     * Runs the main looper until the condition holds; fails after 30 s, a margin for slow machines.
     * Its clock runs at half the real pace, so the app's timers never overtake the link threads,
     * which keep real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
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
