// Stand-in for Google Data Transport: tagged logging in the transport runtime.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private static String tag(String tag) {
        return "TRuntime." + tag;
    }

    public static void d(String tag, String message, Object arg) {
        // Unlike the library, this stub logs without first checking Log.isLoggable.
        Log.d(tag(tag), String.format(message, arg));
    }

    public static void i(String tag, String message, Object arg) {
        Log.i(tag(tag), String.format(message, arg));
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag(tag), message, error);
    }
}
