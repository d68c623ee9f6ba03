/*
 * Stand-in for the analytics SDK's com.google.firebase.analytics.FirebaseAnalytics (not served by any
 * registry). Only the members the app calls; it sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Plain analytics stand-in: events are accepted and dropped. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** Event parameter names. */
    public static class Param {
        public static final String ITEM_ID = "item_id";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
