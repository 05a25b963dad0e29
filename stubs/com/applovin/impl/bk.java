// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class bk {
    public static void OooO00o(bk target, pl item) {
    }
}
