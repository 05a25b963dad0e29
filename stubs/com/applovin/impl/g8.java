// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class g8 {
    public static void OooO00o(g8 target, pl item) {
    }
}
