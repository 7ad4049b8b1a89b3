/*
 * Process-wide holder of Google Analytics trackers. initialize() must run before getInstance(),
 * which returns null until then. Each Target gets one tracker, built on the first get() from the
 * R.xml.app_tracker configuration and reused afterwards. The constructor keeps the application
 * context rather than the caller's.
 */
package com.example.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.vellatro.movieflix.R;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    private static AnalyticsTrackers sInstance;

    private final Map<Target, Tracker> mTrackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * A second call replaces the instance, and with it every tracker built so far.
     */
    public static synchronized void initialize(Context context) {
        sInstance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return sInstance;
    }

    /**
     * Synchronized, so two threads asking for the same target at once get one shared tracker.
     */
    public synchronized Tracker get(Target target) {
        if (!mTrackers.containsKey(target)) {
            mTrackers.put(target, GoogleAnalytics.getInstance(mContext).newTracker(R.xml.app_tracker));
        }
        return mTrackers.get(target);
    }
}
