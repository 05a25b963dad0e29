// Stand-in for the BidMachine SDK's media3 player copy: a group of tracks.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackGroup implements Bundleable {
    public static TrackGroup OooO00o(Bundle bundle) {
        return new TrackGroup();
    }
}
