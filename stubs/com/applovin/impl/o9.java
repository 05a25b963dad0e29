// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class o9 {
    public static void OooOO0(o9 target) {
    }

    public static void OooO(o9 target) {
    }
}
