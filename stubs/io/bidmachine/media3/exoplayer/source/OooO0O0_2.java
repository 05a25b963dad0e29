// Stand-in for the BidMachine SDK's media3 player copy: an internal media source part; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.SeekMap;

public class OooO0O0_2 {
    public static void OooO0OO(OooO0O0_2 part, SeekMap seekMap) {
    }
}
