// Stand-in for the BidMachine SDK's media3 player copy: a progressive extractor over MediaParser (no playback).
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.exoplayer.analytics.PlayerId;

public class MediaParserExtractorAdapter implements ProgressiveMediaExtractor {
    private final PlayerId playerId;

    public MediaParserExtractorAdapter(PlayerId playerId) {
        this.playerId = playerId;
    }
}
