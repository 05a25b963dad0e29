/*
 * Translates between Recent objects and rows of the RECENT table for greenDAO's AbstractDao.
 * bindValues writes id, songId and visitTime into slots 1 to 3, turning the Date into epoch
 * milliseconds. readEntity reverses that, rebuilding a Date from the stored long, while readKey
 * reads only the id column. updateKeyAfterInsert copies the generated row id back into the entity.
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
 * Maps Recent rows to the RECENT table, keyed by id. Column positions 0 to 2 must match
 * across Properties, createTable, both bindValues overloads and readEntity.
 */
public class RecentDao extends AbstractDao<Recent, Long> {

    public static final String TABLENAME = "RECENT";

    /**
     * Properties of entity Recent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, Long.class, "songId", false, "SONG_ID");
        /**
         * Declared as java.util.Date even though the column is INTEGER; the conversion happens in
         * bindValues and readEntity.
         */
        public final static Property VisitTime = new Property(2, java.util.Date.class, "visitTime", false, "VISIT_TIME");
    }


    public RecentDao(DaoConfig config) {
        super(config);
    }

    public RecentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // VISIT_TIME is a plain INTEGER without NOT NULL, so a Recent with no visit time is stored
        // as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_ID\" INTEGER," + // 1: songId
                "\"VISIT_TIME\" INTEGER);"); // 2: visitTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Recent entity) {
        // Clearing first makes every slot skipped below NULL rather than the previous entity's
        // value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }

        java.util.Date visitTime = entity.getVisitTime();
        if (visitTime != null) {
            // Stores milliseconds since the epoch, so a Date one second after the epoch is written
            // as 1000. Sorting on this column therefore sorts by time.
            stmt.bindLong(3, visitTime.getTime());
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Recent entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }

        java.util.Date visitTime = entity.getVisitTime();
        if (visitTime != null) {
            stmt.bindLong(3, visitTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Recent readEntity(Cursor cursor, int offset) {
        // Rebuilds the Date from the same millisecond count, so a stored 1000 reads back equal to
        // the Date that was bound. A NULL column yields a null Date rather than the epoch.
        Recent entity = new Recent( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // songId
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)) // visitTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Recent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // Refills an existing object in place; each NULL column resets that field to null.
        entity.setVisitTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
    }

    @Override
    public final Long updateKeyAfterInsert(Recent entity, long rowId) {
        // After an insert, the entity takes the row id SQLite generated, so later updates and
        // deletes of this object find the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Recent entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Recent entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
