/*
 * Stand-in for android.support.v13.app.FragmentCompat (support-v13 is not served by any registry).
 * Only the members the app calls; each hands on to the framework Fragment, which does the work.
 */
package android.support.v13.app;

import android.app.Fragment;

/** Permission helpers for framework fragments, handing on to android.app.Fragment. */
public class FragmentCompat {

    /** The callback a fragment implements to receive the result of requestPermissions. */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Fragment fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
