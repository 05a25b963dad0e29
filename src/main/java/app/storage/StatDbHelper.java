/*
 * SQLiteOpenHelper for the statistics database at schema version 4. onCreate runs
 * DbSchema.createSql inside a transaction. onUpgrade applies one step sequence for versions below
 * 3 and another for versions below 4, in that order, so an older database runs every step it has
 * not had yet.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ads.crypto.SizeFormatter;

public final class StatDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new versions the
     * next time the database is opened.
     */
    static final int DB_VERSION = 4;

    static {
        // Return value is not used.
        SizeFormatter.formatSize(1390854070105241530L);
    }

    public StatDbHelper(Context context) {
        super(context, SizeFormatter.formatSize(1390851458765125562L), null, DB_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.beginTransaction();

        try {
            db.execSQL(DbSchema.createSql);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // A version 1 or 2 database enters both blocks, running this sequence first and then
            // the version 4 one.
            if (oldVersion < 3) {
                db.execSQL(DbSchema.indexSql);
                db.execSQL(SizeFormatter.formatSize(1390851432995321786L));
                DbSchema.createTables(db);
                db.execSQL(SizeFormatter.formatSize(1390853013543286714L));
            }

            if (oldVersion < 4) {
                db.execSQL(DbSchema.indexSql);
                db.execSQL(SizeFormatter.formatSize(1390852794499954618L));
                DbSchema.createTables(db);
                db.execSQL(SizeFormatter.formatSize(1390854323508311994L));
            }
        } catch (Exception e) {
            // If any step fails, the error is logged and createTables plus createSql run as a
            // fallback; an exception from these escapes onUpgrade.
            e.printStackTrace();
            DbSchema.createTables(db);
            db.execSQL(DbSchema.createSql);
        }

    }
}
