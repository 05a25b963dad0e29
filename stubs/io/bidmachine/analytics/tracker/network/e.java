// Stand-in for the BidMachine SDK: a request carrying a batch of events to a URL.
package io.bidmachine.analytics.tracker.network;

import java.util.List;

public class e extends a_2 {
    private final String url;
    private final List batch;

    public e(String url, List batch) {
        this.url = url;
        this.batch = batch;
    }

    public List h() {
        return batch;
    }
}
