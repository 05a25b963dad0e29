// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.content.Context;

public class ob {
    public static void OooO0O0(ob target, Context context, long time) {
    }

    public static void OooO00o(ob target, int value) {
    }
}
