package app.main.handlers;

import android.util.Log;

import app.festival.AdConfigManager;

/**
 * The festival module's trace: each call marks a step it stopped at. With the module's debug
 * setting on, the step (its caller) goes to the log.
 */
public final class FestivalTrace {
    public static final String TAG = "Festival";

    public static void traceCaller() {
        if (AdConfigManager.getInstance().isDebug()) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            Log.d(TAG, stack.length > 3 ? stack[3].toString() : "");
        }
    }
}
