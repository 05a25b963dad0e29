// Stand-in for the BidMachine SDK's media3 player copy: receives extracted samples.
package io.bidmachine.media3.extractor;

public interface TrackOutput {
}
