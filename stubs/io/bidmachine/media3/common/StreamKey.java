// Stand-in for the BidMachine SDK's media3 player copy: a key into a stream of a playlist.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class StreamKey implements Bundleable {
    public static StreamKey fromBundle(Bundle bundle) {
        return new StreamKey();
    }
}
