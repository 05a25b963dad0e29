// Stand-in for the BidMachine SDK's media3 player copy: selects tracks.
package io.bidmachine.media3.exoplayer.trackselection;

public abstract class TrackSelector {
    /** Told when earlier selections are no longer valid. */
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
