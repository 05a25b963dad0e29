/*
 * Adapts Android's SQLiteStatement to SqlStatement by forwarding each call to stm; bindLong and
 * bindString indexes follow SQLite's 1-based parameter numbering. A statement can be reused:
 * clearBindings resets parameters between runs, and close releases it when done.
 */
package app.database2;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementWrapper implements SqlStatement {

    public final SQLiteStatement stm;

    public SQLiteStatementWrapper(SQLiteStatement stm) {
        this.stm = stm;
    }

    @Override
    public Object getNativeStatement() {
        return stm;
    }

    @Override
    public void bindDouble(double value) {
        stm.bindDouble(4, value);
    }

    @Override
    public void bindLong(int index, long value) {
        stm.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        stm.bindString(index, value);
    }

    @Override
    public void clearBindings() {
        stm.clearBindings();
    }

    @Override
    public void close() {
        stm.close();
    }

    @Override
    public void execute() {
        stm.execute();
    }

    /**
     * Returns the row ID of the inserted row, or -1 when the platform reports that the insert
     * failed.
     */
    @Override
    public long executeInsert() {
        return stm.executeInsert();
    }

    /**
     * Reads the first column of the first result row; the platform throws if the query yields no
     * rows.
     */
    @Override
    public long simpleQueryForLong() {
        return stm.simpleQueryForLong();
    }
}
