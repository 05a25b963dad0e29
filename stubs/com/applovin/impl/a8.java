// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class a8 {
    public static void OooO0o(lh target, nh.c value) {
    }

    public static void OooOOO0(nh target, nh.c value, z8 detail) {
    }
}
