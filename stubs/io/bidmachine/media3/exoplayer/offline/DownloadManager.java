// Stand-in for the BidMachine SDK's media3 player copy: manages downloads (never any).
package io.bidmachine.media3.exoplayer.offline;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;

public class DownloadManager {
    public static void OooO0O0(DownloadManager manager, RequirementsWatcher watcher, int notMetRequirements) {
    }

    public static class OooO0OO_2 {
        /** Orders downloads by start time. */
        public static int OooO00o(Download first, Download second) {
            return Long.compare(first.startTimeMs, second.startTimeMs);
        }
    }
}
