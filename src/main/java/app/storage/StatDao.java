/*
 * Stores statistics EventRecords in SQLite through one shared StatDbHelper. The rowId marks a
 * record's state: new records carry -1 and get inserted, while records read back carry their
 * database id and can then be deleted. Each insert or delete batch runs in one transaction, so it
 * is applied whole or not at all. queryRecords returns the records with a given status, and save
 * and saveFailed wrap deletion and insertion for the outcome of an upload.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ads.crypto.SizeFormatter;

import app.stats.EventRecord;

public final class StatDao {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile StatDao instance;
    public static Object lock = new Object();
    public StatDbHelper dbHelper;

    public StatDao(Context context) {
        // Keeps the application context, so the singleton does not hold an Activity in memory.
        this.dbHelper = new StatDbHelper(context.getApplicationContext());
    }

    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static StatDao getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StatDao(context);
                }
            }
        }

        return instance;
    }

    /**
     * rowId is not put, so the database assigns the id when the row is inserted.
     */
    public final ContentValues toContentValues(EventRecord r) {
        ContentValues cv = new ContentValues();
        cv.put(SizeFormatter.formatSize(1390841868103153594L), r.eventType);
        cv.put(SizeFormatter.formatSize(1390841829448447930L), r.eventName);
        cv.put(SizeFormatter.formatSize(1390841795088709562L), r.eventValue);
        cv.put(SizeFormatter.formatSize(1390841765023938490L), r.status);
        cv.put(SizeFormatter.formatSize(1390841700599429050L), r.sendCount);
        return cv;
    }

    public final long insertRecords(List<EventRecord> es) throws Exception {
        // A null list is a no-op that returns 0; an empty list opens and commits an empty
        // transaction.
        if (es == null) {
            return 0L;
        } else {
            SQLiteDatabase db = null;
            // Returns the id of the last insert attempted, which SQLiteDatabase.insert gives as -1
            // on failure, or 0 if every record already had a rowId.
            long lastRowId = 0L;

            try {
                try {
                    db = this.dbHelper.getWritableDatabase();
                    db.beginTransaction();

                    for (int i = 0; i < es.size(); ++i) {
                        EventRecord r = es.get(i);
                        // Records that already have a rowId are skipped, so saving a list read by
                        // queryRecords adds no duplicate rows.
                        if (r.rowId < 0) {
                            ContentValues cv = this.toContentValues(r);
                            lastRowId = db.insert(SizeFormatter.formatSize(1390842593952626618L), null, cv);
                        }
                    }

                    // Without this call, endTransaction in the finally block rolls back every
                    // insert in the batch.
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    // The failure is rethrown wrapped, and the finally block still ends the
                    // transaction, which rolls it back.
                    throw new Exception(e);
                }
            } finally {
                if (db != null) {
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            return lastRowId;
        }
    }

    public final List<EventRecord> queryRecords(int status) {
        ArrayList<EventRecord> records = null;
        Cursor cs = null;

        try {
            // status is an int appended to the SQL, so it needs no quoting.
            String sql = SizeFormatter.formatSize(1390842546707986362L) + status;
            cs = this.dbHelper.getReadableDatabase().rawQuery(sql, null);
            // No matching rows, or any query error, leaves records null rather than an empty list,
            // so callers must handle null.
            if (cs != null && cs.moveToFirst()) {
                records = new ArrayList<>();

                do {
                    int columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842353434458042L));
                    // A missing column gives a default (0, or a fixed string for text) instead of
                    // an error.
                    int id = columnIndex != -1 ? cs.getInt(columnIndex) : 0;

                    columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842336254588858L));
                    int type = columnIndex != -1 ? cs.getInt(columnIndex) : 0;

                    columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842331959621562L));
                    String defaultName = SizeFormatter.formatSize(1390842297599883194L);
                    String name = columnIndex != -1 ? cs.getString(columnIndex) : defaultName;

                    columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842267535112122L));
                    String defaultValue = SizeFormatter.formatSize(1390842237470341050L);
                    String value = columnIndex != -1 ? cs.getString(columnIndex) : defaultValue;

                    columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842241765308346L));
                    int recordStatus = columnIndex != -1 ? cs.getInt(columnIndex) : 0;

                    columnIndex = cs.getColumnIndex(SizeFormatter.formatSize(1390842211700537274L));
                    int count = 0;
                    if (columnIndex != -1) {
                        count = cs.getInt(columnIndex);
                    }

                    EventRecord record = new EventRecord(type, name, value, recordStatus, count);
                    // Copying the database id lets deleteRecords find this row later and makes
                    // insertRecords skip it.
                    record.rowId = id;
                    records.add(record);
                } while (cs.moveToNext());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cs != null) {
                cs.close();
            }
        }

        return records;
    }

    public final void deleteRecords(List<EventRecord> records) throws Exception {
        // Same transaction pattern as insertRecords: a null list is a no-op, and any failure rolls
        // back the whole batch.
        if (records != null) {
            SQLiteDatabase db = null;

            try {
                try {
                    db = this.dbHelper.getWritableDatabase();
                    db.beginTransaction();

                    for (int i = 0; i < records.size(); ++i) {
                        // Only records that came from the database (rowId >= 0) are deleted; new
                        // ones with -1 are skipped.
                        if (records.get(i).rowId >= 0) {
                            // One statement per record, with the int row id appended directly.
                            db.execSQL(SizeFormatter.formatSize(1390842164455897018L) + records.get(i).rowId);
                        }
                    }

                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    throw new Exception(e);
                }
            } finally {
                if (db != null) {
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    /**
     * After a successful upload: the sent records are done and leave the store.
     */
    public final void save(List<EventRecord> records) throws Exception {
        deleteRecords(records);
    }

    /**
     * After a failed upload: records not stored yet are kept for the next upload.
     */
    public final void saveFailed(List<EventRecord> records) throws Exception {
        insertRecords(records);
    }
}
