/*
 * Engine-neutral contract for a SQL database: transactions, compiled statements, raw queries and
 * execSQL, with getNativeDatabase returning the wrapped engine object.
 */
package app.database2;

import android.database.Cursor;
import android.database.SQLException;

public interface Database {

    Object getNativeDatabase();

    void beginTransaction();

    SqlStatement compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql) throws SQLException;

    boolean isDbLockedByCurrentThread();

    Cursor rawQuery(String sql, String[] selectionArgs);

    void setTransactionSuccessful();
}
