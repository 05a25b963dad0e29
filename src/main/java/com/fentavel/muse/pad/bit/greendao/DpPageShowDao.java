/*
 * Stores DpPageShow counters in the SQLite table DP_PAGE_SHOW through greenDAO's AbstractDao,
 * keyed by an autoincremented Long _id. bindValues writes the id and four page counters into a
 * statement, and readKey and readEntity rebuild them from a cursor starting at a given column
 * offset. updateKeyAfterInsert copies the row id SQLite assigns back into the entity. The
 * Properties ordinals, the table column order, the bind indexes and the cursor offsets must all
 * stay in step.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

public class DpPageShowDao extends AbstractDao<DpPageShow, Long> {

    public static final String TABLENAME = "DP_PAGE_SHOW";

    /**
     * Properties of entity DpPageShow.
     */
    public static class Properties {
        /**
         * The key property is boxed Long so an unsaved entity can carry null; ordinal 0 is bind
         * index 1 and cursor offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HomePageTimes = new Property(1, int.class, "homePageTimes", false, "HOME_PAGE_TIMES");
        public final static Property PadPageTimes = new Property(2, int.class, "padPageTimes", false, "PAD_PAGE_TIMES");
        public final static Property SkinPageTimes = new Property(3, int.class, "skinPageTimes", false, "SKIN_PAGE_TIMES");
        public final static Property BootPageTimes = new Property(4, int.class, "bootPageTimes", false, "BOOT_PAGE_TIMES");
    }


    public DpPageShowDao(DaoConfig config) {
        super(config);
    }
    
    public DpPageShowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias for SQLite's rowid, and AUTOINCREMENT stops
        // SQLite reusing ids of deleted rows; every count column is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_PAGE_SHOW\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HOME_PAGE_TIMES\" INTEGER NOT NULL ," + // 1: homePageTimes
                "\"PAD_PAGE_TIMES\" INTEGER NOT NULL ," + // 2: padPageTimes
                "\"SKIN_PAGE_TIMES\" INTEGER NOT NULL ," + // 3: skinPageTimes
                "\"BOOT_PAGE_TIMES\" INTEGER NOT NULL );"); // 4: bootPageTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_PAGE_SHOW\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpPageShow entity) {
        stmt.clearBindings();
 
        // A null id leaves index 1 as the cleared null, so SQLite picks a new rowid on insert,
        // while a set id targets that exact row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Counters go in at indexes 2 to 5, one above their Properties ordinals 1 to 4.
        stmt.bindLong(2, entity.getHomePageTimes());
        stmt.bindLong(3, entity.getPadPageTimes());
        stmt.bindLong(4, entity.getSkinPageTimes());
        stmt.bindLong(5, entity.getBootPageTimes());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DpPageShow entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHomePageTimes());
        stmt.bindLong(3, entity.getPadPageTimes());
        stmt.bindLong(4, entity.getSkinPageTimes());
        stmt.bindLong(5, entity.getBootPageTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The long is boxed into a Long, so a NULL column gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DpPageShow readEntity(Cursor cursor, int offset) {
        // Reads five consecutive columns from offset; for example, at offset 0 it takes _id from
        // column 0 and BOOT_PAGE_TIMES from column 4, and at offset 5 it takes them from columns 5
        // and 9.
        DpPageShow entity = new DpPageShow(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // homePageTimes
            cursor.getInt(offset + 2), // padPageTimes
            cursor.getInt(offset + 3), // skinPageTimes
            cursor.getInt(offset + 4) // bootPageTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpPageShow entity, int offset) {
        // Overwrites every field of an existing instance, including its id, rather than allocating
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHomePageTimes(cursor.getInt(offset + 1));
        entity.setPadPageTimes(cursor.getInt(offset + 2));
        entity.setSkinPageTimes(cursor.getInt(offset + 3));
        entity.setBootPageTimes(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DpPageShow entity, long rowId) {
        // Stores the rowid returned by the insert in the entity, so later updates or deletes find
        // the row; the first insert into a fresh table, for example, sets id to 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DpPageShow entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpPageShow entity) {
        // Expects a non-null entity; an entity whose id is still null reports no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
