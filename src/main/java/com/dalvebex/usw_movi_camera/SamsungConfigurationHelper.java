/*
 * Supplies, for one camera of the vendor SDK's camera list, the frame rate ranges, recording sizes
 * and stabilization settings that BaseCameraConfigurationHelper turns into labels and saved
 * choices. The constructor picks the camera from the saved list position, reads its
 * characteristics once and suffixes both preference keys with its id; every later query reads
 * those characteristics. The frame rate list is built on first use and kept, and
 * getBestRecordingGivenCurrFPSResolution keeps its answer on some paths, so a helper reflects the
 * settings it was built under; the video fragment builds a fresh one on each camera open.
 * addRuntimeDynamicQX_Attrs writes into the preview builder of the fragment CameraActivity shows,
 * so that builder must exist first.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import com.renrilin.connect.S;
import com.samsung.android.sdk.camera.SCamera;
import com.samsung.android.sdk.camera.SCameraCharacteristics;
import com.samsung.android.sdk.camera.SCameraManager;
import com.samsung.android.sdk.camera.SCaptureRequest;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Vendor-SDK twin of Camera2ConfigurationHelper: the same configuration for the camera whose list
 * position is saved in preferences, read through the SDK's camera manager.
 */
public class SamsungConfigurationHelper extends BaseCameraConfigurationHelper {
    public static final String TAG = "ff.SamsungConfigHelper";

    private SCameraManager mSCameraManager;

    public SCameraManager getSCameraManager() {
        return mSCameraManager;
    }

    /**
     * Set once by the constructor and left null when the lookup there throws; getActiveArraySize
     * and addRuntimeDynamicQX_Attrs tolerate null, and generateRecordingFPSArrayList then leaves
     * the list empty.
     */
    private SCameraCharacteristics mCharacteristics;

