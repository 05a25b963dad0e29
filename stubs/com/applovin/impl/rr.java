// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class rr {
    public static void OooO0Oo(rr target) {
    }
}
