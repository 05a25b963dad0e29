// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.content.Context;

public class me {
    public static void OooO00o(me target, Context context) {
    }
}
