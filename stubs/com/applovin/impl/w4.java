// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class w4 {
    public static void OooO0oO(w4 target) {
    }
}
