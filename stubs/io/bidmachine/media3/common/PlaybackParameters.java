// Stand-in for the BidMachine SDK's media3 player copy: playback speed and pitch.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class PlaybackParameters implements Bundleable {
    public static PlaybackParameters OooO00o(Bundle bundle) {
        return new PlaybackParameters();
    }
}
