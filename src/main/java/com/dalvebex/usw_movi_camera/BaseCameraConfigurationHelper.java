package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Environment;
import android.util.Range;
import android.util.Size;

import com.renrilin.connect.S;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Camera configuration common to both camera APIs: the frame rate and resolution saved per camera,
 * their display labels, the clip length left on storage and the device rules.
 */
public abstract class BaseCameraConfigurationHelper {

    private static final int DEFAULT_FPS = 30;
    private static final String DEFAULT_RESOLUTION = "1920x1080";

    protected Activity mActivity;
    protected SharedPreferences sp;
    protected boolean isTimelapse;
    protected String mCameraId;
    /**
     * Subclass constructors append the camera id to both keys.
     */
    protected String FPS_PREFERENCE = "com.ffys.FPS_PREFERENCE";
    protected String RES_PREFERENCE = "com.ffys.RES_PREFERENCE";
    protected int frontCameraIndex = -1;
    protected ArrayList<Range<Integer>> mRecordingFPSs;
    /**
     * Recording sizes sorted by area, ascending. After getEnhancedHumanReadableSizes the
     * user-facing sizes lead the array, in the order of the rows it returned.
     */
    protected Size[] mSizes;
    /**
     * The sizes behind the resolution dialog's rows, row for row.
     */
    protected ArrayList<Size> mUserFacingSizes;

    public abstract boolean isFrontSensor(int cameraSensorIndex);

    public abstract int getFrontCameraIndex();

    /**
     * Fills mRecordingFPSs once; later calls keep the list.
     */
    protected abstract void generateRecordingFPSArrayList();

    public abstract Size getBestRecordingGivenCurrFPSResolution();

    /**
     * Fills mSizes and, unless tagMePro, mUserFacingSizes and copies it over the start of mSizes.
     */
    protected abstract ArrayList<String> getEnhancedHumanReadableSizes(boolean showRatio, boolean showMegapixels, boolean tagMePro);

    public abstract void addRuntimeDynamicQX_Attrs();

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * One label per frame rate the camera offers, the upper bound of its ranges, ascending.
     */
    public ArrayList<String> getHumanReadableRecordingFPS() {
        generateRecordingFPSArrayList();
        TreeSet<Integer> rates = new TreeSet<>();
        for (Range<Integer> range : mRecordingFPSs) {
            rates.add(range.getUpper());
        }
        ArrayList<String> labels = new ArrayList<>();
        for (Integer rate : rates) {
            labels.add(String.valueOf(rate));
        }
        return labels;
    }

    public void setRecordingFPSRangeByHumanReadableRecordingFPS(int fps) {
        sp.edit().putInt(FPS_PREFERENCE, fps).apply();
    }

    public int getIndexOfSelectedFPS() {
        return getHumanReadableRecordingFPS().indexOf(String.valueOf(getRecordingFPS()));
    }

    /**
     * Steps to the next frame rate in the list, wrapping to the first after the last.
     */
    public void setFPSToNextFPS() {
        ArrayList<String> labels = getHumanReadableRecordingFPS();
        if (labels.isEmpty()) {
            return;
        }
        setRecordingFPSRangeByHumanReadableRecordingFPS(Integer.parseInt(labels.get((getIndexOfSelectedFPS() + 1) % labels.size())));
    }

    int getRecordingFPS() {
        return getSetRecordingFPSRange().getUpper();
    }

    /**
     * The range for the saved frame rate, else for 30 FPS, else the first offered range.
     */
    Range<Integer> getSetRecordingFPSRange() {
        generateRecordingFPSArrayList();
        Range<Integer> range = rangeFor(sp.getInt(FPS_PREFERENCE, DEFAULT_FPS));
        if (range == null) {
            range = rangeFor(DEFAULT_FPS);
        }
        if (range == null) {
            range = mRecordingFPSs.isEmpty() ? new Range<>(DEFAULT_FPS, DEFAULT_FPS) : mRecordingFPSs.get(0);
        }
        return range;
    }

    /**
     * Of the ranges ending at fps, the one with the highest lower bound, so a fixed range such as
     * [30, 30] wins over [15, 30]; null when none ends there.
     */
    private Range<Integer> rangeFor(int fps) {
        Range<Integer> match = null;
        for (Range<Integer> range : mRecordingFPSs) {
            if (range.getUpper() == fps && (match == null || range.getLower() > match.getLower())) {
                match = range;
            }
        }
        return match;
    }

    /**
     * The rows of the resolution dialog: the tagged sizes, without 720p and 480, in the order of
     * mUserFacingSizes.
     */
    public ArrayList<String> getHumanReadableSizes() {
        return getEnhancedHumanReadableSizes(false, false, false);
    }

    public void setRecordingResolution(int position) {
        if (mUserFacingSizes == null) {
            getHumanReadableSizes();
        }
        sp.edit().putString(RES_PREFERENCE, mUserFacingSizes.get(position).toString()).apply();
    }

