// Stand-in for the BidMachine SDK: told when a request failed.
package io.bidmachine.analytics.tracker.network;

public interface b {
    void b(a_2 request);
}
