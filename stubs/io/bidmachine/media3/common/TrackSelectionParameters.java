// Stand-in for the BidMachine SDK's media3 player copy: track selection parameters.
package io.bidmachine.media3.common;

import android.os.Bundle;

public class TrackSelectionParameters implements Bundleable {
    public static TrackSelectionParameters fromBundle(Bundle bundle) {
        return new TrackSelectionParameters();
    }
}
