// Stand-in for the BidMachine SDK's media3 player copy: seeks by binary search.
package io.bidmachine.media3.extractor;

public abstract class BinarySearchSeeker {
    /** Converts a seek time to the value searched for. */
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
