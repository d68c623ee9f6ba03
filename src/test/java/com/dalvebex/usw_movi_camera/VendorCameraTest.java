package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.View;

import com.renrilin.connect.QX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The vendor camera SDK path of CameraActivity on a phone whose manufacturer is "samsung".
 */
@RunWith(RobolectricTestRunner.class)
public class VendorCameraTest {

    private Application application;

    @Before
    public void vendorPhoneWithARearCamera() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // CameraActivity finishes on a phone without Bluetooth LE.
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(30, 30)});
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-8, 8));
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1920, 1080)).build());
        shadowOf(application.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    /** App keeps one link (QX) for the process; the next test's activity makes its own. */
    @After
    public void finishLink() {
        QX qx = ReflectionHelpers.getField(application, "qx");
        if (qx != null) {
            qx.finish();
        }
    }

    private static CameraActivity startCameraScreen() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The display's part: the preview's texture view gets its surface. */
    private static void showPreview(AbstractVideoFragment fragment) {
        fragment.mTextureView.setSurfaceTexture(new SurfaceTexture(0));
        fragment.mTextureView.getSurfaceTextureListener().onSurfaceTextureAvailable(fragment.mTextureView.getSurfaceTexture(), 1920, 1080);
    }

    /** Runs the main looper until the condition holds, while the camera threads run; fails after 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void recordPressRecordsIntoDcimCamera() throws Exception {
        CameraActivity activity = startCameraScreen();
        SamsungSDKVideoFragment fragment = (SamsungSDKVideoFragment) activity.abstractVideoFragment;
        showPreview(fragment);
        waitFor(() -> fragment.mSCameraSession != null);

        View record = activity.findViewById(R.id.recording_button);
        record.performClick();
        ShadowMediaRecorder recorder = shadowOf(fragment.mMediaRecorder);
        waitFor(() -> recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
        File video = new File(recorder.getOutputPath());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera"), video.getParentFile());
        assertTrue(video.exists());

        // A stop within 1 s of the start is ignored, and so is a press while the last toggle runs.
        Thread.sleep(1100);
        waitFor(() -> fragment.mAsyncVideoToggle.getStatus() == AsyncTask.Status.FINISHED);
        record.performClick();
        waitFor(() -> !fragment.isRecordingVideo() && recorder.getState() != ShadowMediaRecorder.STATE_RECORDING);
        List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(video.getPath(), scan.getData().getPath());
    }

    @Test
    public void timelapseSwapsInKodakClassicsWhichRecordsTimeLapse() throws Exception {
        CameraActivity activity = startCameraScreen();
        AbstractVideoFragment primary = activity.abstractVideoFragment;
        activity.findViewById(R.id.toggleControls).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment methods = (DialogFragment) activity.getFragmentManager().findFragmentByTag("MethodSelect");
        // Tile 3 is TIMELAPSE.
        methods.getDialog().getWindow().getDecorView().findViewWithTag(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.abstractVideoFragment instanceof KodakClassics);
        assertTrue(activity.abstractVideoFragment.isAdded());
        assertTrue(activity.abstractVideoFragment.isTimelapse);
        assertFalse(primary.isAdded());

        // It records with the time-lapse profile of the rear camera, without audio.
        Camera.CameraInfo rear = new Camera.CameraInfo();
        rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, rear);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_TIME_LAPSE_HIGH, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                20000000, 24, 1920, 1080, 0, 0, 0, 0));
        KodakClassics timelapse = (KodakClassics) activity.abstractVideoFragment;
        showPreview(timelapse);
        waitFor(() -> timelapse.mSCameraSession != null);
        activity.findViewById(R.id.recording_button).performClick();
        ShadowMediaRecorder recorder = shadowOf(timelapse.mMediaRecorder);
        waitFor(() -> recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
        assertEquals(24, recorder.getVideoFrameRate());
        assertEquals(0, recorder.getAudioChannels());
    }
}
