// Stand-in for the AppLovin SDK (internal, obfuscated name: a DRM session type and its dispatcher; the stand-in plays nothing).
package com.applovin.exoplayer2.d;

public class g {
    public static class a_2 {
        public static void OooO0Oo(a_2 target, g session) {
        }
    }
}
