package logging;

import android.util.Log;

/**
 * Writes to the Android log at the given priority (Log.DEBUG, Log.ERROR, ...).
 */
public final class LogUtil {

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logException(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(t));
    }
}
