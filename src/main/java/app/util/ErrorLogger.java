package app.util;

import android.util.Log;

/**
 * Writes caught errors to the log, so a swallowed exception still leaves a trace.
 */
public final class ErrorLogger {
    public static final String TAG = "ErrorLogger";

    public static void log(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void log(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(Throwable throwable) {
        log(throwable);
    }

    public static void report(Throwable throwable) {
        log(throwable);
    }
}
