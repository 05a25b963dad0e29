/*
 * greenDAO's AbstractDao drives this class: inserts and updates call bindValues to copy an Alarm
 * into a compiled statement, queries call readEntity to build or refresh an Alarm from a cursor
 * row, and after an insert updateKeyAfterInsert writes the new row id into the entity. The table
 * is keyed by the _id column, whose value mirrors Alarm.id. The two bindValues overloads carry the
 * same code, one for greenDAO's DatabaseStatement and one for Android's SQLiteStatement, so a
 * change to one must be made in the other.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps Alarm rows to the ALARM table, keyed by id. Column positions 0 to 10 must match
 * across Properties, createTable, both bindValues overloads and readEntity.
 */
public class AlarmDao extends AbstractDao<Alarm, Long> {

    public static final String TABLENAME = "ALARM";

    /**
     * Properties of entity Alarm.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property index 0 and the primary-key flag tie Alarm.id to the _id column; the other
         * properties follow in column order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Note = new Property(2, String.class, "note", false, "NOTE");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property Date = new Property(4, int.class, "date", false, "DATE");
        public final static Property Week = new Property(5, int.class, "week", false, "WEEK");
        public final static Property Time = new Property(6, int.class, "time", false, "TIME");
        public final static Property Repeat = new Property(7, String.class, "repeat", false, "REPEAT");
        /**
         * Declared boolean, yet stored in an INTEGER column holding 1 or 0.
         */
        public final static Property IsOpen = new Property(8, boolean.class, "isOpen", false, "IS_OPEN");
        public final static Property RingName = new Property(9, String.class, "ringName", false, "RING_NAME");
        public final static Property RingPath = new Property(10, String.class, "ringPath", false, "RING_PATH");
    }


    public AlarmDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; both constructors only pass their arguments on to
     * AbstractDao.
     */
    public AlarmDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns, while String and Long fields may be NULL;
        // AUTOINCREMENT lets SQLite pick the _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"NOTE\" TEXT," + // 2: note
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"DATE\" INTEGER NOT NULL ," + // 4: date
                "\"WEEK\" INTEGER NOT NULL ," + // 5: week
                "\"TIME\" INTEGER NOT NULL ," + // 6: time
                "\"REPEAT\" TEXT," + // 7: repeat
                "\"IS_OPEN\" INTEGER NOT NULL ," + // 8: isOpen
                "\"RING_NAME\" TEXT," + // 9: ringName
                "\"RING_PATH\" TEXT);"); // 10: ringPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Alarm entity) {
        // Cleared first because null fields below bind nothing: without this a reused statement
        // would keep the previous Alarm's value for that parameter instead of NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so column position n binds at n + 1; a null id
            // stays unbound, which inserts NULL and lets SQLite assign the row id.
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(3, note);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getDate());
        stmt.bindLong(6, entity.getWeek());
        stmt.bindLong(7, entity.getTime());

        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(8, repeat);
        }
        // Booleans become 1 or 0, matching readEntity's getShort(...) != 0.
        stmt.bindLong(9, entity.getIsOpen() ? 1L: 0L);

        String ringName = entity.getRingName();
        if (ringName != null) {
            stmt.bindString(10, ringName);
        }

        String ringPath = entity.getRingPath();
        if (ringPath != null) {
            stmt.bindString(11, ringPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Alarm entity) {
        // Same clearing and the same 1-based parameter order as the DatabaseStatement overload
        // above.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(3, note);
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getDate());
        stmt.bindLong(6, entity.getWeek());
        stmt.bindLong(7, entity.getTime());

        String repeat = entity.getRepeat();
        if (repeat != null) {
            stmt.bindString(8, repeat);
        }
        stmt.bindLong(9, entity.getIsOpen() ? 1L: 0L);

        String ringName = entity.getRingName();
        if (ringName != null) {
            stmt.bindString(10, ringName);
        }

        String ringPath = entity.getRingPath();
        if (ringPath != null) {
            stmt.bindString(11, ringPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so every read uses offset
        // plus the column position.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Alarm readEntity(Cursor cursor, int offset) {
        // Arguments follow the Alarm constructor's order, which matches columns 0 to 10; nullable
        // columns are checked with isNull first, NOT NULL columns are read directly.
        Alarm entity = new Alarm( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // note
                cursor.getInt(offset + 3), // type
                cursor.getInt(offset + 4), // date
                cursor.getInt(offset + 5), // week
                cursor.getInt(offset + 6), // time
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // repeat
                cursor.getShort(offset + 8) != 0, // isOpen
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ringName
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // ringPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Alarm entity, int offset) {
        // Refreshes an existing Alarm in place with the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNote(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setDate(cursor.getInt(offset + 4));
        entity.setWeek(cursor.getInt(offset + 5));
        entity.setTime(cursor.getInt(offset + 6));
        entity.setRepeat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsOpen(cursor.getShort(offset + 8) != 0);
        entity.setRingName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRingPath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(Alarm entity, long rowId) {
        // rowId is the value SQLite returned for the insert; storing it lets the entity be updated
        // or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Alarm entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Alarm entity) {
        // Unlike getKey, this reads entity.getId() without a null check on the entity; an Alarm
        // with a null id counts as having no key yet.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets AbstractDao run UPDATE statements for Alarm rows.
        return true;
    }

}
