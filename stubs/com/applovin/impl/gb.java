// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class gb {
    public static void OooO0o0(gb target) {
    }

    public static void OooO0Oo(gb target) {
    }

    public static void OooO0OO(gb target, com.applovin.impl.sdk.ad.b ad, Runnable action) {
    }
}
