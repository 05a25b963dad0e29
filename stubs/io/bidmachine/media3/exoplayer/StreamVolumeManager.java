// Stand-in for the BidMachine SDK's media3 player copy: the stream volume manager; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer;

public class StreamVolumeManager {
    public static class OooO0O0_2 {
        public static void OooO00o(StreamVolumeManager manager) {
        }
    }
}
