// Stand-in for the BidMachine SDK's media3 player copy: the player's list of media sources; its internal callback has nothing to do.
package io.bidmachine.media3.exoplayer;

import android.util.Pair;

public class MediaSourceList {
    public static class OooO00o_2 {
        public static void OooO0o(OooO00o_2 holder, Pair pair) {
        }
    }
}