    public int getIndexOfPreferredResolution() {
        if (mUserFacingSizes == null) {
            getHumanReadableSizes();
        }
        return mUserFacingSizes.indexOf(getPreferedResolutionPreference());
    }

    Size getPreferedResolutionPreference() {
        return Size.parseSize(sp.getString(RES_PREFERENCE, DEFAULT_RESOLUTION));
    }

    /**
     * The recording size, scaled down to at most 1080 lines with the same aspect ratio.
     */
    Size getPreviewResolution() {
        Size video = getBestRecordingGivenCurrFPSResolution();
        if (video.getHeight() <= 1080) {
            return video;
        }
        return new Size(video.getWidth() * 1080 / video.getHeight(), 1080);
    }

    /**
     * True when the display's long side is relatively longer than the preview's, so the preview
     * leaves a gap beside it.
     */
    boolean isDeviceWiderThanBestPreview() {
        Point point = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getRealSize(point);
        Size preview = getPreviewResolution();
        return (float) Math.max(point.x, point.y) / Math.min(point.x, point.y) > (float) preview.getWidth() / preview.getHeight();
    }

    /**
     * The short tag ("4K", "1080p", "720p", "480") or, with longForm, the long one ("4K UHD",
     * "1080p HD", "720p HD", "480"); "" for untagged sizes.
     */
    String getTagBySize(Size size, boolean longForm) {
        switch (size.toString()) {
            case "3840x2160":
                return longForm ? "4K UHD" : "4K";
            case "1920x1080":
                return longForm ? "1080p HD" : "1080p";
            case "1280x720":
                return longForm ? "720p HD" : "720p";
            case "720x480":
            case "640x480":
                return "480";
            default:
                return "";
        }
    }

    String getHumanReadableCurrUseSizeLabel() {
        Size size = getBestRecordingGivenCurrFPSResolution();
        String tag = getTagBySize(size, false);
        return tag.length() > 0 ? tag : size.toString();
    }

    String getToOneDecimal(String number) {
        return String.format(Locale.US, "%.1f", Double.parseDouble(number));
    }

    float get16divisor(int width) {
        return width / 16f;
    }

    /**
     * Seconds of video that fit in the free space of the storage the clips are written to, at the
     * bitrate estimate of the current video fragment.
     */
    int getMaxDuration() {
        long freeBits = Environment.getExternalStorageDirectory().getUsableSpace() * 8;
        return (int) (freeBits / ((CameraActivity) mActivity).abstractVideoFragment.getBitrateBasedOnSettingForEstimate());
    }

    /**
     * The highest bitrate the H.264 encoder takes, or -1 when no encoder is listed.
     */
    int bitrateCap() {
        MediaCodecInfo.VideoCapabilities capabilities = videoEncoderCapabilities();
        return capabilities == null ? -1 : capabilities.getBitrateRange().getUpper();
    }

    /**
     * Constrained high-speed sessions and their frame rate ranges exist from API 23 only.
     */
    boolean highFPSDisabledForStability() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * The user lifts the restriction with the local "high_fps_restriction".
     */
    boolean overrideHighFPSRestriction() {
        return (int) S.comms().getSafeParameterVal(AbstractVideoFragment.HIGH_FPS_RESTRICTION_OVERRIDE_KEY) == 1;
    }

    /**
     * True when the H.264 encoder cannot take 720p at 120 FPS.
     */
    boolean oneTwentyDisabled() {
        MediaCodecInfo.VideoCapabilities capabilities = videoEncoderCapabilities();
        return capabilities != null && !capabilities.areSizeAndRateSupported(1280, 720, 120);
    }

    /**
     * True when the H.264 encoder cannot take 1080p at 240 FPS, so 240 FPS records 720p.
     */
    boolean sevenTwentyForTwoForty() {
        MediaCodecInfo.VideoCapabilities capabilities = videoEncoderCapabilities();
        return capabilities != null && !capabilities.areSizeAndRateSupported(1920, 1080, 240);
    }

    private MediaCodecInfo.VideoCapabilities videoEncoderCapabilities() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    return info.getCapabilitiesForType(type).getVideoCapabilities();
                }
            }
        }
        return null;
    }

    /**
     * Tier 1 is needed where the video fragments use a constrained high-speed session (above 60
     * FPS, API 23 and up, not timelapse). Such a session rejects single captures, so tier 2 sends
     * no AF trigger there and its AUTO AF would not focus; tier 1 keeps continuous AF.
     */
    boolean shouldTier1BasedOnCurrFPSandDevice() {
        return getRecordingFPS() > 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isTimelapse;
    }

    /**
     * True where CameraActivity creates the vendor fragments, whose secondary one records the
     * timelapse; the same manufacturer test as CameraActivity.setupCameraFragment.
     */
    static boolean tenEightyForTimeLapse() {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

    /**
     * The timelapse captures at 30 / compression FPS, so 2 is the least factor that still
     * compresses time.
     */
    static float getMinMovilapseCompression() {
        return 2f;
    }
}
