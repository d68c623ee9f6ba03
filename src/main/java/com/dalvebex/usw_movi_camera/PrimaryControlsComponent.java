/*
 * A camera control strip that finds its gallery, resolution, FPS and white-balance buttons after
 * inflation. It routes taps and long-presses either to the hosting CameraActivity's video fragment
 * or to a CameraPreferencesDialog. It keeps the resolution label, FPS icon and button visibility
 * in step with values exchanged through S.comms(). On attach it registers a QXR receiver for
 * "EventKey" local broadcasts and requests the "white_balance" and "Cinema Mode" values, and those
 * events then drive the refresh runnable and updateVisibilities. The refresh only updates once
 * setCameraConfigurationHelper has been given a helper, and the N950 front-sensor check also needs
 * setActivity.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.Dialog.CameraPreferencesDialog;

import java.util.HashMap;

public class PrimaryControlsComponent extends FrameLayout {

    public static final int AUTO_WHITE_BALANCE_CONSTANT = -1;
    protected static final String TAG = "PrïmControlsComponent";
    View mGalleryButton;
    View mResolutionButton;
    View mFPSButton;
    View mWhiteButton;
    protected TextView mWhiteTextView;
    private TextView mResolutionTextView;
    private ImageView mFPSImageView;
    Context context;

    /**
     * Parallel to fpsValues: entry i here is the icon for entry i there, so both arrays must keep
     * the same length and order; for example 60 sits at index 3 in both and maps to framerate60.
     */
    static int[] fpsAssets = new int[]{
            R.drawable.framerate24,
            R.drawable.framerate25,
            R.drawable.framerate30,
            R.drawable.framerate60,
            R.drawable.framerate120,
            R.drawable.framerate240,
    };

    static int[] fpsValues = new int[]{
            24,
            25,
            30,
            60,
            120,
            240
    };

    Activity activity;
    BaseCameraConfigurationHelper mCameraConfigurationHelper = null;

    BroadcastReceiver mQxEventReceiver;

    Handler mResolFPSUpdateHandler = new Handler();
    // Refreshes the resolution label and FPS icon, retrying until the helper and views are ready
    Runnable mResolFPSUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if(mCameraConfigurationHelper != null && mResolutionTextView != null) {
                setResolutionText(mCameraConfigurationHelper.getHumanReadableCurrUseSizeLabel());
                setmFPSImageView(mCameraConfigurationHelper.getRecordingFPS());
            }else {
                // Removing pending posts before re-posting keeps a single retry queued even when
                // updateState or the receiver also post the runnable, so the 200 ms polling does
                // not multiply.
                mResolFPSUpdateHandler.removeCallbacks(mResolFPSUpdateRunnable);
                mResolFPSUpdateHandler.postDelayed(mResolFPSUpdateRunnable, 200l);
            }
        }
    };




    /**
     * Only the context is stored here; the view fields stay null until onFinishInflate looks them
     * up, so setters that touch buttons must be called after inflation.
     */
    public PrimaryControlsComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public void setCameraConfigurationHelper(BaseCameraConfigurationHelper cameraConfigurationHelper) {
        mCameraConfigurationHelper = cameraConfigurationHelper;
    }

    /**
     * Replaces the tap listener installed in onFinishInflate; mFPSButton is null before inflation.
     */
    public void setFPSOnclickBoi(View.OnClickListener onClickListener) {
        this.mFPSButton.setOnClickListener(onClickListener);
    }

    public void setResolutionOnClickBoi(View.OnClickListener onClickListener) {
        this.mResolutionButton.setOnClickListener(onClickListener);
    }

    void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The reply comes back as an "EventKey" broadcast, which QXR uses to show or hide the
        // white button.
        S.comms().requestValue("white_balance");

        mGalleryButton = this.findViewById(R.id.toGallery);
        mResolutionButton = (CardView) this.findViewById(R.id.toResolutionSelection);
        mFPSButton = (CardView) this.findViewById(R.id.toFPSSelection);
        mWhiteButton = (CardView) this.findViewById(R.id.whiteButton);
        mWhiteTextView = (TextView) this.findViewById(R.id.whiteShort);
        mResolutionTextView = (TextView) this.findViewById(R.id.active_resolution_short);
        mFPSImageView = (ImageView) this.findViewById(R.id.FPSImage);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "DINPro-Bold.otf");
        mWhiteTextView.setTypeface(typeface);
        mResolutionTextView.setTypeface(typeface);
        // Selecting the label lets a marquee-ellipsized TextView scroll long resolution names.
        mResolutionTextView.setSelected(true);

        mGalleryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the gallery with false and a long press with true; both do nothing
                // when the context is not a CameraActivity.
                if (context instanceof CameraActivity) {
                    ((CameraActivity) context).abstractVideoFragment.toGallery(false);
                }
            }
        });
        mGalleryButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (context instanceof CameraActivity) {
                    ((CameraActivity) context).abstractVideoFragment.toGallery(true);
                }
                // Returning true consumes the long press so the tap listener does not also fire.
                return true;
            }
        });

        mFPSButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounces FPS cycling: taps within 1000 ms of the last accepted one are dropped,
                // e.g. accepted at t=5000, then 5800 is ignored and 6000 is accepted.
                if (System.currentTimeMillis() - lastFPSTransition < 1000)
                    return;
                lastFPSTransition = System.currentTimeMillis();
                mCameraConfigurationHelper.setFPSToNextFPS();
                // Sends a change through S.comms() after stepping the rate; the resulting event
                // reaches QXR, which re-posts the refresh runnable to redraw the label and icon.
                triggerQXEvent();

            }
        });

        mFPSButton.setOnLongClickListener(
                new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        newCameraControlDialog("com.ffsys.TYPE_FPS");
                        return true;
                    }
                });

        mResolutionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                newCameraControlDialog("com.ffsys.TYPE_RES");
            }
        });

        mWhiteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof CameraActivity) {
                    ((CameraActivity) context).abstractVideoFragment.toggleWhiteLock();
                }
            }
        });
        mWhiteButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                newCameraControlDialog("com.ffsys.TYPE_WHITE");
                return true; // Indicate that the long-click gesture has been handled
            }
        });

        // Starts the first refresh; the runnable keeps retrying every 200 ms until a configuration
        // helper is set.
        mResolFPSUpdateHandler.postDelayed(mResolFPSUpdateRunnable, 200l);

    }

    /**
     * Labels longer than four characters are shrunk more: "AUTO" is drawn at 0.9 scale, "5600K" at
     * 0.8.
     */
    void setWhiteText(String stringVal) {
        mWhiteTextView.setText(stringVal);
        if (stringVal.length() > 4) {
            mWhiteTextView.setScaleX(0.8f);
            mWhiteTextView.setScaleY(0.8f);
        } else {
            mWhiteTextView.setScaleX(0.9f);
            mWhiteTextView.setScaleY(0.9f);
        }
    }

    private synchronized void triggerQXEvent() {

        S.comms().changeValue(0L, "fps_or_res_change");
    }


    /**
     * Each key is checked independently, so one event carrying several values can trigger several
     * updates.
     */
    public class QXR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            QX.Event event = new QX.Event(intent);
            if (event.valueNull("fps_or_res_change") != null) {
                mResolFPSUpdateHandler.post(mResolFPSUpdateRunnable);
            }
            if(event.valueNull("white_balance") != null){
                // A white balance value of 0 hides the button; any other value shows it.
                mWhiteButton.setVisibility((event.value("white_balance") == 0) ? GONE : VISIBLE);
            }


            if (event.valueNull("Cinema Mode") != null) {
                // The mode is read back from getSafeParameterVal rather than from the event; a
                // value of 0 sets isNinjaMode, and updateVisibilities reapplies every rule at
                // once.
                isNinjaMode = (int) S.comms().getSafeParameterVal("Cinema Mode") == 0;
                updateVisibilities();
            }
        }


    }

    /**
     * lastFPSTransition holds the time of the last accepted FPS tap in milliseconds; starting at 0
     * lets the first tap pass the debounce.
     */
    long lastGallery = 0,
            lastFPSTransition = 0;
    /**
     * With isNinjaMode false by default, the FPS and resolution buttons stay hidden until a
     * "Cinema Mode" event reading 0 arrives.
     */
    boolean isNinjaMode = false;
    boolean fpsHidden = false, resolutionHidden = false;

    /**
     * Reapplies the stored hide flags so a mode change never overrides an explicit hideFPS or
     * hideResolution call, then sets the white button from the current parameter.
     */
    void updateVisibilities() {
        hideFPS(this.fpsHidden);
        hideResolution(this.resolutionHidden);
        mWhiteButton.setVisibility(((int) S.comms().getSafeParameterVal("white_balance") == 0) ? GONE : VISIBLE);

        if (mCameraConfigurationHelper != null && activity != null) {
            // On models whose name contains "N950", a visible white button is hidden again when
            // the stored camera index is a front sensor; the index defaults to 0 when the
            // preference is absent.
            if (mWhiteButton.getVisibility() == VISIBLE && Build.MODEL.contains("N950")) {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
                int prefCameraIndex = sharedPref.getInt("com.ffys.CURR_CAMERA_INDEX", 0);
                mWhiteButton.setVisibility(mCameraConfigurationHelper.isFrontSensor(prefCameraIndex) ? GONE : VISIBLE);
            }
        }
    }

    void hideFPS(boolean hide) {
        this.fpsHidden = hide;
        // FPS is shown only when not hidden and isNinjaMode is true; hideResolution below applies
        // the same rule written as its negation.
        findViewById(R.id.toFPSSelection).setVisibility((!this.fpsHidden && this.isNinjaMode) ? VISIBLE : GONE);
    }

    void hideResolution(boolean hide) {
        this.resolutionHidden = hide;
        findViewById(R.id.toResolutionSelection).setVisibility((this.resolutionHidden || !this.isNinjaMode) ? GONE : VISIBLE);
    }

    @Override
    public void setClickable(boolean enabled) {
        super.setClickable(enabled);
        // The white button is not included, so it keeps its own clickable state.
        this.mResolutionButton.setClickable(enabled);
        this.mFPSButton.setClickable(enabled);
        this.mGalleryButton.setClickable(enabled);
    }

    void updateState() {
        // Posts the refresh at once instead of waiting the 200 ms delay used at inflation.
        mResolFPSUpdateHandler.post(mResolFPSUpdateRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A new receiver is created on each attach, so this unregisters the one from the latest
        // attach and keeps registrations paired.
        if (this.mQxEventReceiver != null) {
            LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.mQxEventReceiver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mQxEventReceiver = new QXR();
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.mQxEventReceiver, new IntentFilter("EventKey"));
        S.comms().requestValue("white_balance");
        S.comms().requestValue("Cinema Mode");
    }

    void newCameraControlDialog(String dialogType) {
        // Requires the view to be hosted with an Activity as its context.
        FragmentManager fragmentManager = ((Activity) this.context).getFragmentManager();
        CameraPreferencesDialog dialog = new CameraPreferencesDialog();
        Bundle bundle = new Bundle();
        bundle.putString("com.ffsys.DIALOGTYPE", dialogType);
        int stringId;
        switch (dialogType) {
            case "com.ffsys.TYPE_FPS":
                stringId = R.string.framerate_title;
                break;
            case "com.ffsys.TYPE_RES":
                stringId = R.string.resolution_title;
                break;
            case "com.ffsys.TYPE_WHITE":
                stringId = R.string.white_title;
                break;
            default:
                // Unknown dialog types get -1, so no title argument is stored for them.
                stringId = -1;
                break;
        }
        if (stringId != -1) {
            bundle.putString("com.ffsys.DIALOG_TITLE", this.getResources().getString(stringId));
        }
        // Only the resolution dialog gets a subtitle; other types receive an empty description.
        bundle.putString("com.ffsys.DIALOG_DESCRIPION", dialogType.equals("com.ffsys.TYPE_RES") ? this.getResources().getString(R.string.resolution_subtitle) : "");
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "Comptroller");
    }

    void setResolutionText(String res) {
        this.mResolutionTextView.setText(res);
    }

    /**
     * Builds a fresh fps-to-drawable map on each call by pairing the two arrays index by index.
     */
    static HashMap<Integer, Integer> generateFPSMap() {
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        for (int i = 0; i < PrimaryControlsComponent.fpsValues.length; i++) {
            map.put(PrimaryControlsComponent.fpsValues[i], PrimaryControlsComponent.fpsAssets[i]);
        }
        return map;
    }

    void setmFPSImageView(int fps) {
        // The membership check guards the unboxing of get, which returns null for a rate without
        // an icon such as 48; in that case the current icon stays.
        if (fpsinArrary(fps, fpsValues)) {
            int res = generateFPSMap().get(fps);
            mFPSImageView.setImageDrawable(getResources().getDrawable(res));
        }
    }

    /**
     * Linear scan that stops at the first match; an empty array yields false.
     */
    boolean fpsinArrary(int fps, int[] arry) {
        boolean bool = false;
        for (int i : arry) {
            if (fps == i) {
                bool = true;
                break;
            }
        }
        return bool;
    }
}
