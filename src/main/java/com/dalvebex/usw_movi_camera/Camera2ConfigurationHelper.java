/*
 * Configures video recording through the Camera2 API. The constructor turns a saved camera index
 * into a camera id and loads that camera's characteristics into mCharacteristics. The other
 * methods read those characteristics: they list the frame-rate ranges on offer, choose a recording
 * size for the frame rate that is set, build labels for the sizes and apply stabilization modes to
 * the preview request. mSizes is shared between the size methods, and mRecordingFPSs and
 * lastBestGivenCurrFPSResolution keep their results after the first call. Every lookup depends on
 * the constructor having found a camera id and its characteristics.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import com.renrilin.connect.S;

import java.util.ArrayList;
import java.util.Arrays;

public class Camera2ConfigurationHelper extends BaseCameraConfigurationHelper {
    public static final String TAG = "ff.Camera2ConfigHelper";

    /**
     * Taken from the activity's CAMERA_SERVICE in the constructor; every id lookup goes through
     * it.
     */
    private CameraManager mCameraManager;

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    /**
     * Characteristics of the camera chosen in the constructor. It stays null if the id list or the
     * characteristics could not be read; addRuntimeDynamicQX_Attrs checks for that case.
     */
    private CameraCharacteristics mCharacteristics;

    @Override
    public boolean isFrontSensor(int cameraSensorIndex){
        return getFrontCameraIndex() == cameraSensorIndex;
    }

    /**
     * Returns the position of the front camera in the id list, not its id string. A found position
     * is cached in frontCameraIndex, with -1 meaning not yet found, so a device with no front
     * camera is scanned again on each call.
     */
    @Override
    public int getFrontCameraIndex() {
        if (frontCameraIndex != -1) {
            return frontCameraIndex;
        }
        try {
            for (int i = 0; i < mCameraManager.getCameraIdList().length; i++){
                Log.e(TAG, "Camera id ["+i+"]  == " + mCameraManager.getCameraIdList()[i]);
            }


            for (int i = 0; i < mCameraManager.getCameraIdList().length; i++) {
                CameraCharacteristics characteristics
                        = mCameraManager.getCameraCharacteristics(mCameraManager.getCameraIdList()[i]);
                // Unboxing a null LENS_FACING throws here; the catch below turns that into a -1
                // result.
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing ==
                        CameraCharacteristics.LENS_FACING_FRONT) {
                    frontCameraIndex = i;
                    return i;
                }
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return -1;
    }



    /**
     * Returns the list position of the first back-facing camera. It gives 0 when there is none or
     * a lookup throws, so callers always get an index that fits a non-empty list.
     */
    int getRearFacingCameraIdIndex(){
        try {
            for (int i = 0; i < mCameraManager.getCameraIdList().length; i++) {

                CameraCharacteristics characteristics
                        = mCameraManager.getCameraCharacteristics(mCameraManager.getCameraIdList()[i]);
                int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing ==
                        CameraCharacteristics.LENS_FACING_BACK) {
                    return i;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Reads the saved camera index, using the rear camera as the default. It then resolves that
     * index to an id and characteristics and makes the FPS and resolution preference keys specific
     * to the camera.
     */
    public Camera2ConfigurationHelper(Activity mActivity) {
        this.mActivity = mActivity;
        sp =  PreferenceManager.getDefaultSharedPreferences(mActivity);
        mCameraManager = (android.hardware.camera2.CameraManager)
                getActivity().getSystemService(mActivity.CAMERA_SERVICE);
        int cameraIndex = sp.getInt("com.ffys.CURR_CAMERA_INDEX",getRearFacingCameraIdIndex());
        if(mActivity instanceof CameraActivity){
            isTimelapse = ((CameraActivity) mActivity).abstractVideoFragment.isTimelapse;
        }
        try {
            // A saved index past the end of the id list falls back to the rear-facing camera, which
            // is saved in its place for the other readers of the index.
            if (cameraIndex >= mCameraManager.getCameraIdList().length) {
                cameraIndex = getRearFacingCameraIdIndex();
                sp.edit().putInt("com.ffys.CURR_CAMERA_INDEX", cameraIndex).apply();
            }
            // An empty id list, or a negative saved index, throws ArrayIndexOutOfBoundsException
            // here. The catch logs it, and mCharacteristics stays unset.
            mCameraId = mCameraManager.getCameraIdList()[cameraIndex];
            mCharacteristics
                    = mCameraManager.getCameraCharacteristics(mCameraId);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }catch(ArrayIndexOutOfBoundsException e){
            e.printStackTrace();
            Log.e(TAG,"camera wasn't ready!");
        }
        // Appending the id gives each camera its own saved frame rate and resolution.
        FPS_PREFERENCE+=mCameraId;
        RES_PREFERENCE+=mCameraId;
    }



    /**
     * Builds mRecordingFPSs only once per helper, and later calls keep the existing list. The
     * regular auto-exposure target ranges go in first. The constrained high-speed ranges from the
     * stream map follow, unless they are disabled for stability and no override is set.
     */
    @Override
    protected void generateRecordingFPSArrayList() {
        if(mRecordingFPSs!=null && mRecordingFPSs.size()>0){
            return;
        }
        mRecordingFPSs = new ArrayList<>();

        // add the camera provided, regular stablizabe FPS.. //
        StreamConfigurationMap map = null;
        try {
            map = mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        }catch(Exception e){
            e.printStackTrace();
            Log.e(TAG,"issue grabbing available recordingFPS options...");
        }
        try {
            Range<Integer>[] regularAvailableFPSRanges =
                    mCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if(regularAvailableFPSRanges!=null) {
                mRecordingFPSs.addAll(Arrays.asList(regularAvailableFPSRanges));
            }
            if (regularAvailableFPSRanges != null) {
                for (Range r : regularAvailableFPSRanges) {
                    Log.e(TAG, "regular: " + r);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            Log.e(TAG,"issue grabbing avalable highFPS recording options/they don't exist");
        }
        // now add the CONSTRAINEDHIGH FPS //
        if (map != null && (!highFPSDisabledForStability() || overrideHighFPSRestriction())) {
            Range<Integer>[] highSpeedAvailableFPSRanges = null;
            if (map != null) {
                highSpeedAvailableFPSRanges = map.getHighSpeedVideoFpsRanges();
            }
            if (highSpeedAvailableFPSRanges != null) {
                mRecordingFPSs.addAll(Arrays.asList(highSpeedAvailableFPSRanges));
            }
            if (highSpeedAvailableFPSRanges != null) {
                for (Range r : highSpeedAvailableFPSRanges) {
                    Log.e(TAG, "constrained capture: " + r);
                }
            }
            // This scans the whole list, so any range with an upper bound of 120 is removed,
            // regular ranges included. Walking backwards keeps the indices that remain to be
            // visited valid after each removal.
            if(oneTwentyDisabled()){
                if(highSpeedAvailableFPSRanges!=null) {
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
     * Returns null when the characteristics are missing, because the exception from reading them
     * is caught.
     */
    Rect getActiveArraySize(){
        try{
            return mCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Holds the result for frame rates other than 60. Once set,
     * getBestRecordingGivenCurrFPSResolution returns it before doing any work, even if the frame
     * rate changes later.
     */
    Size lastBestGivenCurrFPSResolution = null;

    /**
     * Timelapse always uses the preferred resolution. An upper frame rate of exactly 60 searches
     * mSizes for a size that can reach 60. Rates above 60 take the last constrained high-speed
     * size after sorting, and all other rates use the preferred resolution.
     */
    @Override
    public Size getBestRecordingGivenCurrFPSResolution(){
        if(isTimelapse){
            return getPreferedResolutionPreference();
        }
        if (lastBestGivenCurrFPSResolution != null) {
            return lastBestGivenCurrFPSResolution;
        }
        StreamConfigurationMap map =
                mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        float frameRate = getSetRecordingFPSRange().getUpper();
        if (frameRate == 60) {
            generateRecordingSizes();
            // first pass: sizes up to the preferred resolution, second pass: any size, then stop
            Boolean findSmallest = false;
            while (findSmallest != null) {
                for (int i = mSizes.length - 1; i >= 0; i--) {

                    // The minimum frame duration is read for YUV_420_888 output at this size, not
                    // for MediaRecorder output.
                    long minFrameDurration = map.getOutputMinFrameDuration(ImageFormat.YUV_420_888, mSizes[i]);
                    Log.e(TAG, "minFrameDurration @ " + (getTagBySize(mSizes[i], false).length() == 0 ? mSizes[i] : getTagBySize(mSizes[i], false)) + " : " + minFrameDurration);


                    // 16666667 ns is 1e9 / 60 rounded, the frame duration of 60 FPS. Sizes whose
                    // minimum duration is at most that can reach 60 FPS; 0 means unknown.
                    if (minFrameDurration > 0 && minFrameDurration <= 16666667) {
                        // Example with a preferred size of 1920x1080 (2,073,600 pixels): a
                        // 3840x2160 entry (8,294,400 pixels) is skipped in the first pass even if
                        // it can reach 60 FPS, but the second pass can return it.
                        if (findSmallest || (mSizes[i].getHeight() * mSizes[i].getWidth()) <= (getPreferedResolutionPreference().getHeight() * getPreferedResolutionPreference().getWidth())) {
                            return mSizes[i];
                        }
                    }
                }
                if (!findSmallest) {
                    findSmallest = true;
                } else {
                    findSmallest = null;
                }
            }
            Log.e(TAG, "could not find appropriate 60FPS size!");
            // The 60 FPS results, including this fallback, are never cached, so the search runs
            // again on each call.
            return getPreferedResolutionPreference();
        } else {
            if (getSetRecordingFPSRange().getUpper() > 60) {
                // constrained //
                Size[] highSpeedVideoSizesFor = map.getHighSpeedVideoSizesFor(getSetRecordingFPSRange());
                Arrays.sort(highSpeedVideoSizesFor, new CompareSizesByArea());
                for (Size s : highSpeedVideoSizesFor) {
                    Log.e(TAG, "" + s);
                }
                Log.e(TAG, "FPS: " + frameRate);
                // With this option on, 240 FPS or more returns 1280x720 directly, without setting
                // the cache.
                if (sevenTwentyForTwoForty() && frameRate >= 240) {
                    return new Size(1280, 720);
                }
                return lastBestGivenCurrFPSResolution = highSpeedVideoSizesFor[highSpeedVideoSizesFor.length - 1];
            } else {
                // Covers ranges topping out below 60, such as 30, and caches the preferred
                // resolution.
                return lastBestGivenCurrFPSResolution = getPreferedResolutionPreference();
            }
        }
    }

    /**
     * Builds one label per listed size, in mSizes order. In non-pro mode only tagged sizes are
     * listed, and their labels are the tags alone. In pro mode every size is listed, with ratio
     * and megapixel text when requested, followed by the tag or the raw size in parentheses.
     */
    @Override
    protected ArrayList<String> getEnhancedHumanReadableSizes(boolean showRatio, boolean showMegapixels, boolean tagMePro) {
        ArrayList<String> mHumanSizes = new ArrayList<>();
        mUserFacingSizes = new ArrayList<>();

        generateRecordingSizes();

        if (mSizes == null) {
            return mHumanSizes;
        }

        for (int i = 0; i < mSizes.length; i++) {
            String ratioDiscerningString = "";
            String tag = "";
            String sizerStr = "";
            mSizes[i].toString().replace("x", " • ");
            if (showRatio) {
                // Example: 1920x817 gives 817 / (1920 / 2.35) ≈ 1.0, which is labelled 2.35:1.
                // 1440x1080 gives 1080 / (1440 / 4) = 1080 / 360 = 3.0, which is 4:3. The width /
                // 4 step is integer division.
                double heightRatio235 = mSizes[i].getHeight() / (mSizes[i].getWidth() / 2.35);
                double heightRatio43 = mSizes[i].getHeight() / (mSizes[i].getWidth() / 4);
                if (heightRatio235 < 1.1 && heightRatio235 > .9) {
                    sizerStr += ratioDiscerningString + "\t2.35:1";
                } else if (heightRatio43 < 3.1 && heightRatio43 > 2.9) {
                    sizerStr += ratioDiscerningString + "\t4:3";
                } else if (Double.valueOf(getToOneDecimal("" + mSizes[i].getHeight() / get16divisor(mSizes[i].getWidth()))).doubleValue() == 16.0) {
                    sizerStr += ratioDiscerningString + "\t1:1";
                } else {
                    sizerStr += "\t" + "16:" + getToOneDecimal("" + mSizes[i].getHeight() / get16divisor(mSizes[i].getWidth()));
                }
            }
            if (showMegapixels) {
                // 1920x1080 gives 2.0736 before rounding to one decimal.
                sizerStr += "\t " + getToOneDecimal("" + mSizes[i].getHeight() * mSizes[i].getWidth() / 1000000f) + " MP ";
            }
            tag = getTagBySize(mSizes[i], true);

            // Non-pro mode leaves out tags containing "720" and the tag "480". Each kept size is
            // recorded in mUserFacingSizes at the same position as its label.
            if (!tagMePro && tag.length() > 0 && !tag.contains("720") && !tag.equalsIgnoreCase("480")) {
                mHumanSizes.add(tag);
                mUserFacingSizes.add(mSizes[i]);
                sizerStr = tag;
            }
            if (tagMePro) {
                if (tag.length() > 0) {
                    sizerStr += "(" + tag + ")";
                } else {
                    sizerStr += "(" + mSizes[i] + ")";

                }
                mHumanSizes.add(sizerStr);
            }

        }
        // mUserFacingSizes is a subset of mSizes, so it always fits. By the List.toArray(T[])
        // contract, it is copied over the front of mSizes, and if it is shorter the next slot is
        // set to null. The array length does not change. In pro mode the list is empty, so only
        // mSizes[0] becomes null.
        mUserFacingSizes.toArray(mSizes);
        return mHumanSizes;
    }
    /**
     * Loads the sizes MediaRecorder can take and sorts them with CompareSizesByArea. If the stream
     * map is missing, mSizes keeps its previous value.
     */
    private void generateRecordingSizes(){
        StreamConfigurationMap map =
                mCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if(map!=null){
            mSizes= map.getOutputSizes(MediaRecorder.class);
            Arrays.sort(mSizes, new CompareSizesByArea());
        }
    }

    /**
     * The casts require the activity to be a CameraActivity whose video fragment is a
     * Camera2VideoFragment. Each support flag means more than one mode is listed, so a camera that
     * reports only one mode counts as unsupported.
     */
    @Override
    public void addRuntimeDynamicQX_Attrs() {
        CaptureRequest.Builder mPreviewBuilder  = ((Camera2VideoFragment)((CameraActivity)mActivity).abstractVideoFragment).mPreviewBuilder;
        if(mPreviewBuilder!=null &&  mCharacteristics!=null){
            int[] availableOIS = mCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] availableEIS = mCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            AbstractVideoFragment.supports_ois = availableOIS!=null&&availableOIS.length>1;
            AbstractVideoFragment.supports_eis = availableEIS!=null&&availableEIS.length>1;

            if(((Camera2VideoFragment)((CameraActivity)mActivity).abstractVideoFragment).mPreviewBuilder!=null) {
                if (AbstractVideoFragment.supports_ois) {
                    // The requested mode comes from the S.comms() parameter store and is cast to
                    // int.
                    mPreviewBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE,
                            (int) S.comms().getSafeParameterVal("optical_image_stabilization"));
                }
                if (AbstractVideoFragment.supports_eis) {
                    mPreviewBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                            (int) S.comms().getSafeParameterVal("electronic_image_stabilization"));
                }
            }
            if(highFPSDisabledForStability()){
                // This method only ever sets the flag to true and never clears it.
                AbstractVideoFragment.has_restricted_fps = true;
            }

        }

    }
}
