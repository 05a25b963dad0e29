// Stand-in for the BidMachine SDK's media3 player copy: a codec's description.
package io.bidmachine.media3.exoplayer.mediacodec;

public class MediaCodecInfo {
}
