// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.app.Activity;

public class l4 {
    public static void OooO00o(l4 target, h4 value, Activity activity) {
    }
}
