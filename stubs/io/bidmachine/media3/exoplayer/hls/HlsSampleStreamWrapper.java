// Stand-in for the BidMachine SDK's media3 player copy: an HLS sample stream; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public static void OooO00o(HlsSampleStreamWrapper wrapper) {
    }
}
