/*
 * Maps LogData objects to rows of the LOG_DATA table for greenDAO. It creates and drops the table,
 * binds a time, a name and eight string slots A1 to A8 into statements, and reads them back from
 * cursors. The time field doubles as the primary key and is stored in the _id column, so two
 * entries with the same time value collide on that key. Because time is a primitive long, the key
 * is always bound and is read without a null check.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOG_DATA".
*/
public class LogDataDao extends AbstractDao<LogData, Long> {

    public static final String TABLENAME = "LOG_DATA";

    /**
     * Properties of entity LogData.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the key flag. The entity field is time but the column is _id, so
         * queries on this property address _id.
         */
        public final static Property Time = new Property(0, long.class, "time", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property A1 = new Property(2, String.class, "a1", false, "A1");
        public final static Property A2 = new Property(3, String.class, "a2", false, "A2");
        public final static Property A3 = new Property(4, String.class, "a3", false, "A3");
        public final static Property A4 = new Property(5, String.class, "a4", false, "A4");
        public final static Property A5 = new Property(6, String.class, "a5", false, "A5");
        public final static Property A6 = new Property(7, String.class, "a6", false, "A6");
        public final static Property A7 = new Property(8, String.class, "a7", false, "A7");
        public final static Property A8 = new Property(9, String.class, "a8", false, "A8");
    }


    public LogDataDao(DaoConfig config) {
        super(config);
    }
    
    public LogDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the SQLite row id and takes
        // whatever time value is bound. All other columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: time
                "\"NAME\" TEXT," + // 1: name
                "\"A1\" TEXT," + // 2: a1
                "\"A2\" TEXT," + // 3: a2
                "\"A3\" TEXT," + // 4: a3
                "\"A4\" TEXT," + // 5: a4
                "\"A5\" TEXT," + // 6: a5
                "\"A6\" TEXT," + // 7: a6
                "\"A7\" TEXT," + // 8: a7
                "\"A8\" TEXT);"); // 9: a8
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error; true makes the
        // call a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_DATA\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LogData entity) {
        // Clearing first turns every string field skipped below into SQL NULL instead of a value
        // left from the previous entity.
        stmt.clearBindings();
        // time is always bound because a long cannot be null; index 1 is the _id column.
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        if (name != null) {
            // Each string goes to bind index ordinal + 1. For example, name at ordinal 1 binds at
            // 2, and a8 at ordinal 9 binds at 10.
            stmt.bindString(2, name);
        }
 
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LogData entity) {
        stmt.clearBindings();
        // These are the same bindings as the DatabaseStatement overload, for the raw Android
        // statement type. Both must change together when a column is added.
        stmt.bindLong(1, entity.getTime());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String a1 = entity.getA1();
        if (a1 != null) {
            stmt.bindString(3, a1);
        }
 
        String a2 = entity.getA2();
        if (a2 != null) {
            stmt.bindString(4, a2);
        }
 
        String a3 = entity.getA3();
        if (a3 != null) {
            stmt.bindString(5, a3);
        }
 
        String a4 = entity.getA4();
        if (a4 != null) {
            stmt.bindString(6, a4);
        }
 
        String a5 = entity.getA5();
        if (a5 != null) {
            stmt.bindString(7, a5);
        }
 
        String a6 = entity.getA6();
        if (a6 != null) {
            stmt.bindString(8, a6);
        }
 
        String a7 = entity.getA7();
        if (a7 != null) {
            stmt.bindString(9, a7);
        }
 
        String a8 = entity.getA8();
        if (a8 != null) {
            stmt.bindString(10, a8);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no null check here, since _id is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LogData readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which must match column ordinals 0 to 9. Each
        // string column reads back as null when it holds NULL.
        LogData entity = new LogData(
            cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // a1
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // a2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // a3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // a4
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // a5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // a6
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // a7
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // a8
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LogData entity, int offset) {
        entity.setTime(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setA1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setA2(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setA3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setA4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setA5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setA6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setA7(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setA8(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LogData entity, long rowId) {
        // Copies the row id back into time. Since the time is already bound as _id, SQLite returns
        // that same value; for a time of 5000, rowId is 5000.
        entity.setTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LogData entity) {
        if(entity != null) {
            // time is a primitive, so a non-null entity always yields a non-null Long; for
            // example, 5000 becomes Long 5000.
            return entity.getTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LogData entity) {
        // Always throws UnsupportedOperationException, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing LogData rows in place, matched by the _id
        // key.
        return true;
    }
    
}
