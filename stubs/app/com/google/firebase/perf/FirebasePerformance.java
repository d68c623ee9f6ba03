/*
 * Stand-in for the performance SDK's com.google.firebase.perf.FirebasePerformance (not served by any
 * registry). Only the members the app calls; it sends nothing.
 */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Plain performance-monitoring stand-in that hands out traces which record nothing. */
public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace();
    }
}
