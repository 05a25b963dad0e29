// Stand-in for the BidMachine SDK: told when a request succeeded.
package io.bidmachine.analytics.tracker.network;

public interface c {
    void a(a_2 request);
}
