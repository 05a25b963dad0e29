// Stand-in for the BidMachine SDK's media3 player copy: extracts HLS media chunks.
package io.bidmachine.media3.exoplayer.hls;

public interface HlsMediaChunkExtractor {
}
