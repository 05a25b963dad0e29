// Stand-in for the AppLovin SDK (internal, obfuscated name: builds nothing in the stand-in).
package com.applovin.impl;

public class yh {
    public static class b {
        public static wh OooO00o(m8 factory) {
            return null;
        }
    }
}
