// Stand-in for the BidMachine SDK's media3 player copy: a track selection override.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackSelectionOverride implements Bundleable {
    public static TrackSelectionOverride OooO00o(Bundle bundle) {
        return new TrackSelectionOverride();
    }
}
