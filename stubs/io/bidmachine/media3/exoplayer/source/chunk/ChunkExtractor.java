// Stand-in for the BidMachine SDK's media3 player copy: extracts media chunks.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.List;

public interface ChunkExtractor {
    /** Makes chunk extractors. */
    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format representationFormat,
                boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput,
                PlayerId playerId);
    }
}
