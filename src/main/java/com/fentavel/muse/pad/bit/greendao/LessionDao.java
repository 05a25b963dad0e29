/*
 * Maps Lession objects to rows of the LESSION table for greenDAO. It creates and drops the table,
 * binds the ten fields into statements and reads them back from cursors. The id is an
 * auto-incremented SQLite row id, so a new lesson inserted with a null id gets its key from
 * SQLite, and updateKeyAfterInsert copies it back into the object. Booleans travel as 1 or 0
 * integers. The pad list travels as text through a PadListConverter held by the DAO, which is used
 * both when binding and when reading.
 */
package com.fentavel.muse.pad.bit.greendao;

import app.listeners.PadListConverter;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LESSION".
*/
public class LessionDao extends AbstractDao<Lession, Long> {

    public static final String TABLENAME = "LESSION";

    /**
     * Properties of entity Lession.
     */
    public static class Properties {
        /**
         * Ordinal 0 carries the key flag. The column is named _id rather than ID, and createTable
         * declares it INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongId = new Property(1, Long.class, "songId", false, "SONG_ID");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property Intervel = new Property(3, float.class, "intervel", false, "INTERVEL");
        public final static Property HasUnLock = new Property(4, boolean.class, "hasUnLock", false, "HAS_UN_LOCK");
        public final static Property FinishTime = new Property(5, Long.class, "finishTime", false, "FINISH_TIME");
        public final static Property CanPlay = new Property(6, boolean.class, "canPlay", false, "CAN_PLAY");
        public final static Property HasGuide = new Property(7, boolean.class, "hasGuide", false, "HAS_GUIDE");
        public final static Property Score = new Property(8, int.class, "score", false, "SCORE");
        /**
         * Declared as String, not List, because the column holds the converter's text form of the
         * pad list.
         */
        public final static Property Pads = new Property(9, String.class, "pads", false, "PADS");
    }

    /**
     * One converter per DAO instance is shared by both bindValues overloads and both readEntity
     * overloads, so pads are written and read through the same converter.
     */
    private final PadListConverter padsConverter = new PadListConverter();

    public LessionDao(DaoConfig config) {
        super(config);
    }
    
    public LessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is filled by SQLite when left NULL. Apart from it, only SONG_ID, FINISH_TIME and
        // PADS may be NULL, matching the reference-typed fields whose bindings are skipped when
        // null; the primitive fields are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"LESSION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_ID\" INTEGER," + // 1: songId
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"INTERVEL\" REAL NOT NULL ," + // 3: intervel
                "\"HAS_UN_LOCK\" INTEGER NOT NULL ," + // 4: hasUnLock
                "\"FINISH_TIME\" INTEGER," + // 5: finishTime
                "\"CAN_PLAY\" INTEGER NOT NULL ," + // 6: canPlay
                "\"HAS_GUIDE\" INTEGER NOT NULL ," + // 7: hasGuide
                "\"SCORE\" INTEGER NOT NULL ," + // 8: score
                "\"PADS\" TEXT);"); // 9: pads
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LESSION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Lession entity) {
        // Clearing leaves every unbound index as NULL. A null id therefore lets SQLite pick the
        // next row id, and a null songId, finishTime or pads stores NULL rather than a previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
        stmt.bindLong(3, entity.getSort());
        // The float interval is widened to double for the REAL column; readEntity narrows it back
        // with getFloat.
        stmt.bindDouble(4, entity.getIntervel());
        // true is stored as 1 and false as 0; readEntity treats any nonzero value as true.
        stmt.bindLong(5, entity.getHasUnLock() ? 1L : 0L);
 
        Long finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindLong(6, finishTime);
        }
        stmt.bindLong(7, entity.getCanPlay() ? 1L : 0L);
        stmt.bindLong(8, entity.getHasGuide() ? 1L : 0L);
        stmt.bindLong(9, entity.getScore());
 
        List<Pad> pads = entity.getPads();
        if (pads != null) {
            // Pads are skipped when null, so an absent list reads back as null, while an empty
            // list still goes through the converter.
            stmt.bindString(10, padsConverter.serialize(pads));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Lession entity) {
        // These are the same bindings as the DatabaseStatement overload, for the raw Android
        // statement type. Both must stay in step with the column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long songId = entity.getSongId();
        if (songId != null) {
            stmt.bindLong(2, songId);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindDouble(4, entity.getIntervel());
        stmt.bindLong(5, entity.getHasUnLock() ? 1L : 0L);
 
        Long finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindLong(6, finishTime);
        }
        stmt.bindLong(7, entity.getCanPlay() ? 1L : 0L);
        stmt.bindLong(8, entity.getHasGuide() ? 1L : 0L);
        stmt.bindLong(9, entity.getScore());
 
        List<Pad> pads = entity.getPads();
        if (pads != null) {
            stmt.bindString(10, padsConverter.serialize(pads));
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 (_id); a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Lession readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches columns 0 to 9.
        // Reordering either one breaks the mapping.
        Lession entity = new Lession(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // songId
            cursor.getInt(offset + 2), // sort
            cursor.getFloat(offset + 3), // intervel
            cursor.getShort(offset + 4) != 0, // hasUnLock
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // finishTime
            cursor.getShort(offset + 6) != 0, // canPlay
            cursor.getShort(offset + 7) != 0, // hasGuide
            cursor.getInt(offset + 8), // score
            cursor.isNull(offset + 9) ? null : padsConverter.deserialize(cursor.getString(offset + 9)) // pads
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Lession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        entity.setIntervel(cursor.getFloat(offset + 3));
        entity.setHasUnLock(cursor.getShort(offset + 4) != 0);
        entity.setFinishTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCanPlay(cursor.getShort(offset + 6) != 0);
        entity.setHasGuide(cursor.getShort(offset + 7) != 0);
        entity.setScore(cursor.getInt(offset + 8));
        entity.setPads(cursor.isNull(offset + 9) ? null : padsConverter.deserialize(cursor.getString(offset + 9)));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Lession entity, long rowId) {
        // Stores the row id SQLite assigned so the object carries its key after insert. For
        // example, a first insert into an empty table yields rowId 1, and getId then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Lession entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Lession entity) {
        // Only a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
