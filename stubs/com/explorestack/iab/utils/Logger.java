// Stand-in for the Appodeal (Explorestack) IAB SDK: a tagged logger over android.util.Log; the four-letter methods are its debug, info, warning and error calls.
package com.explorestack.iab.utils;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void OooO0O0(String prefix, String message, Object... args) {
        OooO00o(LogLevel.debug, prefix, message, args);
    }

    public void OooO0o0(String prefix, String message, Object... args) {
        OooO00o(LogLevel.info, prefix, message, args);
    }

    public void OooO0OO(String prefix, Throwable throwable) {
        Log.e(tag, prefix, throwable);
    }

    public void OooO00o(LogLevel level, String prefix, String message, Object... args) {
        String text = message == null ? "" : args == null || args.length == 0 ? message : String.format(message, args);
        Log.println(level.priority, tag, "[" + prefix + "] " + text);
    }

    public enum LogLevel {
        debug(Log.DEBUG), info(Log.INFO), warning(Log.WARN), error(Log.ERROR);

        private final int priority;

        LogLevel(int priority) {
            this.priority = priority;
        }
    }
}
