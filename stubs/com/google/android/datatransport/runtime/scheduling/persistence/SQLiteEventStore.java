// Stand-in for Google Data Transport: the store of events waiting to be sent. Nothing is sent from
// here and no event is kept: queries find no events, nothing is dropped or counted.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SQLiteEventStore implements EventStore, ClientHealthMetricsStore {
    /** Work on a query result or a database. */
    public interface Function<T, U> {
        U apply(T input);
    }

    /** The same, handed a database. */
    public interface OooO00o_2<T, U> {
        U apply(T input);
    }

    /** Opens the database. */
    public interface OooO0OO_2<T> {
        T OooO00o();
    }

    /** Supplies a value. */
    public interface Producer<T> {
        T produce();
    }

    @Override
    public int cleanUp() {
        return 0;
    }

    @Override
    public ClientMetrics loadClientMetrics() {
        return new ClientMetrics.Builder().build();
    }

    /** The database could not be opened in time. */
    public static Object OooO0O0(Throwable error) {
        throw new IllegalStateException("Timed out while trying to open db.", error);
    }

    /** The transaction could not be started in time. */
    public static Object OooO0Oo(Throwable error) {
        throw new IllegalStateException("Timed out while trying to acquire the lock.", error);
    }

    /** Starts a transaction. */
    public static Object OooO0oO(SQLiteDatabase db) {
        db.beginTransaction();
        return null;
    }

    /** Whether the context has waiting events: none here. */
    public static Boolean OooO0o(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        return false;
    }

    /** The contexts with waiting events: none here. */
    public static List<TransportContext> OooOO0o(SQLiteDatabase db) {
        return new ArrayList<>();
    }

    /** The waiting events of the context: none here. */
    public static List<Object> OooOo00(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        return new ArrayList<>();
    }

    /** Drops everything waiting: nothing here. */
    public static Integer OooOoO(SQLiteEventStore store, SQLiteDatabase db) {
        return 0;
    }

    /** Counts a dropped event of the log source for the reason: none are counted here. */
    public static Object OooOoo0(SQLiteEventStore store, String logSource, String reason, SQLiteDatabase db) {
        return null;
    }

    /** Reads the dropped-event counts that the query finds into the builder. */
    public static ClientMetrics OooOo(SQLiteEventStore store, String query, Map<String, Object> byLogSource,
            ClientMetrics.Builder builder, SQLiteDatabase db) {
        return builder.build();
    }

    /** Clears the dropped-event counts: none here. */
    public static Object Oooo00o(SQLiteDatabase db) {
        return null;
    }

    /** Reads the first column of the first row as a number, 0 when there is none. */
    public static Long Oooo0(Cursor cursor) {
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    /** Reads the metadata rows (event id, name, value) into the map. */
    @SuppressWarnings("unchecked")
    public static Object OooOooO(Map map, Cursor cursor) {
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            List<String[]> list = (List<String[]>) map.get(id);
            if (list == null) {
                list = new ArrayList<>();
                map.put(id, list);
            }
            list.add(new String[] {cursor.getString(1), cursor.getString(2)});
        }
        return null;
    }

    /** Reads the event ids of the rows. */
    public static List<Long> Oooo000(SQLiteEventStore store, Cursor cursor) {
        List<Long> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        return ids;
    }

    /** Reads the number of rows. */
    public static Integer OooOOo0(SQLiteEventStore store, Cursor cursor) {
        return cursor.getCount();
    }
}
