// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class xi {
    public static class c {
    }

    public static void OooO00o(c value) {
    }
}
