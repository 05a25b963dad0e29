// Stand-in for the BidMachine SDK's media3 player copy: ad playback state.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class AdPlaybackState implements Bundleable {
    public static AdPlaybackState OooO00o(Bundle bundle) {
        return new AdPlaybackState();
    }

    public static class AdGroup implements Bundleable {
        public static AdGroup OooO00o(Bundle bundle) {
            return new AdGroup();
        }
    }
}
