/*
 * Same adapter as SQLiteDatabaseWrapper, but over SQLCipher's SQLiteDatabase, so code written
 * against Database runs on an encrypted store unchanged. Calls forward one-to-one to db, except
 * compileStatement, which wraps its result in SqlCipherStatement.
 */
package app.database2;

import android.database.Cursor;
import android.database.SQLException;

public final class SqlCipherDatabase implements Database {

    public final net.sqlcipher.database.SQLiteDatabase db;

    public SqlCipherDatabase(net.sqlcipher.database.SQLiteDatabase db) {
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
        // Must wrap in SqlCipherStatement, because SQLiteStatementWrapper's constructor accepts
        // only Android's platform statement type.
        return new SqlCipherStatement(db.compileStatement(sql));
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
        // Returns SQLCipher's cursor through the android.database.Cursor type that the interface
        // declares.
        return db.rawQuery(sql, selectionArgs);
    }

    @Override
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }
}
