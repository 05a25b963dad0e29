// Stand-in for the BidMachine SDK's media3 player copy: a media format.
package io.bidmachine.media3.common;

public class Format implements Bundleable {
    /** The bitrate in bits per second, or -1 when unknown. */
    public int bitrate = -1;
}
