/*
 * Translates between Record objects and rows of the RECORD table for greenDAO's AbstractDao.
 * bindValues copies the five fields into statement slots 1 to 5, converting createTime to epoch
 * milliseconds. readEntity reads them back from cursor columns offset to offset plus 4 and
 * rebuilds the Date, while readKey reads only the id column. After an insert, updateKeyAfterInsert
 * writes the generated row id into the entity, so a later update or delete of that object targets
 * its row.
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
 * Maps Record rows to the RECORD table, keyed by id. Column positions 0 to 4 must match
 * across Properties, createTable, both bindValues overloads and readEntity.
 */
public class RecordDao extends AbstractDao<Record, Long> {

    public static final String TABLENAME = "RECORD";

    /**
     * Properties of entity Record.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in createTable and in readEntity's offset
         * arithmetic; the bind slot is the ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RecordUrl = new Property(1, String.class, "recordUrl", false, "RECORD_URL");
        public final static Property CreateTime = new Property(2, java.util.Date.class, "createTime", false, "CREATE_TIME");
        public final static Property RecordName = new Property(3, String.class, "recordName", false, "RECORD_NAME");
        public final static Property SongId = new Property(4, Long.class, "songId", false, "SONG_ID");
    }


    public RecordDao(DaoConfig config) {
        super(config);
    }

    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only _id has a constraint, and AUTOINCREMENT keeps the ids of deleted recordings from
        // being reused. Every other column accepts NULL, matching the nullable fields.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"RECORD_URL\" TEXT," + // 1: recordUrl
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"RECORD_NAME\" TEXT," + // 3: recordName
                "\"SONG_ID\" INTEGER);"); // 4: songId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Record entity) {
        // Clearing first makes a skipped slot NULL. Otherwise a reused statement could carry over,
        // say, the previous record's name when this one's name is null.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String recordUrl = entity.getRecordUrl();
        if (recordUrl != null) {
            stmt.bindString(2, recordUrl);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // The Date becomes a long of milliseconds since the epoch; for example, a Date two
            // seconds after the epoch is stored as 2000.
            stmt.bindLong(3, createTime.getTime());
        }

        String recordName = entity.getRecordName();
        if (recordName != null) {
            // recordName is ordinal 3, so it goes to slot 4; slot 3 already holds CREATE_TIME.
            stmt.bindString(4, recordName);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(5, songId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String recordUrl = entity.getRecordUrl();
        if (recordUrl != null) {
            stmt.bindString(2, recordUrl);
        }

        java.util.Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }

        String recordName = entity.getRecordName();
        if (recordName != null) {
            stmt.bindString(4, recordName);
        }

        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(5, songId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Record readEntity(Cursor cursor, int offset) {
        // The column index is offset plus ordinal: with offset 0, recordName comes from column 3
        // and songId from column 4. A NULL CREATE_TIME becomes a null Date, not one at the epoch.
        Record entity = new Record( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordUrl
                cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // createTime
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // recordName
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // songId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Refills an existing object in place; each NULL column resets that field to null.
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)));
        entity.setRecordName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSongId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(Record entity, long rowId) {
        // Gives the entity its generated id, so hasKey then reports true for it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Record entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Record entity) {
        // An entity counts as keyed only once its id is set, whether by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
