/*
 * Stand-in for android.support.v13.app.ActivityCompat (support-v13 is not served by any registry).
 * It is the v4 ActivityCompat, whose real class comes from the support library.
 */
package android.support.v13.app;

/** The v13 name of the v4 ActivityCompat, which does the work. */
public class ActivityCompat extends android.support.v4.app.ActivityCompat {
}
