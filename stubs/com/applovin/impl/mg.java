// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class mg {
    public static void OooO00o(mg target) {
    }

    public static void OooO0O0(mg target) {
    }
}
