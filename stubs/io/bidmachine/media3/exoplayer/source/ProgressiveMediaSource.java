// Stand-in for the BidMachine SDK's media3 player copy: a progressive media source.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.extractor.ExtractorsFactory;

public class ProgressiveMediaSource {
    public static class Factory {
        /** The extractor for a progressive source (the stand-in's reads nothing). */
        public static ProgressiveMediaExtractor OooO00o(ExtractorsFactory extractorsFactory, PlayerId playerId) {
            return new MediaParserExtractorAdapter(playerId);
        }
    }
}
