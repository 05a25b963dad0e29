/*
 * Records analytics events in storage and sends them to the configured request URL in batches.
 * trackAsync posts a DispatchRunnable that reaches track and then record. record wraps the Event
 * with the config context and stores it; it then either flushes stored events once enough are
 * waiting or, if storing fails, sends that single event at once. Each batch goes out as a network
 * request with DeliveryCallback as its listener, and flush paths end by posting flushTask again
 * after the configured interval.
 */
package analytics.dispatch;

import app.ad.nativead.TaskRunner;

import androidx.activity.OooOOO0_2;
import androidx.annotation.NonNull;

import com.applovin.impl.mediation.o00Oo0_2;
import com.applovin.impl.mediation.o00Ooo_2;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.Utils;
import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.network.b;
import io.bidmachine.analytics.tracker.network.c;
import io.bidmachine.analytics.tracker.network.e;
import io.bidmachine.analytics.tracker.storage.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventDispatcher {

    private final AnalyticsConfig config;
    private final a_2 storage;
    private final DeliveryCallback callback;
    /**
     * Posted by scheduleFlush with config.getIntervalMs() as the delay, so a pending flush check
     * is queued again after each flush attempt.
     */
    private final Runnable flushTask;

    public EventDispatcher(AnalyticsConfig config, a_2 storage) {
        this.config = config;
        this.storage = storage;
        this.callback = new DeliveryCallback(storage);
        this.flushTask = new OooOOO0_2(this, 7);
        io.bidmachine.analytics.a_2.b(new TaskRunner(this, 3));
    }

    private void flush() {
        flush(0);
    }

    /**
     * The value storage.a() returns becomes the minimum pack size; an exception here is swallowed
     * and nothing is rescheduled.
     */
    private void flushStored() {
        try {
            flush(storage.a());
        } catch (Throwable ignored) {}
    }

    private void track(Event event) {
        record(event);
    }

    private boolean store(io.bidmachine.analytics.entity.a_2 event) {
        return storage.a(event);
    }

    /**
     * Synchronized so that storing an event and the flush that follows do not interleave with
     * another record call on this dispatcher.
     */
    private synchronized void record(Event rawEvent) {
        try {
            io.bidmachine.analytics.entity.a_2 transformed = new io.bidmachine.analytics.entity.a_2(config.getContext(), rawEvent);
            if (store(transformed)) {
                // Stored events are sent only once the stored queue holds at least
                // config.getEventBatchSize() events.
                flush(config.getEventBatchSize());
            } else {
                // Not stored: send the event on its own
                flush(transformed);
            }
        } catch (Throwable ignored) {}
    }

    private void flush(io.bidmachine.analytics.entity.a_2 event) {
        List<io.bidmachine.analytics.entity.a_2> list = new ArrayList<>();
        list.add(event);
        flush(list);
    }

    /**
     * Each chunk from Utils.split holds at most eventBatchMaxSize events and is passed to
     * storage.c before its request is built, given the callback as both listeners and started with
     * f().
     */
    private void flush(List events) {
        for (Iterator iterator = Utils.split(events, config.getEventBatchMaxSize()).iterator(); iterator.hasNext(); ) {
            List batch = (List) iterator.next();
            storage.c(batch);
            ((e) ((e) new e(config.getRequestUrl(), batch)
                    .a((c) callback))
                    .a((b) callback))
                    .f();
        }
        scheduleFlush();
    }

    private void scheduleFlush() {
        io.bidmachine.analytics.a_2.b(flushTask, config.getIntervalMs());
    }

    // Sends the stored events once at least minPackSize are waiting, otherwise waits for the next interval
    private void flush(int minPackSize) {
        try {
            List batch = storage.a(config.getEventBatchMaxSize());
            int batchSize = batch.size();
            // Both checks matter: with minPackSize 0, an empty batch would pass without the size
            // test. For example, with minPackSize 5 and only 3 events read back, nothing is sent
            // and the flush is rescheduled.
            if (batchSize > 0 && batchSize >= minPackSize) {
                flush(batch);
            } else {
                scheduleFlush();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Returns at once; the event is handled later, when the posted DispatchRunnable of type 0
     * calls trackFor.
     */
    public void trackAsync(Event event) {
        io.bidmachine.analytics.a_2.b(new DispatchRunnable(this, event, 0));
    }

    // Static accessors for the posted runnables

    public static void flushFor(EventDispatcher d) { d.flush(); }
    public static void trackFor(EventDispatcher d, Event e) { d.track(e); }
    public static void flushBatchFor(EventDispatcher d) { d.flushStored(); }

    /**
     * Listens for both outcomes of each request: a leads to postSent and b leads to postFailed,
     * and each of these posts a runnable instead of touching storage directly.
     */
    public static final class DeliveryCallback implements c, b {

        private final a_2 storage;

        private DeliveryCallback(@NonNull a_2 storage) {
            this.storage = storage;
        }

        @Override
        public void a(io.bidmachine.analytics.tracker.network.a_2 self) {
            postSent((e) self);
        }

        @Override
        public void b(io.bidmachine.analytics.tracker.network.a_2 self) {
            postFailed((e) self);
        }

        /**
         * Passes the request's h() to storage.b and swallows any exception, so a storage error
         * never reaches the posting code.
         */
        private void markFailed(e request) {
            try {
                storage.b(request.h());
            } catch (Throwable ignored) {}
        }

        /**
         * Same as markFailed, but passes the request's h() to storage.a.
         */
        private void markSent(e request) {
            try {
                storage.a(request.h());
            } catch (Throwable ignored) {}
        }

        public void postSent(e request) {
            io.bidmachine.analytics.a_2.b(new o00Oo0_2(this, request, 2));
        }

        public void postFailed(e request) {
            io.bidmachine.analytics.a_2.b(new o00Ooo_2(this, request, 3));
        }

        // Static accessors for the posted runnables

        public static void markFailedFor(DeliveryCallback d, e r) { d.markFailed(r); }
        public static void markSentFor(DeliveryCallback d, e r) { d.markSent(r); }
    }
}
