// Stand-in for the AppLovin SDK (internal, obfuscated name: SDK work the stand-in does not do).
package com.applovin.impl;

public class p1 {
    public static class a_2 {
        public static void OooO0oo(a_2 target, d9 request, o5 response) {
        }

        public static void OooO0O0(a_2 target, Exception error) {
        }

        public static void OooO0Oo(a_2 target, long time) {
        }
    }
}
