/*
 * Maps DpRecording objects to the SQLite table DP_RECORDING through greenDAO's AbstractDao, with
 * the song name as a text primary key and the song type as the only nullable column. bindValues
 * fills a statement's seven parameters from the entity. readKey and both readEntity methods read
 * the same seven columns back from a cursor starting at a given offset, and every key method uses
 * songName. Adding a field means changing the Properties ordinals, the CREATE TABLE column order,
 * the one-based bind indexes and the zero-based cursor offsets together.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

public class DpRecordingDao extends AbstractDao<DpRecording, String> {

    public static final String TABLENAME = "DP_RECORDING";

    /**
     * Properties of entity DpRecording.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes the song name the value that getKey, hasKey
         * and updateKeyAfterInsert return.
         */
        public final static Property SongName = new Property(0, String.class, "songName", true, "SONG_NAME");
        /**
         * Not part of the key and, unlike the count columns, declared without NOT NULL, so a row
         * may have no song type.
         */
        public final static Property SongType = new Property(1, String.class, "songType", false, "SONG_TYPE");
        public final static Property RecordingTimes = new Property(2, int.class, "recordingTimes", false, "RECORDING_TIMES");
        public final static Property RecordingFinishTimes = new Property(3, int.class, "recordingFinishTimes", false, "RECORDING_FINISH_TIMES");
        public final static Property RecordingSaveTimes = new Property(4, int.class, "recordingSaveTimes", false, "RECORDING_SAVE_TIMES");
        public final static Property SongLikeTimes = new Property(5, int.class, "songLikeTimes", false, "SONG_LIKE_TIMES");
        public final static Property SongDislikeTimes = new Property(6, int.class, "songDislikeTimes", false, "SONG_DISLIKE_TIMES");
    }


    public DpRecordingDao(DaoConfig config) {
        super(config);
    }
    
    public DpRecordingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SONG_TYPE is plain TEXT and may hold NULL, while every count column is INTEGER NOT NULL
        // and filled from a primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_RECORDING\" (" +
                "\"SONG_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: songName
                "\"SONG_TYPE\" TEXT," + // 1: songType
                "\"RECORDING_TIMES\" INTEGER NOT NULL ," + // 2: recordingTimes
                "\"RECORDING_FINISH_TIMES\" INTEGER NOT NULL ," + // 3: recordingFinishTimes
                "\"RECORDING_SAVE_TIMES\" INTEGER NOT NULL ," + // 4: recordingSaveTimes
                "\"SONG_LIKE_TIMES\" INTEGER NOT NULL ," + // 5: songLikeTimes
                "\"SONG_DISLIKE_TIMES\" INTEGER NOT NULL );"); // 6: songDislikeTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_RECORDING\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpRecording entity) {
        // Clearing first keeps values from a previously bound entity out of the indexes this one
        // skips; both string fields are skipped when null.
        stmt.clearBindings();
 
        String songName = entity.getSongName();
        // A null song name leaves index 1 null, which the NOT NULL primary key rejects on insert.
        if (songName != null) {
            stmt.bindString(1, songName);
        }
 
        String songType = entity.getSongType();
        // A null song type leaves index 2 null, which SONG_TYPE accepts.
        if (songType != null) {
            stmt.bindString(2, songType);
        }
        // The five counts are widened to long and bound at indexes 3 to 7, one above their
        // Properties ordinals 2 to 6.
        stmt.bindLong(3, entity.getRecordingTimes());
        stmt.bindLong(4, entity.getRecordingFinishTimes());
        stmt.bindLong(5, entity.getRecordingSaveTimes());
        stmt.bindLong(6, entity.getSongLikeTimes());
        stmt.bindLong(7, entity.getSongDislikeTimes());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DpRecording entity) {
        stmt.clearBindings();
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(1, songName);
        }
 
        String songType = entity.getSongType();
        if (songType != null) {
            stmt.bindString(2, songType);
        }
        stmt.bindLong(3, entity.getRecordingTimes());
        stmt.bindLong(4, entity.getRecordingFinishTimes());
        stmt.bindLong(5, entity.getRecordingSaveTimes());
        stmt.bindLong(6, entity.getSongLikeTimes());
        stmt.bindLong(7, entity.getSongDislikeTimes());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset+0 is SONG_NAME, and a NULL there comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DpRecording readEntity(Cursor cursor, int offset) {
        // At offset 0 this takes the song name from column 0, the possibly null type from column 1
        // and the five counts from columns 2 to 6 in constructor order; a larger offset shifts
        // every index by the same amount.
        DpRecording entity = new DpRecording(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // songName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songType
            cursor.getInt(offset + 2), // recordingTimes
            cursor.getInt(offset + 3), // recordingFinishTimes
            cursor.getInt(offset + 4), // recordingSaveTimes
            cursor.getInt(offset + 5), // songLikeTimes
            cursor.getInt(offset + 6) // songDislikeTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpRecording entity, int offset) {
        // Overwrites every field of an existing entity in place, key included, rather than
        // allocating a new one.
        entity.setSongName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSongType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordingTimes(cursor.getInt(offset + 2));
        entity.setRecordingFinishTimes(cursor.getInt(offset + 3));
        entity.setRecordingSaveTimes(cursor.getInt(offset + 4));
        entity.setSongLikeTimes(cursor.getInt(offset + 5));
        entity.setSongDislikeTimes(cursor.getInt(offset + 6));
     }
    
    @Override
    public final String updateKeyAfterInsert(DpRecording entity, long rowId) {
        // The key is the song name the entity already holds, so the SQLite rowId is unused and the
        // entity is unchanged.
        return entity.getSongName();
    }
    
    @Override
    public String getKey(DpRecording entity) {
        if(entity != null) {
            return entity.getSongName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpRecording entity) {
        // Expects a non-null entity; a null song name reports no key.
        return entity.getSongName() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
