// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class h1 {
    public static void OooO00o(h1 target, Runnable action) {
    }
}
