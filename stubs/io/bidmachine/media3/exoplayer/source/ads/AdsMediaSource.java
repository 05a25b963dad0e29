// Stand-in for the BidMachine SDK's media3 player copy: a media source with ads; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.source.ads;

import io.bidmachine.media3.exoplayer.source.MediaSource;

public class AdsMediaSource {
    public static class OooO0O0_2 {
        public static void OooO00o(OooO0O0_2 listener, MediaSource.MediaPeriodId mediaPeriodId) {
        }
    }
}
