// Stand-in for the BidMachine SDK's media3 player copy: the download service; its internal callbacks have nothing to do.
package io.bidmachine.media3.exoplayer.offline;

import android.app.Service;

public abstract class DownloadService extends Service {
    public static class OooO0O0_2 {
        public static void OooO00o(OooO0O0_2 helper, DownloadService service) {
        }
    }

    public static class OooO0OO_2 {
        public static void OooO00o(OooO0OO_2 notifier) {
        }
    }
}
