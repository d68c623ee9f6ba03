/*
 * Collects diagnostic values from the connected device and turns them into a text report. start
 * checks the connection, requests each extended-config value, starts the save thread and sets the
 * static state to COLLECT. getState is then polled until the operation finishes, giving READY or
 * ERROR. format is meant to run after READY, and reads the collected parameters together with
 * phone, app and persisted counter data.
 */
package com.dalvebex.usw_movi_camera.CustomerSupport;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.renrilin.connect.S;
import com.renrilin.service.MachineFailStructure;
import com.dalvebex.usw_movi_camera.App;
import com.dalvebex.usw_movi_camera.R;

public class CustomerSupportData
{
    /**
     * The same labels are requested in start and printed in format, so adding one here covers
     * both.
     */
    private static final String[] EXT_CONFIG = new String[] {
            "Fromo Status - Charge Percentage",
            "Active Method top level",
            "Yaw Joint Angle",
            "Pitch Joint Angle",
            "Roll Joint Angle",
            "Pan Drive Check",
            "Tilt Drive Check",
            "Roll Drive Check",
            "SD License Activate Year",
            "SD License Activate Month",
            "SD License Activate Day",
            "Yaw Bias",
            "Pitch Bias",
            "Roll Bias"
    };

    private static final String MAJOR = " major";
    private static final String MINOR = " minor";
    private static final String PATCH = " patch";

    /**
     * Only start and getState change this shared value.
     */
    private static STATE state = STATE.IDLE;

    public static void start(Context context)
    {
        // CHECK FOR CONNECTION
        if (!S.globals().isLoggedOn()) {
            Toast.makeText(context, "NOT CONNECTED!", Toast.LENGTH_SHORT).show();
            state = STATE.ERROR;
            return;
        }

        // REQUEST DATA
        for(String d : EXT_CONFIG) {
            // All requests are issued before the save thread starts, and the state becomes COLLECT
            // only after both steps.
            S.comms().requestValue(d);
        }
        S.comms().startSaveThread();
        state = STATE.COLLECT;
    }

    public static STATE getState(Context context)
    {
        // CHECK COLLECTION PROGRESS
        if (state == STATE.COLLECT)
        {
            // VERIFY CONNECTION
            if (!S.globals().isLoggedOn()) {
                Toast.makeText(context, "Lost Connection", Toast.LENGTH_SHORT).show();
                state = STATE.ERROR;
            }
            else if (S.globals().slfOperation == 0)
            {
                if (S.globals().slfResultRID.intValue() == R.string.sl_file_saved ||
                    S.globals().slfResultRID.intValue() == R.string.sl_file_fail_extra_params)
                {
                    state = STATE.READY;
                } else {
                    Toast.makeText(context, "Failed to collect information.", Toast.LENGTH_SHORT).show();
                    state = STATE.ERROR;
                }
            }
        }
        return state;
    }

    public static String format(Context context)
    {
        final StringBuilder value = new StringBuilder();

        // ANDROID APP INFORMATION
        getLocalDiagnosticsString(context, value);
        value.append("\n\n----------");

        // VERSION LABELS
        value.append("\n     - Device Type: Movi CR");

        // The value is cast to long and printed as eight upper-case hex digits, so 255 becomes
        // 000000FF.
        value.append("\n     - Device Serial Number: ").append(String.format("%08X", (long) S.comms().getSafeParameterVal("Serial Number")));
        appendVersion("gcu_fw", value);
        appendVersion("tsu_fw", value);
        appendVersion("esc0_fw", value);
        appendVersion("esc1_fw", value);
        appendVersion("esc2_fw", value);

        MachineFailStructure mfs = S.globals().getMachineFail();
        // The machine-fail section is added only when the globals hold a failure structure.
        if (mfs != null) {
            value.append("\n\nMachine Fail;").append(mfs.getCompleteFormattedValue());
        }

        // EXTRA INFORMATION
        value.append("\n\n---------- EXTENDED CONFIG");
        for (String c : CustomerSupportData.EXT_CONFIG) {
            value.append("\n").append(c).append(" : ").append(S.comms().getSafeParameterFormattedVal(c));
        }

        return value.toString();
    }

    private static void getLocalDiagnosticsString(Context context, final StringBuilder out)
    {
        out.append("\n\nDevice Information:");
        out.append("\n     - OS Version: ").append(Build.VERSION.SDK_INT);
        out.append("\n     - OS Version Release: ").append(Build.VERSION.RELEASE);
        out.append("\n     - HW Model: ").append(Build.MODEL);
        out.append("\n     - HW Manufacturer: ").append(Build.MANUFACTURER);

        // If the package lookup throws NameNotFoundException, the version stays empty and the line
        // still prints.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // nowhere to go
        }
        out.append("\n     - App Version: ").append(version);

        out.append("\n App: ");
        out.append("\n     Method Count: ");
        // Prints one line per App.MoviMethods value, using that method's persisted count key.
        for (App.MoviMethods method : App.MoviMethods.values()) {
            out.append("\n       ").append(method.toString()).append(" : ").append(S.persist().getString(method.countKey()));
        }
        out.append("\n     Record Failures: ").append(S.persist().getString("CAMERA_FAIL_COUNT"));
        out.append("\n     Advanced Features: ").append(S.comms().getSafeParameterFormattedVal("hide_features"));
    }

    private static void appendVersion(String key, final StringBuilder out)
    {
        // For key gcu_fw, the parameters gcu_fw major, gcu_fw minor and gcu_fw patch are read and
        // printed as gcu_fw followed by the three values joined with dots.
        out.append("\n     - Version: ")
                .append(key).append(" ")
                .append(S.comms().getSafeParameterFormattedVal(key + CustomerSupportData.MAJOR)).append(".")
                .append(S.comms().getSafeParameterFormattedVal(key + CustomerSupportData.MINOR)).append(".")
                .append(S.comms().getSafeParameterFormattedVal(key + CustomerSupportData.PATCH));
    }
}
