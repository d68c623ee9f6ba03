/*
 * Registers the app's local settings, tracks the current CameraActivity and keeps the selected
 * method tab in step with the connected device. onCreate registers every local value, then a
 * lifecycle handler and a local broadcast receiver. Device events reaching QXR switch the
 * activity's tab to the device's active method unless reframeActive is set. requestMethod and
 * quietRequestMethod go the other way: they send a method choice to the device, or switch tabs
 * locally for the non-device entries. Pausing an activity starts a thread that releases the QX
 * connection after 1.5 s unless a resume or a later pause cancels it first.
 */
package com.dalvebex.usw_movi_camera;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.renrilin.connect.Dbg;
import com.renrilin.connect.QX;
import com.renrilin.connect.S;
import com.renrilin.service.FirmwareCore;

public class App extends Application {
    /**
     * Nine icons, one per MoviMethods constant, listed in the same order as the constants are
     * declared.
     */
    public static int[] MoviMethodIcons = {
            R.drawable.majestic,
            R.drawable.ab,
            R.drawable.movilapse,
            R.drawable.timelapse,
            R.drawable.orbit,
            R.drawable.rollie,
            R.drawable.smartpod,
            R.drawable.info,
            R.drawable.menu
    };

    /**
     * Holds the last method position reported by the device through QXR.
     */
    public static int prevSelTab = 0;
    public static Typeface mediumTypeFace, boldTypeFace, lightTypeFace, regularTypeFace;

    /**
     * The fragments are created once per App and only handed out through getMethod, so the same
     * instance comes back for a given position every time.
     */
    private final SharedFrag tab0 = new DOHC_Majestic();
    private final SharedFrag tab1 = new DOHC_Echo();
    private final SharedFrag tab2 = new DOHC_Movilapse();
    private final SharedFrag tab3 = new DOHC_Timelapse();
    private final SharedFrag tab4 = new DOHC_Orbit();
    private final SharedFrag tab5 = new DOHC_Roll();
    private final SharedFrag tab6 = new DOHC_Pod();

    private QX qx;

    private CameraActivity mCameraActivity;

