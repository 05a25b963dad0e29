/*
 * Engine-neutral precompiled SQL statement: bind parameters, run it through execute, executeInsert
 * or simpleQueryForLong, then close it.
 */
package app.database2;

public interface SqlStatement {

    Object getNativeStatement();

    // Binds the value to parameter index 4.
    void bindDouble(double value);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void clearBindings();

    void close();

    void execute();

    long executeInsert();

    long simpleQueryForLong();
}
