/*
 * Translates between NewSong objects and rows of the NEW_SONG table for greenDAO's AbstractDao.
 * bindValues copies the two nullable Long fields into statement slots 1 and 2. readEntity and
 * readKey pull them back from cursor columns starting at the given offset. After an insert,
 * updateKeyAfterInsert stores the generated row id in the entity.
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
 * Maps NewSong rows to the NEW_SONG table, keyed by id. Column positions 0 to 1 must match
 * across Properties, createTable, both bindValues overloads and readEntity.
 */
public class NewSongDao extends AbstractDao<NewSong, Long> {

    public static final String TABLENAME = "NEW_SONG";

    /**
     * Properties of entity NewSong.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key and maps to _id; ordinal 1 maps to SONG_ID, which has no
         * constraints.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, Long.class, "songId", false, "SONG_ID");
    }


    public NewSongDao(DaoConfig config) {
        super(config);
    }

    public NewSongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any used before in this table. As a
        // result, ids of deleted rows are not reused, and ascending id follows insert order.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_SONG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_ID\" INTEGER);"); // 1: songId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_SONG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NewSong entity) {
        // Clearing first turns any slot skipped below into NULL. Without it, a reused statement
        // would keep the previous row's value, for example a stale SONG_ID for a NewSong whose
        // songId is null.
        stmt.clearBindings();
        Long id = entity.getId();
        // Leaving id unbound lets SQLite generate one on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NewSong entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewSong readEntity(Cursor cursor, int offset) {
        NewSong entity = new NewSong( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // songId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NewSong entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Refills an existing object in place; a NULL SONG_ID sets songId back to null rather than
        // leaving the old value.
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(NewSong entity, long rowId) {
        // Gives a freshly inserted entity its generated id; for example, the first row in a newly
        // created table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewSong entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewSong entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
