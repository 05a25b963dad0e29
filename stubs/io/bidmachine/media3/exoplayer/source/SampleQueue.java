// Stand-in for the BidMachine SDK's media3 player copy: a queue of media samples; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.source;

public class SampleQueue {
    public static void OooO00o(OooO0OO_2 sharedSampleMetadata) {
    }

    public static class OooO0OO_2 {
    }
}
