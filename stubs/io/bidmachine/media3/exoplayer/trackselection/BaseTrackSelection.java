// Stand-in for the BidMachine SDK's media3 player copy: base of track selections.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.Format;

public abstract class BaseTrackSelection {
    /** Orders formats by bitrate, highest first. */
    public static int OooO00o(Format first, Format second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
