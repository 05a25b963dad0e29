// Stand-in for the Smaato SDK: the player's dependency layer; its internal callback has nothing to do.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiPlayerLayer {
    private DiPlayerLayer() {
    }

    public static void OooO0oO(DiRegistry diRegistry) {
    }
}
