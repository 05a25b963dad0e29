// Stand-in for the BidMachine SDK's media3 player copy: tracks HLS playlists (never loaded).
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public class DefaultHlsPlaylistTracker {
    public static class OooO0OO_2 {
        public static void OooO00o(OooO0OO_2 bundle, Uri url) {
        }
    }
}
