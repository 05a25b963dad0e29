// Stand-in for the BidMachine SDK: an in-memory store of analytics events, knowing which are being sent.
package io.bidmachine.analytics.tracker.storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a_2 {
    private final List<io.bidmachine.analytics.entity.a_2> events = new ArrayList<>();
    private final Set<Object> sending = new HashSet<>();

    /** The number of stored events not being sent. */
    public synchronized int a() {
        return waiting(Integer.MAX_VALUE).size();
    }

    public synchronized boolean a(io.bidmachine.analytics.entity.a_2 event) {
        return events.add(event);
    }

    /** Up to max stored events not being sent. */
    public synchronized List a(int max) {
        return waiting(max);
    }

    /** Marks a batch as being sent. */
    public synchronized void c(List batch) {
        sending.addAll(batch);
    }

    /** Drops a batch that was sent. */
    public synchronized void a(List sent) {
        events.removeAll(sent);
        sending.removeAll(sent);
    }

    /** Keeps a batch that failed, to be sent again. */
    public synchronized void b(List failed) {
        sending.removeAll(failed);
    }

    private List<io.bidmachine.analytics.entity.a_2> waiting(int max) {
        List<io.bidmachine.analytics.entity.a_2> list = new ArrayList<>();
        for (io.bidmachine.analytics.entity.a_2 event : events) {
            if (list.size() >= max) {
                break;
            }
            if (!sending.contains(event)) {
                list.add(event);
            }
        }
        return list;
    }
}
