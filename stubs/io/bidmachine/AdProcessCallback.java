// Stand-in for the BidMachine SDK: what an ad object reports back to its ad.
package io.bidmachine;

public interface AdProcessCallback {
    void processVisibilityTrackerImpression();

    void processClosed();

    void processFinished();

    void processExpired();

    void processDestroy();
}
