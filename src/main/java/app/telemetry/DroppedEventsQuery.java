/*
 * Database function that runs a fixed query for dropped-event counts per log source and reason. It
 * passes the query to a static store helper together with the captured store, map and metrics
 * builder and the database given to apply.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Map;

public final class DroppedEventsQuery implements SQLiteEventStore.Function {
    public final SQLiteEventStore store;

    public final Map map;
    public final ClientMetrics.Builder builder;

    public DroppedEventsQuery(SQLiteEventStore store, Map map, ClientMetrics.Builder builder) {
        this.store = store;
        this.map = map;
        this.builder = builder;
    }

    @Override
    public Object apply(Object database) {
        return SQLiteEventStore.OooOo(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", map, builder, (SQLiteDatabase) database);
    }
}
