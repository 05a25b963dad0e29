/*
 * Adapts Android's built-in SQLiteDatabase to the Database interface, forwarding each call to the
 * held db unchanged. The one exception is compileStatement, which wraps its result so callers see
 * only SqlStatement. Transactions follow the platform order: beginTransaction,
 * setTransactionSuccessful, then endTransaction, which commits only if the transaction was marked
 * successful.
 */
package app.database2;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public final class SQLiteDatabaseWrapper implements Database {

    public final SQLiteDatabase db;

    public SQLiteDatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public Object getNativeDatabase() {
        return db;
    }

    @Override
    public void beginTransaction() {
        db.beginTransaction();
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        // The platform statement is wrapped so callers work through SqlStatement alone;
        // getNativeStatement on the result returns the platform object.
        return new SQLiteStatementWrapper(db.compileStatement(sql));
    }

    @Override
    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        db.execSQL(sql);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return db.isDbLockedByCurrentThread();
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }
}
