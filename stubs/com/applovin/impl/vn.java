// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class vn {
    public static void OooO00o(vn target, com.applovin.impl.sdk.k sdk, hb first, yb second) {
    }
}
