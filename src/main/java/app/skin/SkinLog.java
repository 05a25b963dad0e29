/*
 * Writes error entries to the Android log. The message is formatted together with a location text
 * built from the current thread's stack, and the tag and format strings come from StringTable.
 */
package app.skin;

import app.strings.StringTable;

import android.util.Log;

public final class SkinLog {
    // Logs the message together with the caller's file, line and method.
    public static void logError(String log) {
        String tag = StringTable.decode(-6414908893056L);
        String format = StringTable.decode(-6449268631424L);
        Object[] args = new Object[2];
        args[0] = log;
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String what = null;
        // The frame at index 4 of getStackTrace() is the one reported. When the stack is shorter,
        // the location argument stays null and is formatted as such.
        if (stackTraceElements.length > 3 + 1) {
            StackTraceElement stackTraceElement = stackTraceElements[3 + 1];
            String locationFormat = StringTable.decode(-6500808238976L);
            Object[] locationArgs = new Object[3];
            locationArgs[0] = stackTraceElement.getFileName();
            locationArgs[1] = Integer.valueOf(stackTraceElement.getLineNumber());
            locationArgs[2] = stackTraceElement.getMethodName();
            what = String.format(locationFormat, locationArgs);
        }
        args[1] = what;
        // args holds the message first and the location second, so the decoded format receives
        // them in that order.
        Log.e(tag, String.format(format, args));
    }
}
