// Stand-in for the BidMachine SDK's media3 player copy: FLAC stream information.
package io.bidmachine.media3.extractor;

public class FlacStreamMetadata {
    private int sampleRate;
    private long totalSamples;

    /** The sample at the given time, within the stream. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
