// Stand-in for the BidMachine SDK's media3 player copy: a chunk extractor over a bundled extractor (reads nothing).
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public class BundledChunkExtractor implements ChunkExtractor {
    public static ChunkExtractor OooO00o(int primaryTrackType, Format format, boolean enableEventMessageTrack,
            List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        return new BundledChunkExtractor();
    }
}
