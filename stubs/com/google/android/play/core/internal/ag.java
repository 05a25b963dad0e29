// Stand-in for the legacy Play Core library: a tagged logger.
package com.google.android.play.core.internal;

import android.util.Log;

import java.util.Locale;

public final class ag {
    private final String tag;

    public ag(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    public void a(String message, Object... args) {
        Log.i("PlayCore", tag + " : " + format(message, args));
    }

    public void b(String message, Object... args) {
        Log.e("PlayCore", tag + " : " + format(message, args));
    }

    public void d(String message, Object... args) {
        Log.d("PlayCore", tag + " : " + format(message, args));
    }

    public void e(String message, Object... args) {
        Log.w("PlayCore", tag + " : " + format(message, args));
    }
}