    public SamsungConfigurationHelper(Activity mActivity, SCamera mSCamera) {
        this.mActivity = mActivity;
        sp = PreferenceManager.getDefaultSharedPreferences(mActivity);
        mSCameraManager = mSCamera.getSCameraManager();
        // The default argument runs the rear-camera search on every construction, so
        // mSCameraManager must be set on the line above first; with no saved index the rear
        // camera's list position is used.
        int cameraIndex = sp.getInt("com.ffys.CURR_CAMERA_INDEX", getRearFacingCameraIdIndex());
        if (mActivity instanceof CameraActivity) {
            // Read once here; since openCamera builds a new helper each time, a time-lapse
            // fragment's flag takes effect on its next open.
            isTimelapse = ((CameraActivity) mActivity).abstractVideoFragment.isTimelapse;
        }
        try {
            // A saved index past the end of the id list falls back to the rear-facing camera, which
            // is saved in its place for the other readers of the index.
            if (cameraIndex >= mSCameraManager.getCameraIdList().length) {
                cameraIndex = getRearFacingCameraIdIndex();
                sp.edit().putInt("com.ffys.CURR_CAMERA_INDEX", cameraIndex).apply();
            }
            mCameraId = mSCameraManager.getCameraIdList()[cameraIndex];
            mCharacteristics = mSCameraManager.getCameraCharacteristics(mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            Log.e(TAG, "camera wasn't ready!");
        }
        // The same preference keys as the Camera2 helper, kept separate for each camera.
        FPS_PREFERENCE += mCameraId;
        RES_PREFERENCE += mCameraId;
    }

    /**
     * The list position of the first lens facing that way, or -1.
     */
    private int getCameraIndexFacing(int facing) {
        try {
            for (int i = 0; i < mSCameraManager.getCameraIdList().length; i++) {
                // The facing is unboxed for the comparison, so a camera that reports none throws,
                // and the catch below ends the whole search with -1 rather than skipping that
                // camera.
                if (mSCameraManager.getCameraCharacteristics(mSCameraManager.getCameraIdList()[i]).get(SCameraCharacteristics.LENS_FACING) == facing) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean isFrontSensor(int cameraSensorIndex) {
        return getFrontCameraIndex() == cameraSensorIndex;
    }

    @Override
    public int getFrontCameraIndex() {
        // Cached once found; -1 means none was found yet.
        if (frontCameraIndex == -1) {
            frontCameraIndex = getCameraIndexFacing(SCameraCharacteristics.LENS_FACING_FRONT);
        }
        return frontCameraIndex;
    }

    /**
     * Falls back to 0, the first listed camera, when no lens faces back.
     */
    int getRearFacingCameraIdIndex() {
        // For example, a list whose cameras all face front gives -1 from the search and 0 here.
        return Math.max(0, getCameraIndexFacing(SCameraCharacteristics.LENS_FACING_BACK));
    }

    /**
     * Null when mCharacteristics is null, since the resulting exception is caught, or when the key
     * is absent.
     */
    Rect getActiveArraySize() {
        try {
            return mCharacteristics.get(SCameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void generateRecordingFPSArrayList() {
        // The list is built once; only a null or empty list is rebuilt.
        if (mRecordingFPSs != null && mRecordingFPSs.size() > 0) {
            return;
        }
        mRecordingFPSs = new ArrayList<>();
        StreamConfigurationMap map = null;
        try {
            map = mCharacteristics.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // The regular AE ranges come first, so a range that is both regular and high speed
            // appears twice; rangeFor and the TreeSet behind the labels cope with repeats.
            Range<Integer>[] regularAvailableFPSRanges = mCharacteristics.get(SCameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (regularAvailableFPSRanges != null) {
                mRecordingFPSs.addAll(Arrays.asList(regularAvailableFPSRanges));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "issue grabbing available recordingFPS options...");
        }
        // then the constrained high-speed ranges
        if (map != null && (!highFPSDisabledForStability() || overrideHighFPSRestriction())) {
            // Below API 23 these ranges are added only when the user override is set.
            Range<Integer>[] highSpeedAvailableFPSRanges = map.getHighSpeedVideoFpsRanges();
            if (highSpeedAvailableFPSRanges != null) {
                mRecordingFPSs.addAll(Arrays.asList(highSpeedAvailableFPSRanges));
                if (oneTwentyDisabled()) {
                    // Walks backwards so that removing an entry does not shift the ones still to
                    // be checked. Every range ending at 120 goes, regular or high speed: with [30,
                    // 120] and [120, 120] listed, neither remains.
                    for (int i = mRecordingFPSs.size() - 1; i >= 0; i--) {
                        if (mRecordingFPSs.get(i).getUpper() == 120) {
                            mRecordingFPSs.remove(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by the paths above and below 60 FPS, then returned by every later call without reading
     * the saved rate again; the 60 FPS, 240-at-720p and time-lapse paths do not set it.
     */
    Size lastBestGivenCurrFPSResolution = null;

    @Override
    public Size getBestRecordingGivenCurrFPSResolution() {
        // In time lapse the saved resolution is used as saved, without checking the stream map.
        if (isTimelapse) {
            return getPreferedResolutionPreference();
        }
        if (lastBestGivenCurrFPSResolution != null) {
            return lastBestGivenCurrFPSResolution;
        }
        StreamConfigurationMap map = mCharacteristics.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        float frameRate = getSetRecordingFPSRange().getUpper();
        if (frameRate == 60) {
            generateRecordingSizes();
            // first pass: sizes up to the preferred resolution, second pass: any size
            for (boolean findSmallest : new boolean[]{false, true}) {
                // mSizes is sorted by ascending area, so counting down tries the largest first.
                // With a saved 1920x1080 (2,073,600 pixels) the first pass skips 3840x2160 and
                // takes the largest 60 FPS size of at most that area; the second pass takes the
                // largest 60 FPS size of any area. Only sizes whose shortest frame duration is
                // exactly 60 FPS match, so a size able to run faster is passed over.
                for (int i = mSizes.length - 1; i >= 0; i--) {
                    // 16666666 ns is the frame duration of 60 FPS.
                    if (map.getOutputMinFrameDuration(ImageFormat.YUV_420_888, mSizes[i]) == 16666666
                            && (findSmallest || mSizes[i].getHeight() * mSizes[i].getWidth() <= getPreferedResolutionPreference().getHeight() * getPreferedResolutionPreference().getWidth())) {
                        return mSizes[i];
                    }
                }
            }
            Log.e(TAG, "could not find appropriate 60FPS size!");
            // Reached when no size's shortest frame duration is exactly 16666666 ns; this result
            // is not kept in lastBestGivenCurrFPSResolution.
            return getPreferedResolutionPreference();
        } else if (frameRate > 60) {
            // Above 60 FPS only the constrained high-speed sizes for this range apply; the
            // largest is taken.
            Size[] highSpeedVideoSizesFor = map.getHighSpeedVideoSizesFor(getSetRecordingFPSRange());
            Arrays.sort(highSpeedVideoSizesFor, new CompareSizesByArea());
            // Checked after the sort, before the largest is taken: at 240 FPS on an encoder
            // without 1080p240 support this gives 1280x720 even if the camera lists a larger
            // high-speed size, and the result is not kept.
            if (sevenTwentyForTwoForty() && frameRate >= 240) {
                return new Size(1280, 720);
            }
            return lastBestGivenCurrFPSResolution = highSpeedVideoSizesFor[highSpeedVideoSizesFor.length - 1];
        }
        // Rates below 60, such as 24 or 30, record at the saved resolution.
        return lastBestGivenCurrFPSResolution = getPreferedResolutionPreference();
    }

    @Override
    protected ArrayList<String> getEnhancedHumanReadableSizes(boolean showRatio, boolean showMegapixels, boolean tagMePro) {
        ArrayList<String> mHumanSizes = new ArrayList<>();
        // Rebuilt on each call so its positions always match the rows returned this time.
        mUserFacingSizes = new ArrayList<>();
        generateRecordingSizes();
        if (mSizes == null) {
            return mHumanSizes;
        }
        for (Size size : mSizes) {
            String sizerStr = "";
            if (showRatio) {
                // Each ratio is near 1 or 3 for its shape: 1920x816 gives 816 / (1920 / 2.35) ≈
                // 0.999, so 2.35:1; 1440x1080 gives 1080 / (1440 / 4) = 3.0, so 4:3.
                double heightRatio235 = size.getHeight() / (size.getWidth() / 2.35);
                double heightRatio43 = size.getHeight() / (size.getWidth() / 4);
                if (heightRatio235 < 1.1 && heightRatio235 > .9) {
                    sizerStr += "\t2.35:1";
                } else if (heightRatio43 < 3.1 && heightRatio43 > 2.9) {
                    sizerStr += "\t4:3";
                } else if (Double.valueOf(getToOneDecimal("" + size.getHeight() / get16divisor(size.getWidth()))).doubleValue() == 16.0) {
                    sizerStr += "\t1:1";
                } else {
                    sizerStr += "\t" + "16:" + getToOneDecimal("" + size.getHeight() / get16divisor(size.getWidth()));
                }
            }
            if (showMegapixels) {
                // 1920x1080 gives 2,073,600 / 1,000,000 = 2.07, shown as 2.1 MP.
                sizerStr += "\t " + getToOneDecimal("" + size.getHeight() * size.getWidth() / 1000000f) + " MP ";
            }
            String tag = getTagBySize(size, true);
            // Non-pro mode lists tagged sizes only, as the Camera2 helper does.
            if (!tagMePro && tag.length() > 0 && !tag.contains("720") && !tag.equalsIgnoreCase("480")) {
                // Of the tags getTagBySize returns, only 4K UHD and 1080p HD pass: sizes
                // [1280x720, 1920x1080, 3840x2160] give rows [1080p HD, 4K UHD] in ascending
                // order. In pro mode no size becomes user-facing.
                mHumanSizes.add(tag);
                mUserFacingSizes.add(size);
            }
            if (tagMePro) {
                // Pro rows cover every recording size: for 1920x1080 with both flags the row is
                // the ratio, then 2.1 MP, then (1080p HD); an untagged size shows its dimensions,
                // such as (1440x1080).
                mHumanSizes.add(sizerStr + "(" + (tag.length() > 0 ? tag : size.toString()) + ")");
            }
        }
        // Rows are applied by position, so the user-facing sizes go to the front of mSizes.
        mUserFacingSizes.toArray(mSizes);
        return mHumanSizes;
    }

    private void generateRecordingSizes() {
        StreamConfigurationMap map = mCharacteristics.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            // The sizes the map lists for a MediaRecorder surface; when the map is missing, mSizes
            // keeps whatever it held before.
            mSizes = map.getOutputSizes(MediaRecorder.class);
            Arrays.sort(mSizes, new CompareSizesByArea());
        }
    }

    @Override
    public void addRuntimeDynamicQX_Attrs() {
        // The builder of the vendor fragment that CameraActivity is showing.
        SCaptureRequest.Builder mPreviewBuilder = ((SamsungCaptureSessionLayer) ((CameraActivity) mActivity).abstractVideoFragment).mPreviewBuilder;
        if (mPreviewBuilder != null && mCharacteristics != null) {
            int[] availableOIS = mCharacteristics.get(SCameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] availableEIS = mCharacteristics.get(SCameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            // A list with a single entry counts as no stabilization support.
            AbstractVideoFragment.supports_ois = availableOIS != null && availableOIS.length > 1;
            AbstractVideoFragment.supports_eis = availableEIS != null && availableEIS.length > 1;
            if (AbstractVideoFragment.supports_ois) {
                // Each call re-reads the stabilization parameters, so a changed setting reaches
                // the requests when this runs again at the next preview or recording start.
                mPreviewBuilder.set(SCaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, (int) S.comms().getSafeParameterVal("optical_image_stabilization"));
            }
            if (AbstractVideoFragment.supports_eis) {
                mPreviewBuilder.set(SCaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, (int) S.comms().getSafeParameterVal("electronic_image_stabilization"));
            }
            // Below API 23 the high-speed ranges are left out unless overridden, and this flag
            // records that; it is only ever set to true here.
            if (highFPSDisabledForStability()) {
                AbstractVideoFragment.has_restricted_fps = true;
            }
        }
    }
}
