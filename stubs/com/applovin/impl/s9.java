// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class s9 {
    public static void OooOOO0(s9 target) {
    }

    public static void OooO(s9 target) {
    }
}
