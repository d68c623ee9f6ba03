/*
 * Stand-in for the performance SDK's com.google.firebase.perf.metrics.Trace (not served by any registry).
 * Only the members the app calls; it records and sends nothing.
 */
package com.google.firebase.perf.metrics;

/** Plain trace stand-in. */
public class Trace {

    public void start() {
    }

    public void stop() {
    }
}
