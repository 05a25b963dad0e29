// Stand-in for the AppLovin SDK (internal, obfuscated name: restores a player object from a bundle; the stand-in has none).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class aq {
    public static g_2 OooO00o(Bundle bundle) {
        return null;
    }
}