    /**
     * Receives the local "EventKey" broadcasts registered in onCreate and turns each intent into a
     * QX.Event before checking it.
     */
    class QXR extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            QX.Event ev = new QX.Event(intent);
            if (ev.isType(QX.Event.Type.LOGGED_ON)) {
                // After logon the device is asked for its active method, so the tab can be brought
                // in line without waiting for the user to change it on the device.
                S.comms().requestValue("Active Method top level");
            }
            /***
             * We are using this Event BROADCAST to tell us when the user changes the Method On the device 454
             */
            if (ev.isAttribute(454) && !reframeActive) {
                // The reported method value is cast to an int and used directly as a tab position,
                // the same numbering requestMethod uses through MoviMethods ordinals.
                int pos = ((int) ev.value("Active Method top level"));
                if (mCameraActivity != null)
                    mCameraActivity.setTabFragment(pos);
                if (prevSelTab != pos) {
                    prevSelTab = pos;
                }
            }
        }
    }

    // FIXME; create an Applications static context?
    private static App instance;

    /**
     * The platform constructs the Application before any activity exists, so getContext can return
     * this instance from static code from then on.
     */
    public App() {
        instance = this;

    }

    /**
     * Returns null if called before the App constructor has run.
     */
    public static Context getContext() {
        return instance;
    }

    // Last instruction called before launching the Activity
    public void onCreate() {
        super.onCreate();

        /**
         * Adds the local values with their default, min and max values and their labels.
         * */
        FirmwareCore.addLocal(0x00000000, "echo_path", 0.0f, "%1.0f", "", (float) 0, (float) 50, null);
        // Each call registers one named local value along with its display format, unit suffix,
        // minimum, maximum and an optional array of option labels.
        FirmwareCore.addLocal(0x00000005, "echo_duration", 0.0f, "%1.0f", "", (float) 1, (float) 120, null);
        FirmwareCore.addLocal(0x0000000A, "roll_speed", 0.0f, "%1.0f", "", (float) 1, (float) 120, null);
        FirmwareCore.addLocal(0x00000001, "roll_direction", 0.0f, "%1.0f", "", (float) -1, (float) 1, null);
        FirmwareCore.addLocal(0x00000001, "roll_end_behavior", 0.0f, "%1.0f", "", (float) 0, (float) 1, null);
        FirmwareCore.addLocal(0x0000000A, "orbit_speed", 0.0f, "%1.0f", "", (float) 1, (float) 120, null);
        FirmwareCore.addLocal(0x00000001, "orbit_direction", 0.0f, "%1.0f", "", (float) -1, (float) 1, null);
        FirmwareCore.addLocal(0x00000000, "hide_features", 0.0f, "%1.0f", "", (float) 0, (float) 1, new String[]{"", "DISABLED", "ENABLED"});
        FirmwareCore.addLocal(0x00000001, "show_onboarding", 0.0f, "%1.0f", "", (float) 0, (float) 1, null);

        FirmwareCore.addLocal(0x00000001, "show_dpad_basic", 0.0f, "%1.0f", "", (float) 0, (float) 1, null); //show_dpad_basic
        FirmwareCore.addLocal(0x00000001, "show_dpad_roll_orbit", 0.0f, "%1.0f", "", (float) 0, (float) 1, null); //show_dpad_roll_orbit

        FirmwareCore.addLocal(0x00000000, "fps_or_res_change", 0.0f, "%1.0f", "", (float) -1, (float) 1, null);
        FirmwareCore.addLocal(0x00000000, "qx_is_recording", 0.0f, "%1.0f", "", (float) -1, (float) 1, null); //Am I Recording?!

        FirmwareCore.addLocal(0x00000002, "reticle_metering_mode", 0.0f, "%1.0f", "", (float) 0, (float) 1, new String[]{"", "Point Based", "Area Based", "Recommended"});
        FirmwareCore.addLocal(0x00000001, "bits_per_pixel", 0.0f, "%1.0f", "", (float) 0, (float) 2, new String[]{"", "800 Kbit/f", "1.6 Mbit/f", "3.2 Mbit/f"});
        FirmwareCore.addLocal(0x00000001, "preview_scaling_mode", 0.0f, "%1.0f", "", (float) 0, (float) 4, new String[]{"", "Natural", "Fullscreen"});

        FirmwareCore.addLocal(0x00000000, "video_duration", 0.0f, "%1.0f", "", (float) 0, (float) 1, new String[]{"", "ENABLED", "DISABLED"}); //video_duration


        // The minimum compression comes from BaseCameraConfigurationHelper rather than a constant,
        // and the "X" unit suffix is shown after the value.
        FirmwareCore.addLocal(0x0000000A, "movilapse_compression", 0.0f, "%1.0f", "X", BaseCameraConfigurationHelper.getMinMovilapseCompression(), (float) 100, null);
        FirmwareCore.addLocal(0x0000000A, "timelapse_cliplength", 0.0f, "%1.0f", "X", (float) 1, (float) 120, null);
        FirmwareCore.addLocal(1, "tempos_disco", 0.0f, "%1.0f", "", (float) 1, (float) 1, null);
        FirmwareCore.addLocal(0, "white_balance", 0.0f, "%1.0f", "", (float) 0, (float) 1, new String[]{"", "AUTO", "NINJA"});

        FirmwareCore.addLocal(1, "exposure_reset", 0.0f, "%1.0f", "", (float) 0, (float) 1, new String[]{"","DISABLED","ENABLED"} );

        FirmwareCore.addLocal(0, "Gallery Function", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","VIEW LAST CLIP", "OPEN GALLERY"});

        FirmwareCore.addLocal(0, "optical_image_stabilization", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","DISABLED","ENABLED"} );
        FirmwareCore.addLocal(0, "electronic_image_stabilization", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","DISABLED", "ENABLED"} );
        FirmwareCore.addLocal(0, "variable_lens_aperture", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","f/2.4", "f/1.5"} );
        FirmwareCore.addLocal(0, "supersampled_4k", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","4K+ DISABLED", "720p PREVIEW", "4K PREVIEW", "NO PREVIEW"} );
        FirmwareCore.addLocal(1, "original_4k", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","DISABLED", "ENABLED"} );

        FirmwareCore.addLocal(0, "high_fps_restriction", 0.0f, "%1.0f", "", (float)0, (float)1, new String[]{"","DISABLED","ENABLED"} );

        FirmwareCore.addLocal(0, "rated_app", 0.0f, "%1.0f", "", (float)0, (float)1, null );

        FirmwareCore.addLocal(0, "APPLICATION_OPEN_COUNT", 0.0f, "%1.0f", "", (float)0, 2147483646, null );

        // The receiver only hears broadcasts sent through LocalBroadcastManager with the
        // "EventKey" action, not system-wide broadcasts.
        registerActivityLifecycleCallbacks(new LifecycleHandler());
        LocalBroadcastManager.getInstance(this).registerReceiver(new QXR(), new IntentFilter("EventKey"));
    }

    /**
     * While true, QXR ignores method-change events, so the tab stays put even if the device
     * reports another method.
     */
    static boolean reframeActive = false;

    /**
     * Entries at or after ABOUT are pages in the app, so they only switch tabs. Device methods
     * need a logon: without one a toast is shown; with one, the method's ordinal is sent as the
     * device's active method and its usage counter is incremented, for example under
     * "ORBIT_counter".
     */
    public void requestMethod(MoviMethods method) {
        if (mCameraActivity != null) mCameraActivity.udpateConnectionState();
        if (method.ordinal() >= MoviMethods.ABOUT.ordinal()) {
            if(mCameraActivity != null)
                mCameraActivity.setTabFragment(method.ordinal());

        } else {
            if (!S.globals().isLoggedOn()) {
                SharedFrag.bigToast(mCameraActivity == null ? this : mCameraActivity, "No Device Connected!");
            } else {
                S.comms().changeValueAbsolute(method.ordinal(), "Active Method top level");
                S.persist().incrementString(method.countKey());
            }
        }
    }
    /**
     * Same routing as requestMethod, except that nothing is shown to the user when no device is
     * logged on.
     */
    public void quietRequestMethod(MoviMethods method) {
        if (mCameraActivity != null) mCameraActivity.udpateConnectionState();
        if (method.ordinal() >= MoviMethods.ABOUT.ordinal()) {
            if(mCameraActivity != null)
                mCameraActivity.setTabFragment(method.ordinal());

        } else {
            if (S.globals().isLoggedOn()) {
                S.comms().changeValueAbsolute(method.ordinal(), "Active Method top level");
                S.persist().incrementString(method.countKey());
            }
        }
    }
    private class LifecycleHandler implements ActivityLifecycleCallbacks {
        public void onActivityPaused(Activity activity) {
            // Clearing the previous thread's flag means only the newest delayed thread can release
            // qx. For example, a pause at 0 s starts a thread, a resume at 1 s clears its flag,
            // and when that thread wakes at 1.5 s it leaves the connection open.
            if (thread != null)
                thread.completeExit = false;

            thread = new DelayedFinishThread();
            thread.start();
        }

        public void onActivityResumed(Activity activity) {
            if (thread != null)
                thread.completeExit = false;

            // A delayed thread may already have finished and nulled qx, so resuming creates a new
            // connection.
            if (qx == null) qx = new QX();
        }

        public void onActivityStopped(Activity activity) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Fonts are loaded from assets the first time any activity is created and kept in
            // static fields for the lifetime of the process.
            if (mediumTypeFace == null) {
                mediumTypeFace = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Medium.otf");
            }
            if (boldTypeFace == null) {
                boldTypeFace = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Bold.otf");
            }
            if (lightTypeFace == null) {
                lightTypeFace = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Light.otf");
            }
            if (regularTypeFace == null) {
                regularTypeFace = Typeface.createFromAsset(getResources().getAssets(), "DINPro-Regular.otf");
            }
            // Only a CameraActivity is remembered for tab switching and connection updates; any
            // other activity is logged and ignored here.
            if (activity instanceof CameraActivity) {
                mCameraActivity = (CameraActivity) activity;
            }
            else {
                Dbg.log("*APP*","ACTIVITY INCOMPATIBLE;");
            }
        }
    }

    /**
     * Static, so the lifecycle handler always sees the most recently started delayed thread.
     */
    private static DelayedFinishThread thread;

    public enum MoviMethods {
        MAJESTIC, ECHO, MOVI_LAPSE, TIMELAPSE, ORBIT, ROLLIE, SMART_POD, ABOUT, MENU;

        /**
         * Builds the persistent counter key from the constant's name, for example MAJESTIC gives
         * "MAJESTIC_counter".
         */
        public String countKey() {
            return toString() + "_counter";
        }
    }

    private class DelayedFinishThread extends Thread {
        boolean completeExit = true;

        @Override
        public void run() {
            try {
                // An interrupt only ends the wait early; the completeExit check below still runs.
                sleep(1500);
            } catch (InterruptedException e) {
            }

            // qx is released only when no pause or resume has cancelled this thread and a
            // connection still exists.
            if (completeExit && qx != null) {
                qx.finish();
                qx = null;
            }
        }
    }

    /**
     * Positions 0 to 5 return their own fragment; any other value, including negatives and
     * anything of 6 or more, falls to tab6.
     */
    public SharedFrag getMethod(int position) {
        switch (position) {
            case 0:
                return tab0;
            case 1:
                return tab1;
            case 2:
                return tab2;
            case 3:
                return tab3;
            case 4:
                return tab4;
            case 5:
                return tab5;
            default:
                return tab6;
        }
    }

    /**
     * Linearly translates a value from one numerically ordered set onto another.
     * @param x value to translate
     * @param in_min first set min
     * @param in_max first set max
     * @param out_min new set min
     * @param out_max new set max
     */
    public static double map(double x, double in_min, double in_max, double out_min, double out_max) {
        // For example, map(5, 0, 10, 0, 100) gives (5 × 100) / 10 + 0 = 50. Values outside the
        // input range extrapolate, and equal in_min and in_max divide by zero, giving infinity or
        // NaN.
        return ((x - in_min) * (out_max - out_min)) / (in_max - in_min) + out_min;
    }
}
