/*
 * Pairs two captured objects for either of two callbacks. As a database function it treats them as
 * an event store and a transport context; as a listener event it treats them as an event time and
 * an exception. Each method casts both fields unconditionally, so an instance must be built with
 * the types the interface in use expects.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventAdapter implements SQLiteEventStore.Function, ListenerSet.Event {
    public final Object first;
    public final Object second;

    public EventAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object source) {
        return SQLiteEventStore.OooO0o((SQLiteEventStore) first,
                (TransportContext) second, (SQLiteDatabase) source);
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.OooOooO((AnalyticsListener.EventTime) first, (Exception) second,
                (AnalyticsListener) listener);
    }
}
