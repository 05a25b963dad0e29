// Stand-in for the BidMachine SDK's media3 player copy: a DASH media source (no playback); its internal callbacks have nothing to do.
package io.bidmachine.media3.exoplayer.dash;

public class DashMediaSource {
    public static void OooO00o(DashMediaSource source) {
    }

    public static void OooO0O0(DashMediaSource source) {
    }
}
