// Stand-in for the AppLovin SDK (internal, obfuscated name: restores a player object from a bundle; the stand-in has none).
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

public class a_2 {
    public static class a_3 {
        public static com.applovin.exoplayer2.g_2 OooO00o(Bundle bundle) {
            return null;
        }
    }
}
