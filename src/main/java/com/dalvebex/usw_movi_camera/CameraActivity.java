/*
 * Runs the main camera screen. It picks a video fragment for the device, swaps method fragments
 * into a shared holder, and reflects connection state, debug chips and battery level in the UI.
 * Events arrive through the QXR receiver and reach receiveEventWhenVisible, where gimbal mode
 * drives the sleep overlay and parameter replies update static flags. onCreate builds the views
 * and animators that onResume, the receiver and ManagerThread later use. onResume registers the
 * receiver and starts the battery thread, and onPause and onStop tear them down. Static connection
 * flags persist across instances and drive which connect and disconnect toasts appear.
 */
package com.dalvebex.usw_movi_camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrilin.connect.BTLE;
import com.renrilin.connect.Dbg;
import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.dalvebex.usw_movi_camera.Dialog.FFBaseDialog;
import com.dalvebex.usw_movi_camera.Dialog.LocationAlertDialog;
import com.dalvebex.usw_movi_camera.Dialog.MethodSelectDialog;
import com.dalvebex.usw_movi_camera.Dialog.RateAndSubscribeDialog;
import com.dalvebex.usw_movi_camera.settings.SettingsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CameraActivity extends AppCompatActivity implements OrientationLockCompatible {
    public static final String RATED_APPLICATION_TAG = "rated_app";
    public static final String APPLICATION_OPEN_TAG = "APPLICATION_OPEN_COUNT";
    public static final String CAMERA_FAIL_TAG = "CAMERA_FAIL_COUNT";
    public static final String HAS_CONNECTED_TAG = "has_connected";
    public static final String SLEEP_LINER_OFFSET = "SLEEP_LINER_OFFSET";
    private static final String HIDE_FEATURES = "hide_features";
    private static final String APP_SLEEP_STRING = "App Sleep Enable";
    private static final String LOG_TAG = "CameraActivity";
    /**
     * Set by onClickMenu before opening settings and cleared once udpateConnectionState sees a
     * connection. Being static, it outlives this instance, so the connected toast can be skipped
     * when coming back from settings.
     */
    public static boolean returnFromOurIntent = false;
    /**
     * Connection state captured when settings were opened. It is read with returnFromOurIntent to
     * decide whether to toast.
     */
    public static boolean WAS_CONNECTED;
    /**
     * The primary and secondary fragments are assigned only in the manufacturer branch of
     * setupCameraFragment. setTimelapse swaps abstractVideoFragment between them, so that path
     * needs both to be set.
     */
    public AbstractVideoFragment primaryVideoFragment;
    public AbstractVideoFragment secondaryVideoFragment;
    /**
     * The fragment currently placed in R.id.container. It is the target of every debug chip
     * handler and of setTimelapse.
     */
    public AbstractVideoFragment abstractVideoFragment;
    /**
     * Non-null exactly while registered: onResume creates and registers it, and onStop unregisters
     * and nulls it.
     */
    BroadcastReceiver mQXR;
    View mAnimatorView;
    View mMethodView;
    View mSleepView;
    View mSleepInteractiveView;
    View.OnTouchListener mSleepOnTouchListener;
    ObjectAnimator methodVisibiltyAnimator;
    ObjectAnimator sleepAnimator;
    // Keeps the system UI hidden, re-applying every second
    final Runnable mSystemUIHider = new Runnable() {
        @Override
        public void run() {
            // Immersive sticky lets a swipe reveal the bars only briefly. The flags are still
            // re-applied in case another change brings the bars back.
            int flags = View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            findViewById(R.id.topFrame).setSystemUiVisibility(flags);

            // Re-posting makes this a self-sustaining loop. onPause ends it by removing pending
            // copies from this handler.
            mSystemUIHiderHandler.postDelayed(mSystemUIHider, 1000);
        }
    };
    Handler mSystemUIHiderHandler = new Handler();
    Handler mIconHandler = new Handler();
    Fragment recordingTestFragment;
    /**
     * Starts equal to App.prevSelTab, so iconRunnable keeps polling until the selection actually
     * moves.
     */
    int lastMethodIndex = App.prevSelTab;
    Runnable iconRunnable = new Runnable() {
        @Override
        public void run() {
            ((ImageView) findViewById(R.id.activeMethod)).setImageDrawable(getDrawable(App.MoviMethodIcons[App.prevSelTab]));
            // Polls for a method change. While App.prevSelTab equals the last seen index, the icon
            // is re-set and the runnable re-posts every 75 ms. On the first different value, that
            // value is stored and posting stops. Example: last 2, still 2, so it re-posts; becomes
            // 5, so lastMethodIndex becomes 5 and no repost.
            if (lastMethodIndex != App.prevSelTab) {
                lastMethodIndex = App.prevSelTab;
            } else {
                // Removing before posting keeps at most one pending copy, even when updateUI posts
                // again meanwhile.
                mIconHandler.removeCallbacks(iconRunnable);
                mIconHandler.postDelayed(iconRunnable, 75);
            }
        }
    };
    private FirebaseAnalytics mFirebaseAnalytics;
    private ManagerThread managerThread;
    /**
     * Attached to the tab and menu buttons by SharedFrag.registerButtonListener in onCreate. Every
     * click goes through buttonClick.
     */
    private final View.OnClickListener menuListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            buttonClick(view);
        }
    };

    //used to makes sure we don't over pop eachFragement view
    long lastMenu;
    boolean isTimelapse = false;
    /**
     * Last connection state seen by udpateConnectionState. onResume, onPause and
     * onConfigurationChanged reset it to false, so a live link counts as a change on the next
     * check.
     */
    private static boolean IS_CONNECTED;
    /**
     * Set from HIDE_FEATURES events; true only when the reported value equals 1.
     */
    private static boolean DEVELOPER_ACCESS;

    /**
     * Gates goToSleep on gimbal mode 0. It stays true until an APP_SLEEP_STRING event reports
     * otherwise.
     */
    private static boolean APP_SLEEP = true;
    /**
     * Appended to the data chip text, so repeated sleep-setting events stay distinguishable.
     */
    int updates = 0;
    /**
     * At full sleep the animated container reaches scale 1.25, while the sleep view shrinks from
     * 1.25 to 1.
     */
    float ANIMATION_SCALE = 0.25f;
    long ANIMATION_DURRATION = 400;
    /**
     * Set when the user taps the sleep view awake. It blocks goToSleep until gimbal mode 4 clears
     * it.
     */
    boolean sleepOverride = false;
    /**
     * Flipped only in the animators' end callbacks, so a sleep or wake still running leaves it
     * unchanged.
     */
    boolean isAwake = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontsOverride.setDefaultFont(this.getApplication(), "MONOSPACE", "DINPro-Medium.otf");
        // The handler message runs after onCreate returns, so findViewById(R.id.topFrame) inside
        // the runnable already sees the layout set on the next line.
        new Handler().post(mSystemUIHider);
        setContentView(R.layout.activity_camera);
        mMethodView = findViewById(R.id.main_view);
        // Only an end value is given here; moviMethodsVisibility replaces the values with the
        // current alpha and a target before each start.
        methodVisibiltyAnimator = ObjectAnimator.ofFloat(mMethodView, "alpha", 1f);
        methodVisibiltyAnimator.setDuration(250);
        methodVisibiltyAnimator.setInterpolator(new DecelerateInterpolator());
        setupSleepView();
        // Assigned after setupSleepView, but the sleep animator's update listener reads it only
        // while an animation runs, by which time it is set.
        mAnimatorView = findViewById(R.id.anim_container);
        // Logged on, the last chosen method tab is restored and the connection UI synced.
        // Otherwise the MENU method is shown.
        if (S.globals().isLoggedOn()) {
            setTabFragment(App.prevSelTab);
            udpateConnectionState();
        } else {
            setTabFragment(com.dalvebex.usw_movi_camera.App.MoviMethods.MENU.ordinal());
        }

        // Persists the open count through S.comms by writing the previous value plus one.
        S.comms().changeValueAbsolute(S.comms().getSafeParameterVal(APPLICATION_OPEN_TAG) + 1, APPLICATION_OPEN_TAG);
        Log.e(LOG_TAG, "APPLICATION_OPEN_TAG: " + S.comms().getSafeParameterVal(APPLICATION_OPEN_TAG));

        // Every 25th open (25, 50, 75, …) shows the rate dialog unless the rated parameter is
        // non-zero. Both values are truncated to int before comparing.
        if ((int) S.comms().getSafeParameterVal(APPLICATION_OPEN_TAG) % 25 == 0) {
            if ((int) S.comms().getSafeParameterVal(RATED_APPLICATION_TAG) == 0) {
                popOffANewRateMeBBDialog();
            }
        }

        SharedFrag.registerButtonListener((ViewGroup) findViewById(R.id.main_view), menuListener);

        // Opens the method picker and also records the first-connection analytics event if
        // currently logged on.
        findViewById(R.id.toggleControls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popOffANewMethodSelectDialog();
                connectionStatistics(S.globals().isLoggedOn());
            }
        });

        findViewById(R.id.isConnected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connection management opens ConnectActivity, which is refused while recording so
                // the recording isn't interrupted.
                if (abstractVideoFragment.isRecordingVideo()) {
                    SharedFrag.properToast(CameraActivity.this, "Stop recording to manage connection");
                } else {
                    startActivity(new Intent(CameraActivity.this, ConnectActivity.class));
                }
            }
        });

        // Debug chips start hidden. The update*Layer methods and updateFeaturesUI reveal them only
        // outside prod_env.
        findViewById(R.id.cameraLayer).setVisibility(View.GONE);
        findViewById(R.id.whopperLayer).setVisibility(View.GONE);
        findViewById(R.id.dataLayer).setVisibility(View.GONE);

        ((CardView) findViewById(R.id.whopperLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_accent));
        ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_blue));

        // Tap shows the max duration component; the long press below shows and pins it.
        findViewById(R.id.cameraLayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abstractVideoFragment.mMaxDurationComponent.show();
            }
        });

        findViewById(R.id.cameraLayer).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                abstractVideoFragment.mMaxDurationComponent.showAndPin();
                return true;
            }
        });

        findViewById(R.id.whopperLayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After swapping, the label shows "Tier 2" only when the new controller is a
                // Tier2ReticleController.
                abstractVideoFragment.swapReticle();
                ((TextView) findViewById(R.id.whopperLayer).findViewById(R.id.reticle_status_textview)).setText(abstractVideoFragment.mReticleController instanceof Tier2ReticleController ? "Tier 2 Reticle" : "Tier 1 Reticle");
            }
        });

        findViewById(R.id.whopperLayer).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SharedFrag.properToast(CameraActivity.this, "unscalePreview()");
                abstractVideoFragment.unscalePreview();
                return false;
            }
        });

        findViewById(R.id.dataLayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abstractVideoFragment.mMaxDurationComponent.hideIfVisible();
            }
        });

        findViewById(R.id.dataLayer).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Toggles camera APIs. The current fragment is stopped, and a
                // SamsungSDKVideoFragment is replaced by a new Camera2VideoFragment. Any other
                // type is replaced by a new SamsungSDKVideoFragment. The chip is recoloured and
                // the new fragment replaces the container.
                abstractVideoFragment.onStop();
                if (abstractVideoFragment instanceof SamsungSDKVideoFragment) {
                    abstractVideoFragment = Camera2VideoFragment.newInstance();
                    SharedFrag.bigToast(CameraActivity.this, "CAMERA2 API");
                    ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_accent));
                    ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText("Camera2 API");
                } else {
                    abstractVideoFragment = SamsungSDKVideoFragment.newInstance();
                    SharedFrag.bigToast(CameraActivity.this, "SAMSUNG SDK");
                    ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_recording));
                    ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText("Samsung SDK Classic™");
                }
                getFragmentManager().beginTransaction().replace(R.id.container, abstractVideoFragment).commit();
                return true;
            }
        });

        // The test fragment must exist before setupCameraFragment runs, which adds it to the
        // container over the video fragment.
        setupRecordingTestFragment();
        setupCameraFragment();
        S.persist().ensureAllRequiredDirectoriesExist(this);

        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    /**
     * Shows the data chip and sets its colour, label and toast by fragment type, checked in the
     * order KodakClassics, SamsungSDKVideoFragment, Camera2VideoFragment. Any other type leaves
     * the chip visible but unchanged.
     */
    void chipColorGovernor() {
        boolean prod_env = AbstractVideoFragment.prod_env;
        findViewById(R.id.dataLayer).setVisibility(View.VISIBLE);
        if (abstractVideoFragment instanceof KodakClassics) {
            SharedFrag.bigToast(CameraActivity.this, "FK100 Classics™");
            ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.bodak_yellow));
            ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText("FK100 Classics™");
        } else if (abstractVideoFragment instanceof SamsungSDKVideoFragment) {
            SharedFrag.bigToast(CameraActivity.this, "SAMSUNG SDK");
            ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_recording));
            ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText("Samsung SDK Classic™");
        } else if (abstractVideoFragment instanceof Camera2VideoFragment) {
            SharedFrag.bigToast(CameraActivity.this, "CAMERA2 API");
            ((CardView) findViewById(R.id.dataLayer)).setCardBackgroundColor(getResources().getColor(R.color.translucent_accent));
            ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText("Camera2 API");
        }
    }

    /*
    refresh the active method icon
     */
    public void updateUI() {
        // Kicks off iconRunnable's polling loop described above.
        mIconHandler.post(iconRunnable);
    }

    void updateCameraLayer(String cameraLayerType) {
        // No-op in production. Otherwise the update is posted to the UI thread, so callers on any
        // thread may use it.
        if (AbstractVideoFragment.prod_env) {
            return;
        }
        final String toSet = cameraLayerType;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.ttsdk_textview)).setText(toSet);
                findViewById(R.id.cameraLayer).setVisibility(View.VISIBLE);
            }
        });
    }

    public void updateWhopperLayer(String toSet) {
        if (AbstractVideoFragment.prod_env) {
            return;
        }
        final String toSetFinal = toSet;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.whopperLayer).findViewById(R.id.reticle_status_textview)).setText(toSetFinal);
                findViewById(R.id.whopperLayer).setVisibility(View.VISIBLE);
            }
        });
    }

    public void updateDataLayer(final String toSet) {
        if (AbstractVideoFragment.prod_env) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((TextView) findViewById(R.id.dataLayer).findViewById(R.id.dataLayerTextView)).setText(toSet.replace("_", " "));
                findViewById(R.id.dataLayer).setVisibility(View.VISIBLE);
            }
        });
    }

    public void updateFeaturesUI() {
        S.comms().getSafeParameterVal("Cinema Mode");
        // The camera and reticle chips are shown exactly when not in prod_env.
        findViewById(R.id.cameraLayer).setVisibility(!AbstractVideoFragment.prod_env
                ? View.VISIBLE
                : View.GONE);

        findViewById(R.id.whopperLayer).setVisibility(AbstractVideoFragment.prod_env ? View.GONE : View.VISIBLE);
    }

    // Asks the user to rate and subscribe
    void popOffANewRateMeBBDialog() {
        FragmentManager manager = getFragmentManager();
        FFBaseDialog questionDialog = new RateAndSubscribeDialog();
        Bundle dialogArgs = new Bundle();
        // The title and description go to the dialog as string arguments under these keys.
        dialogArgs.putString("com.ffsys.DIALOG_TITLE", getResources().getString(R.string.rate_and_subscribe_title));
        dialogArgs.putString("com.ffsys.DIALOG_DESCRIPION", getResources().getString(R.string.rate_and_subscribe_content));
        questionDialog.setArguments(dialogArgs);
        questionDialog.show(manager, "RateAndSubscribe");
    }

    // Handle selection of various methods and other technical features
    void popOffANewMethodSelectDialog() {
        FragmentManager manager = getFragmentManager();
        FFBaseDialog questionDialog = new MethodSelectDialog();
        Bundle dialogArgs = new Bundle();
        dialogArgs.putString("com.ffsys.DIALOG_TITLE", getResources().getString(R.string.method_select_dialog_title));
        // Passes the NINJA_MODE flag as true to MethodSelectDialog.
        dialogArgs.putBoolean("com.ffsys.NINJA_MODE", true);
        questionDialog.setArguments(dialogArgs);
        questionDialog.show(manager, "MethodSelect");
    }

    // Load our recording test fragment
    void setupRecordingTestFragment() {
        recordingTestFragment = RecordingTestFragment.newInstance();
    }

    // Discover our camera and initialize the correct fragment
    void setupCameraFragment() {
        Log.e(LOG_TAG, "Build.Device: " + Build.DEVICE);
        Log.e(LOG_TAG, "Build.Manufc: " + Build.MANUFACTURER);
        Log.e(LOG_TAG, "Build.Model: " + Build.MODEL);
        Log.e(LOG_TAG, "Build.Board: " + Build.BOARD);
        Log.e(LOG_TAG, "Build.HArdw: " + Build.HARDWARE);

        // Probe and load the camera API
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            abstractVideoFragment = SamsungSDKVideoFragment.newInstance();
            primaryVideoFragment = abstractVideoFragment;
            secondaryVideoFragment = KodakClassics.newInstance();
        } else {
            abstractVideoFragment = Camera2VideoFragment.newInstance();
        }

        try {
            // The video fragment replaces the container's content, then the test fragment is added
            // to the same container. Any exception is logged and swallowed so the activity keeps
            // running.
            getFragmentManager().beginTransaction().replace(R.id.container, abstractVideoFragment).commit();
            if (recordingTestFragment != null) {
                getFragmentManager().beginTransaction().add(R.id.container, recordingTestFragment).commit();
            }
        } catch (Exception e) {
            Dbg.log("not sure why this is crashing " + e.toString());
        }
    }

    // Load the correct shared fragment dependant on the method we have requested
    public void setTabFragment(int id) {
        // App.getMethod supplies the fragment for the id. commitAllowingStateLoss keeps this from
        // throwing if it is called after state is saved, at the cost of the change not being
        // restored.
        SharedFrag fragment = ((App) getApplicationContext()).getMethod(id);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        ft.replace(R.id.shared_fragHolder, fragment);
        ft.commitAllowingStateLoss();
    }

    // Handle swapping between various movilapse techniques and switch the correct camera API in if required
    public void setTimelapse(boolean bool) {
        // When tenEightyForTimeLapse is false, the current fragment handles timelapse itself and
        // isTimelapse just mirrors the request.
        if (!BaseCameraConfigurationHelper.tenEightyForTimeLapse()) {
            abstractVideoFragment.setTimelapse(bool);
            isTimelapse = bool;
            Log.e(LOG_TAG, "Preforming Camera2API Movilapse Swap " + (bool ? "to Timelapse" : "from Timelapse"));
            return;
        }
        // Only the swap path ignores a repeat request; this prevents re-swapping to the fragment
        // already shown.
        if (isTimelapse == bool) return;
        Log.e(LOG_TAG, "Preforming Samsung Movilapse Swap");
        // true switches to the secondary fragment and false to the primary. The outgoing one has
        // onStop and onDetach called directly before the container is replaced.
        if (bool) {
            abstractVideoFragment = secondaryVideoFragment;
            abstractVideoFragment.setTimelapse(true);
            primaryVideoFragment.onStop();
            primaryVideoFragment.onDetach();
        } else {
            abstractVideoFragment = primaryVideoFragment;
            abstractVideoFragment.setTimelapse(false);
            secondaryVideoFragment.onStop();
            secondaryVideoFragment.onDetach();
        }

        // Half a second later, the reticle controller is cleared and rebuilt on whatever fragment
        // is current at that moment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                abstractVideoFragment.mReticleController = null;
                abstractVideoFragment.updateReticleTier();
            }
        }, 500);

        // Recorded before the transaction, so a failed replace still leaves the flag at the
        // requested mode.
        isTimelapse = bool;
        try {
            getFragmentManager().beginTransaction().replace(R.id.container, abstractVideoFragment).commit();
        } catch (Exception e) {
            Dbg.log("THIS IS WHY WE CANT HAVE NICE THINGS " + e.toString());
        }
    }

    /*
    used to handle all presses by our tabs or the menu
     */
    public void buttonClick(View view) {
        // Each tab button requests its method from App; any other view id, such as the menu
        // button, requests MENU.
        switch (view.getId()) {
            case R.id.tabs_tab0_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.MAJESTIC);
                break;
            case R.id.tabs_tab1_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.ECHO);
                break;
            case R.id.tabs_tab2_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.MOVI_LAPSE);
                break;
            case R.id.tabs_tab3_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.TIMELAPSE);
                break;
            case R.id.tabs_tab4_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.ORBIT);
                break;
            case R.id.tabs_tab5_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.ROLLIE);
                break;
            case R.id.tabs_tab6_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.SMART_POD);
                break;
            case R.id.tabs_tab7_btn:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.ABOUT);
                break;
            default:
                ((App) getApplicationContext()).requestMethod(App.MoviMethods.MENU);
                break;
        }
    }

    // Stop background work when pausing the activity
    @Override
    protected void onPause() {

        Log.e(LOG_TAG, "ON PAUSE!");
        super.onPause();

        // The flag stops ManagerThread, but the thread notices only after its current 10-second
        // sleep ends.
        IS_CONNECTED = false;
        managerThread.stayAlive = false;

        // Stop re-hiding the system UI
        mSystemUIHiderHandler.removeCallbacks(mSystemUIHider);
        // Stops icon polling so it does not run while paused.
        mIconHandler.removeCallbacks(iconRunnable);
    }

    // Setup activity and kick off some threads while we're at it
    @Override
    protected void onResume() {
        // Reset before the connection check below, so a link that is up counts as a change and its
        // UI, toast and animation are re-applied.
        IS_CONNECTED = false;
        super.onResume();

        mSystemUIHiderHandler.postDelayed(mSystemUIHider, 1000);

        // The activity is finished when Bluetooth LE is not supported.
        if (!BTLE.isSupported((BluetoothManager) App.getContext().getSystemService(Context.BLUETOOTH_SERVICE), this)) {
            this.finish();
        }

        // Prompts the user with the location dialog whenever location services are off.
        if (!isLocationEnabled(this)) {
            getLocationDialog(this);
        }

        udpateConnectionState();
        ((ImageView) findViewById(R.id.activeMethod)).setImageDrawable(getDrawable(App.MoviMethodIcons[App.prevSelTab]));
        updateUI();

        // A fresh thread is started on each resume, since onPause stopped the previous one through
        // its flag.
        managerThread = new ManagerThread();
        managerThread.start();

        // Hide the system UI
        View contentView = findViewById(R.id.topFrame);
        contentView.post(mSystemUIHider);

        // The receiver listens for local "EventKey" broadcasts; the null check avoids registering
        // twice.
        if (mQXR == null) {
            mQXR = new QXR();
            LocalBroadcastManager.getInstance(this).registerReceiver((mQXR), new IntentFilter("EventKey"));
        }

        // Requests these values; replies arrive as events and are handled in
        // receiveEventWhenVisible.
        S.comms().requestValue(HIDE_FEATURES);
        S.comms().requestValue(APP_SLEEP_STRING);
    }

    @Override
    public void lockOrientation() {
        // SCREEN_ORIENTATION_LOCKED holds the current orientation until unlockOrientation clears
        // the request.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    @Override
    public void unlockOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public static Boolean isLocationEnabled(Context context) {
        // API 28 and later ask LocationManager directly; older versions read the secure location
        // mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This is a new method provided in API 28
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isLocationEnabled();
        } else {
            // This was deprecated in API 28
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return (mode != Settings.Secure.LOCATION_MODE_OFF);
        }
    }

    public static void toLocationSettings(Context context) {
        context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void getLocationDialog(Activity cameraActivity) {
        FragmentManager manager = cameraActivity.getFragmentManager();
        LocationAlertDialog questionDialog = new LocationAlertDialog();
        // The dialog's arguments come from LocationAlertDialog.getLocationBundle for this
        // activity.
        questionDialog.setArguments(LocationAlertDialog.getLocationBundle(cameraActivity));
        questionDialog.show(manager, "Comptroller");
    }

    // Stop listening for events when the activity goes into the background
    @Override
    protected void onStop() {
        super.onStop();
        if (mQXR != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mQXR);
        }
        // Nulling allows onResume to create and register a new receiver.
        mQXR = null;
    }

    void receiveEventWhenVisible(QX.Event event) {
        // valueNull returns non-null only when the event carries the key. The value is parsed from
        // text, so "1" or "1.0" becomes true and "0" becomes false.
        if (event.valueNull(HIDE_FEATURES) != null) {
            DEVELOPER_ACCESS = Double.valueOf(event.valueString(HIDE_FEATURES, "%s")) == 1;
            updateFeaturesUI();

        }

        if (event.valueNull(APP_SLEEP_STRING) != null) {
            APP_SLEEP = Double.valueOf(event.valueString(APP_SLEEP_STRING, "%s")) == 1;
            // Echoes the new sleep setting on the data chip, with the counter showing how many
            // such events have arrived.
            updateDataLayer("App Sleep Enable ? " + APP_SLEEP + "(" + updates++ + ")");
        }

        if (event.isConnectionEvent()) {

            udpateConnectionState();
        }

        if (event.valueNull("Fromo Status - Gimbal Mode") != null) {
            // Gimbal mode 0 puts the screen to sleep unless overridden or sleep is disabled. Mode
            // 4 wakes it and clears the override. Other modes change nothing.
            switch ((int) event.value("Fromo Status - Gimbal Mode")) {
                case 0:
                    if (!sleepOverride && APP_SLEEP)
                        goToSleep();
                    break;
                case 4:
                    wakeUp();
                    sleepOverride = false;
                    break;
            }
        }

        if (event.valueNull("Cinema Mode") != null) {
            // Cinema Mode 1 while IS_CONNECTED is false forces timelapse off.
            if (event.value("Cinema Mode") == 1 && !IS_CONNECTED) {
                setTimelapse(false);
            }
        }
    }

    void connectionStatistics(boolean connectionState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The analytics event is logged at most once per install. It fires only with
        // connectionState true and the preference unset, and setting the preference makes later
        // calls no-ops.
        if (!prefs.getBoolean(HAS_CONNECTED_TAG, false)) {
            if (connectionState) {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, HAS_CONNECTED_TAG);
                if (mFirebaseAnalytics == null) { // this odd case should never occur
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(CameraActivity.this);
                }
                mFirebaseAnalytics.logEvent(HAS_CONNECTED_TAG, bundle);
                prefs.edit().putBoolean(HAS_CONNECTED_TAG, true).apply();
            }
        }
    }

    // Display a little toast and a grey moviMethods if we are not connected
    void udpateConnectionState() {
        // Dims the method panel when no connection is known and the disconnected indicator is
        // still hidden.
        if (!IS_CONNECTED && findViewById(R.id.isConnected).getVisibility() == View.GONE)
            mMethodView.setAlpha(.5f);
        findViewById(R.id.isConnected).setVisibility(S.globals().isLoggedOn() ? View.GONE : View.VISIBLE);
        boolean connectionStateChanged = false;
        // A change is any mismatch between the remembered IS_CONNECTED and the live logged-on
        // state.
        if (IS_CONNECTED != S.globals().isLoggedOn()) {
            connectionStateChanged = true;

            // The toast is suppressed only when returning from settings with the link already up.
            // Example: open settings while connected, so return=true and was=true. On resume
            // IS_CONNECTED is reset to false, giving a change, but !true || (true && !true) is
            // false, so no toast.
            if (!returnFromOurIntent || (returnFromOurIntent && !WAS_CONNECTED)) {
                SharedFrag.bigToast(CameraActivity.this, getResources().getString(S.globals().isLoggedOn() ? R.string.connected : R.string.disconnected));
            }
            // Fades the method panel to full alpha when logged on and to zero when not.
            moviMethodsVisibility(S.globals().isLoggedOn());

            if (S.globals().isLoggedOn()) {
                updateUI();
            }
        }
        IS_CONNECTED = S.globals().isLoggedOn();

        if (IS_CONNECTED) {
            // Runs on every call while connected: it records analytics and clears both
            // return-from-settings flags.
            if (true || connectionStateChanged) {
                connectionStatistics(IS_CONNECTED);
                returnFromOurIntent = false;
                WAS_CONNECTED = false;
            }
        }

        // One second later, the update badge is shown only while connected.
        // FirmwareManager.setDeviceAndCheckUpdate is called first and must return true.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (IS_CONNECTED) {

                    findViewById(R.id.badge).setVisibility(FirmwareManager.setDeviceAndCheckUpdate() && IS_CONNECTED ? View.VISIBLE : View.GONE);
                } else {
                    findViewById(R.id.badge).setVisibility(View.GONE);
                }
            }
        }, 1000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.e(LOG_TAG, "new config: " + newConfig);
        super.onConfigurationChanged(newConfig);
        // Forcing false makes the check below treat a live connection as changed and re-apply its
        // UI.
        IS_CONNECTED = false;
        udpateConnectionState();
    }

    /*
    open the settings, at most once per second
     */
    public void onClickMenu(View v) {
        // Throttles settings launches to one per second. Example: clicks at t=0 and t=600 ms, and
        // the second is ignored.
        if (System.currentTimeMillis() - lastMenu < 1000) return;
        lastMenu = System.currentTimeMillis();
        returnFromOurIntent = true;
        // Remembers the link state so udpateConnectionState can skip the toast on return.
        WAS_CONNECTED = S.globals().isLoggedOn();
        startActivity(new Intent(this, SettingsActivity.class));
    }

    void moviMethodsVisibility(boolean visible) {
        // Animates from the current alpha rather than a fixed start, so reversing mid-fade does
        // not jump.
        methodVisibiltyAnimator.setFloatValues(mMethodView.getAlpha(), visible ? 1f : 0f);
        methodVisibiltyAnimator.start();
    }

    void setupSleepView() {
        mSleepView = findViewById(R.id.sleep_view);
        mSleepInteractiveView = findViewById(R.id.sleep_interactive);
        mSleepView.setClickable(false);
        // Restores the drag offset last saved by the touch listener's ACTION_UP branch.
        mSleepInteractiveView.setTranslationX(
                PreferenceManager
                        .getDefaultSharedPreferences(this)
                        .getFloat(SLEEP_LINER_OFFSET, 0f));
        mSleepOnTouchListener = new View.OnTouchListener() {

            // Five pixels of finger movement move the view one pixel.
            final float xDeltaScalar = 5f;
            boolean preformedDrag = false;
            float unprocessedXDelta = 0;
            float magnitudeXDelta = 1;
            float lastX = -1;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                    // lastX of -1 means no previous sample, so the first move only records the
                    // position.
                    if (lastX != -1) {
                        unprocessedXDelta += (motionEvent.getX() - lastX);
                    }

                    // Sign of the pending movement; zero counts as positive.
                    magnitudeXDelta = Math.abs(unprocessedXDelta) == unprocessedXDelta ? 1 : -1;

                    int newXDelta = 0;
                    // Each 5 px taken from the remainder gives 1 px of translation. Example: 12
                    // becomes 7 (delta 1), then 2 (delta 2), and the loop stops with 2 carried.
                    // -12 gives -2 with -2 carried.
                    while (Math.abs(unprocessedXDelta) > xDeltaScalar) {
                        newXDelta += magnitudeXDelta * 1;
                        unprocessedXDelta -= magnitudeXDelta * xDeltaScalar;
                    }
                    mSleepInteractiveView.setTranslationX(mSleepInteractiveView.getTranslationX() + newXDelta);
                    lastX = motionEvent.getX();
                    // Any non-zero movement marks the gesture as a drag, so lifting will not count
                    // as a tap.
                    if (!preformedDrag && newXDelta != 0) {
                        preformedDrag = true;
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A tap with no drag forces a wake and sets sleepOverride, so gimbal mode 0
                    // won't put the screen back to sleep.
                    if (!preformedDrag) { // if there was no drag treat this as a click -
                        sleepOverride = true;
                        wakeUp();
                        view.performClick();
                    }
                    // The drag state is reset for the next gesture.
                    preformedDrag = false;
                    lastX = -1;
                    unprocessedXDelta = 0;

                    // The final offset is saved so setupSleepView can restore it on the next
                    // create.
                    PreferenceManager.getDefaultSharedPreferences(CameraActivity.this)
                            .edit()
                            .putFloat(SLEEP_LINER_OFFSET, mSleepInteractiveView.getTranslationX())
                            .apply();
                    return true;
                }
                // Returning false lets the view's own touch handling see the event. goToSleep
                // makes the sleep view clickable, so it keeps receiving the gesture.
                return false;
            }
        };
        setupSleepAnimator();
    }

    void setupSleepAnimator() {
        mSleepView.setClickable(false);
        mSleepView.setOnTouchListener(mSleepOnTouchListener);
        // Forward (alpha 0 to 1) is going to sleep; wakeUp plays the same animator in reverse.
        sleepAnimator = ObjectAnimator.ofFloat(mSleepView, "alpha", 0f, 1f);
        sleepAnimator.setInterpolator(new FastOutSlowInInterpolator());
        sleepAnimator.setDuration(ANIMATION_DURRATION);
        sleepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The container scales as 1 + 0.25 × value. Example: at 0.5 it is 1.125, and at
                // full sleep 1.25.
                mAnimatorView.setScaleX(1 + (ANIMATION_SCALE * (float) valueAnimator.getAnimatedValue()));
                mAnimatorView.setScaleY(1 + (ANIMATION_SCALE * (float) valueAnimator.getAnimatedValue()));
                // The sleep view scales only while going to sleep, since wakeUp switches to
                // AccelerateInterpolator. At value 0.5 it is 1.25 − 0.125 = 1.125.
                if (sleepAnimator.getInterpolator() instanceof FastOutSlowInInterpolator) {
                    mSleepView.setScaleX(1 + ANIMATION_SCALE - (ANIMATION_SCALE * (float) valueAnimator.getAnimatedValue()));
                    mSleepView.setScaleY(1 + ANIMATION_SCALE - (ANIMATION_SCALE * (float) valueAnimator.getAnimatedValue()));
                }
            }
        });
    }

    void goToSleep() {
        // The three guards block sleeping after a user tap, while already asleep, or while a sleep
        // or wake animation is still running.
        if (sleepOverride) {
            return;
        }
        if (!isAwake) {
            return;
        }
        if (sleepAnimator.isRunning()) {
            return;
        }

        // Drops the previous sleep or wake end listener so its isAwake change cannot fire; the
        // update listener is kept.
        sleepAnimator.removeAllListeners();
        sleepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mSleepView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAwake = false;
                mSleepView.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Restores the interpolator and duration that wakeUp may have changed.
        sleepAnimator.setInterpolator(new FastOutSlowInInterpolator());
        sleepAnimator.setDuration(ANIMATION_DURRATION);
        sleepAnimator.start();
    }

    void wakeUp() {
        if (isAwake) {
            // layer already awake.
            return;
        }
        // A running animation is left alone; a later gimbal event can retry.
        if (sleepAnimator.isRunning()) {
            return;
        }
        sleepAnimator.removeAllListeners();

        sleepAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAwake = true;
                mSleepView.setClickable(false);
                mSleepView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        sleepAnimator.setInterpolator(new AccelerateInterpolator());
        sleepAnimator.setDuration(ANIMATION_DURRATION * 1);
        // Plays alpha from 1 back to 0, and the end listener then hides the view and marks the
        // screen awake.
        sleepAnimator.reverse();
    }

    private class ManagerThread extends Thread {

        /**
         * Cleared by onPause; the loop checks it once per pass.
         */
        public boolean stayAlive = true;

        @Override
        public void run() {
            while (stayAlive) {
                BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
                if (bm != null) {
                    int batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    final ImageView batt = (ImageView) findViewById(R.id.battery);
                    if (batt != null) {
                        // The decoded resource is copied into a mutable ARGB_8888 bitmap because
                        // Canvas can draw only on mutable bitmaps. A fresh copy each pass keeps
                        // earlier bars from accumulating.
                        Bitmap blank = BitmapFactory.decodeResource(getResources(), R.drawable.battery).copy(Bitmap.Config.ARGB_8888, true);
                        float scale = getResources().getDisplayMetrics().density;
                        Canvas canvas = new Canvas(blank);
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // The bar is red below 30 % and white otherwise.
                        p.setColor(batteryLevel < 30 ? 0xffff0000 : 0xffffffff);
                        // The level is passed to App.map with ranges 0–100 and 12–2 to get the
                        // bar's top. The bottom stays at 12 and the sides at 1 and 6, all scaled
                        // by screen density.
                        canvas.drawRoundRect((int) (1 * scale), (int) (App.map(batteryLevel, 0, 100, 12, 2) * scale), (int) (6 * scale), (int) (12 * scale), 1 * scale, 1 * scale, p);
                        final Bitmap finalBlank = blank;
                        // The bitmap is built on this thread but set on the view on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                batt.setImageBitmap(finalBlank);
                                batt.postInvalidate();
                            }
                        });
                    }
                }
                try {
                    // The icon refreshes every ten seconds. An interrupt is ignored and the loop
                    // simply continues.
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    class QXR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast intent is wrapped as a QX.Event and handed straight to
            // receiveEventWhenVisible.
            QX.Event event = new QX.Event(intent);
            receiveEventWhenVisible(event);
        }
    }
}
