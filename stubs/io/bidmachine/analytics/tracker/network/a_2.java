// Stand-in for the BidMachine SDK: base of the analytics requests; the stand-in has no network, so every request fails.
package io.bidmachine.analytics.tracker.network;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {
    private final List<c> successListeners = new ArrayList<>();
    private final List<b> failureListeners = new ArrayList<>();

    public a_2 a(c listener) {
        successListeners.add(listener);
        return this;
    }

    public a_2 a(b listener) {
        failureListeners.add(listener);
        return this;
    }

    /** Sends the request: nothing is sent, and the failure listeners are told. */
    public void f() {
        for (b listener : failureListeners) {
            listener.b(this);
        }
    }
}
