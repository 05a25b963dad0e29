// Stand-in for the AppLovin SDK (internal, obfuscated name: the player's bundleable type and its creator).
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
