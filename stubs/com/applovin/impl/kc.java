// Stand-in for the AppLovin SDK (internal, obfuscated name: its debug logger, written to logcat).
package com.applovin.impl;

import android.util.Log;

public class kc {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
