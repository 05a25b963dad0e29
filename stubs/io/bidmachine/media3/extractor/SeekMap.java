// Stand-in for the BidMachine SDK's media3 player copy: maps times to positions.
package io.bidmachine.media3.extractor;

public interface SeekMap {
}
