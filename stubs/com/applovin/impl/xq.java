// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class xq {
    public static class a_2 {
        public static void OooO0OO(a_2 target, yq value) {
        }
    }
}
