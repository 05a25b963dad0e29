package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;

/** Tracks the screen the ads show on: its size and since when it is tracked. */
public final class ViewTracker {
    private static ViewTracker instance;
    private final TimedSize state;

    private ViewTracker() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        state = new TimedSize(metrics.widthPixels, metrics.heightPixels, SystemClock.elapsedRealtime(), 0L);
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public final TimedSize getState() {
        return state;
    }
}
