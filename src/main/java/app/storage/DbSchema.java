/*
 * Holds the SQL text for the statistics database, assembled from SizeFormatter pieces when the
 * class loads. createSql and indexSql come from the same buildCreateSql template with different
 * table names. createTables runs one further fixed statement, and StatDbHelper uses all three
 * while creating and upgrading the database.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import app.ads.crypto.SizeFormatter;

public final class DbSchema {
    public static final String createSql;
    public static final String indexSql;

    static {
        // Return values of these calls are not used.
        SizeFormatter.formatSize(1390851905441724346L);
        SizeFormatter.formatSize(1390851858197084090L);
        SizeFormatter.formatSize(1390851798067541946L);
        SizeFormatter.formatSize(1390851780887672762L);
        SizeFormatter.formatSize(1390851742232967098L);
        SizeFormatter.formatSize(1390851707873228730L);
        SizeFormatter.formatSize(1390851677808457658L);
        SizeFormatter.formatSize(1390851630563817402L);
        // Both fields are final and set once here, so they stay fixed for the life of the process.
        createSql = buildCreateSql(SizeFormatter.formatSize(1390851600499046330L));
        indexSql = buildCreateSql(SizeFormatter.formatSize(1390851553254406074L));
    }

    /**
     * Puts the table name between fixed fragments; the name is concatenated unquoted, so it must
     * be a valid SQL identifier.
     */
    public static String buildCreateSql(String table) {
        return SizeFormatter.formatSize(1390841687714527162L) + table + SizeFormatter.formatSize(1390841567455442874L)
                + SizeFormatter.formatSize(1390841545980606394L) + SizeFormatter.formatSize(1390852446607603642L)
                + SizeFormatter.formatSize(1390852382183094202L) + SizeFormatter.formatSize(1390852309168650170L)
                + SizeFormatter.formatSize(1390852240449173434L) + SizeFormatter.formatSize(1390852150254860218L);
    }

    public static void createTables(SQLiteDatabase db) {
        // Runs a single statement built only from fixed pieces; unlike buildCreateSql, it takes no
        // table name.
        db.execSQL(SizeFormatter.formatSize(1390852107305187258L)
                + SizeFormatter.formatSize(1390852055765579706L) + SizeFormatter.formatSize(1390852004225972154L)
                + SizeFormatter.formatSize(1390851978456168378L) + SizeFormatter.formatSize(1390851931211528122L));
    }
}
