/*
 * Maps DpBoot objects to the one-column SQLite table DP_BOOT, where the song type is both the only
 * data and the primary key. greenDAO uses bindValues when writing and readKey or readEntity when
 * reading cursor rows. Each row therefore records only that a given song type exists, and writing
 * the same type twice addresses the same key.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

public class DpBootDao extends AbstractDao<DpBoot, String> {

    public static final String TABLENAME = "DP_BOOT";

    /**
     * Properties of entity DpBoot.
     */
    public static class Properties {
        /**
         * Ordinal 0 serves as both bind index 1 and cursor offset+0, and the true flag makes it
         * the primary key.
         */
        public final static Property SongType = new Property(0, String.class, "songType", true, "SONG_TYPE");
    }


    public DpBootDao(DaoConfig config) {
        super(config);
    }
    
    public DpBootDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the primary key rejects any row whose song type is null.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_BOOT\" (" +
                "\"SONG_TYPE\" TEXT PRIMARY KEY NOT NULL );"); // 0: songType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_BOOT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpBoot entity) {
        // Clearing first keeps a previous entity's songType from staying bound; a null songType
        // leaves index 1 null, which the NOT NULL key column refuses.
        stmt.clearBindings();
 
        String songType = entity.getSongType();
        if (songType != null) {
            stmt.bindString(1, songType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DpBoot entity) {
        stmt.clearBindings();
 
        String songType = entity.getSongType();
        if (songType != null) {
            stmt.bindString(1, songType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DpBoot readEntity(Cursor cursor, int offset) {
        // With a single column, a row's whole state is its key, so this wraps the same value
        // readKey returns.
        DpBoot entity = new DpBoot(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // songType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpBoot entity, int offset) {
        entity.setSongType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    public final String updateKeyAfterInsert(DpBoot entity, long rowId) {
        // The song type is the key, so rowId is unused and the entity stays unchanged.
        return entity.getSongType();
    }
    
    @Override
    public String getKey(DpBoot entity) {
        if(entity != null) {
            return entity.getSongType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpBoot entity) {
        // Expects a non-null entity; a null song type reports no key.
        return entity.getSongType() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
