// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

import android.view.View;

public class n9 {
    public static void OooO0OO(com.applovin.impl.adview.g target, Runnable action) {
    }

    public static void OooO0O0(n9 target, View view) {
    }
}
