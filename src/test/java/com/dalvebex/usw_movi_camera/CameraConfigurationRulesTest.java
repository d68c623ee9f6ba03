/*
 * Checks what Camera2ConfigurationHelper reports and stores for two shadow cameras: rear camera
 * "0" with four output sizes and front camera "1" with two. Both cameras get the same three frame
 * rate ranges. Each helper is built after the camera index is written to the default preferences.
 * This lets the tests switch cameras and then build a new helper to read back what an earlier one
 * saved.
 */
package com.dalvebex.usw_movi_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.preference.PreferenceManager;
import android.util.Range;
import android.util.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.Arrays;

/**
 * The frame rate, resolution and clip length rules of the camera configuration, on a rear and a
 * front camera of the shadow CameraManager.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraConfigurationRulesTest {

    private CameraActivity activity;

    /**
     * Runs before each test, so both cameras and a new video fragment are in place for every test.
     */
    @Before
    public void addCameras() {
        // Built but not created: the helpers need only its context and its video fragment.
        activity = Robolectric.buildActivity(CameraActivity.class).get();
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK,
                new Size(3840, 2160), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT,
                new Size(1920, 1080), new Size(1280, 720)));
        // As CameraActivity.setupCameraFragment does before any helper is made.
        activity.abstractVideoFragment = Camera2VideoFragment.newInstance();
    }

    @SuppressWarnings("unchecked")
    private static CameraCharacteristics camera(int facing, Size... sizes) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        // From these three ranges, the first test expects only the fixed rates 30 and 60 as
        // choices.
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES,
                new Range[]{new Range<>(15, 30), new Range<>(30, 30), new Range<>(60, 60)});
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : sizes) {
            map.addOutputSize(size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        return characteristics;
    }

    private Camera2ConfigurationHelper helperForCamera(int index) {
        // commit() writes synchronously, so the index is stored before the helper below is built.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(AbstractVideoFragment.CURR_CAMERA_INDEX, index).commit();
        return new Camera2ConfigurationHelper(activity);
    }

    @Test
    public void frameRateAndResolutionChoicesPersistPerCameraAsTheDialogRows() {
        Camera2ConfigurationHelper rear = helperForCamera(0);
        assertEquals(Arrays.asList("30", "60"), rear.getHumanReadableRecordingFPS());
        // Of the rear camera's four sizes, the expected rows are only 1080p and 4K, in that order,
        // so row 1 means 4K.
        assertEquals(Arrays.asList("1080p HD", "4K UHD"), rear.getHumanReadableSizes());
        // Given as the human-readable rate. The stored range is checked below as (60, 60).
        rear.setRecordingFPSRangeByHumanReadableRecordingFPS(60);
        rear.setRecordingResolution(1);

        // The front camera keeps its defaults, 30 FPS and 1080p.
        Camera2ConfigurationHelper front = helperForCamera(1);
        // Index 0 on both lists is 30 FPS and 1080p, so the rear camera's choices did not carry
        // over to the front one.
        assertEquals(0, front.getIndexOfSelectedFPS());
        assertEquals(0, front.getIndexOfPreferredResolution());

        Camera2ConfigurationHelper rearAgain = helperForCamera(0);
        // A new helper for camera 0 reads back row 1 for both rate and resolution.
        assertEquals(1, rearAgain.getIndexOfSelectedFPS());
        assertEquals(1, rearAgain.getIndexOfPreferredResolution());
        assertEquals(new Range<>(60, 60), rearAgain.getSetRecordingFPSRange());

        // The FPS button steps past the last rate back to the first.
        rearAgain.setFPSToNextFPS();
        // With two rates, one step from index 1 wraps to index 0.
        assertEquals(0, rearAgain.getIndexOfSelectedFPS());
    }

    @Test
    public void maxDurationShrinksAsTheBitrateGrows() {
        int at1080p = maxDurationAtResolutionRow(0);
        int at4K = maxDurationAtResolutionRow(1);
        // Row 0 (1080p) must give a positive limit, and row 1 (4K) a smaller one.
        assertTrue(at1080p > 0);
        assertTrue(at4K < at1080p);
    }

    private int maxDurationAtResolutionRow(int row) {
        // One helper writes the row, and the new helper built next reads it back when asked for
        // the limit.
        helperForCamera(0).setRecordingResolution(row);
        // The fragment reopens the camera with a new helper after each change.
        activity.abstractVideoFragment.cameraConfigurationHelper = helperForCamera(0);
        return activity.abstractVideoFragment.cameraConfigurationHelper.getMaxDuration();
    }
}
