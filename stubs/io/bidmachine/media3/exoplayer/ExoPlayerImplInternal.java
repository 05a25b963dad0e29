// Stand-in for the BidMachine SDK's media3 player copy: the player's internal thread part (the stand-in never plays).
package io.bidmachine.media3.exoplayer;

public class ExoPlayerImplInternal {
    /** A batch of playback state updates. */
    public static class PlaybackInfoUpdate {
    }
}
