// Stand-in for the BidMachine SDK's media3 player copy: a download.
package io.bidmachine.media3.exoplayer.offline;

public class Download {
    /** When the download started, in milliseconds. */
    public long startTimeMs;
}
