// Stand-in for the BidMachine SDK's media3 player copy: prepares downloads (never); its internal callbacks have nothing to do.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void OooO00o() {
    }

    public static void OooO0Oo(DownloadHelper helper) {
    }
}
