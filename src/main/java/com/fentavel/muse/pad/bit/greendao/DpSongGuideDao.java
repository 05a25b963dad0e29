/*
 * Maps DpSongGuide objects to rows of the DP_SONG_GUIDE table, which has an id, three text columns
 * and six integer counters. Data enters through bindValues, which fills statement parameters 1 to
 * 10 from the getters. Data returns through readKey and the two readEntity variants, which read
 * cursor columns offset + 0 to offset + 9. The Properties ordinals tie these paths together, and
 * after an insert updateKeyAfterInsert copies the generated row id into the entity so that later
 * updates and deletes can find it.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

public class DpSongGuideDao extends AbstractDao<DpSongGuide, Long> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "DP_SONG_GUIDE";

    /**
     * Each Property's first argument is its column ordinal. For example, ThreeStarTimes has
     * ordinal 9, is read at offset + 9 and is bound to parameter 10. Adding a column means adding
     * a property here and updating the table, both bindValues bodies and both readEntity methods
     * at the matching positions.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongName = new Property(1, String.class, "songName", false, "SONG_NAME");
        public final static Property Page = new Property(2, String.class, "page", false, "PAGE");
        public final static Property SongType = new Property(3, String.class, "songType", false, "SONG_TYPE");
        public final static Property GuideTimes = new Property(4, int.class, "guideTimes", false, "GUIDE_TIMES");
        public final static Property GuideClickTimes = new Property(5, int.class, "guideClickTimes", false, "GUIDE_CLICK_TIMES");
        public final static Property GuideAuditionTimes = new Property(6, int.class, "guideAuditionTimes", false, "GUIDE_AUDITION_TIMES");
        public final static Property PlayTimes = new Property(7, int.class, "playTimes", false, "PLAY_TIMES");
        public final static Property GuideFinishTimes = new Property(8, int.class, "guideFinishTimes", false, "GUIDE_FINISH_TIMES");
        public final static Property ThreeStarTimes = new Property(9, int.class, "threeStarTimes", false, "THREE_STAR_TIMES");
    }

    public DpSongGuideDao(DaoConfig config) {
        super(config);
    }
    
    public DpSongGuideDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix applies to both the CREATE TABLE and the CREATE INDEX statement, so repeated
        // calls with true are harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SONG_TYPE is not part of the unique index. A second row with the same song name and page
        // but a different song type still violates the constraint. SQLite treats a NULL name or
        // page as distinct, so such rows never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_SONG_GUIDE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_NAME\" TEXT," + // 1: songName
                "\"PAGE\" TEXT," + // 2: page
                "\"SONG_TYPE\" TEXT," + // 3: songType
                "\"GUIDE_TIMES\" INTEGER NOT NULL ," + // 4: guideTimes
                "\"GUIDE_CLICK_TIMES\" INTEGER NOT NULL ," + // 5: guideClickTimes
                "\"GUIDE_AUDITION_TIMES\" INTEGER NOT NULL ," + // 6: guideAuditionTimes
                "\"PLAY_TIMES\" INTEGER NOT NULL ," + // 7: playTimes
                "\"GUIDE_FINISH_TIMES\" INTEGER NOT NULL ," + // 8: guideFinishTimes
                "\"THREE_STAR_TIMES\" INTEGER NOT NULL );"); // 9: threeStarTimes
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DP_SONG_GUIDE_SONG_NAME_PAGE" +
                " ON \"DP_SONG_GUIDE\"" +
                " (\"SONG_NAME\" ASC,\"PAGE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes the unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_SONG_GUIDE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpSongGuide entity) {
        // Resets every parameter to NULL so that the skipped nullable fields below do not keep
        // values from a previous entity if the statement is reused.
        stmt.clearBindings();
 
        // With a null id, parameter 1 stays NULL and SQLite picks the next AUTOINCREMENT id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(2, songName);
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(3, page);
        }
 
        // A null songType is stored as NULL, since the column has no NOT NULL constraint.
        String songType = entity.getSongType();
        if (songType != null) {
            stmt.bindString(4, songType);
        }
        // The six counters are always bound because the int fields cannot be null.
        stmt.bindLong(5, entity.getGuideTimes());
        stmt.bindLong(6, entity.getGuideClickTimes());
        stmt.bindLong(7, entity.getGuideAuditionTimes());
        stmt.bindLong(8, entity.getPlayTimes());
        stmt.bindLong(9, entity.getGuideFinishTimes());
        stmt.bindLong(10, entity.getThreeStarTimes());
    }

    @Override
    public final boolean isEntityUpdateable() {
        // The entity has setters for every field, so existing instances can be refreshed or given
        // a key after insert.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DpSongGuide entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement; any change to one
        // body must be repeated in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(2, songName);
        }
 
        String page = entity.getPage();
        if (page != null) {
            stmt.bindString(3, page);
        }
 
        String songType = entity.getSongType();
        if (songType != null) {
            stmt.bindString(4, songType);
        }
        stmt.bindLong(5, entity.getGuideTimes());
        stmt.bindLong(6, entity.getGuideClickTimes());
        stmt.bindLong(7, entity.getGuideAuditionTimes());
        stmt.bindLong(8, entity.getPlayTimes());
        stmt.bindLong(9, entity.getGuideFinishTimes());
        stmt.bindLong(10, entity.getThreeStarTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read, which is enough for identity lookups.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public DpSongGuide readEntity(Cursor cursor, int offset) {
        // The argument order matches the DpSongGuide constructor and the column ordinals. Nullable
        // text columns become null, while counters use getInt directly because their columns are
        // NOT NULL.
        DpSongGuide entity = new DpSongGuide(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // page
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songType
            cursor.getInt(offset + 4), // guideTimes
            cursor.getInt(offset + 5), // guideClickTimes
            cursor.getInt(offset + 6), // guideAuditionTimes
            cursor.getInt(offset + 7), // playTimes
            cursor.getInt(offset + 8), // guideFinishTimes
            cursor.getInt(offset + 9) // threeStarTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DpSongGuide entity, int offset) {
        // Refreshes an existing object from the row, replacing all ten fields, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuideTimes(cursor.getInt(offset + 4));
        entity.setGuideClickTimes(cursor.getInt(offset + 5));
        entity.setGuideAuditionTimes(cursor.getInt(offset + 6));
        entity.setPlayTimes(cursor.getInt(offset + 7));
        entity.setGuideFinishTimes(cursor.getInt(offset + 8));
        entity.setThreeStarTimes(cursor.getInt(offset + 9));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DpSongGuide entity, long rowId) {
        // Stores the SQLite row id on the entity and returns it as the key. An entity inserted
        // with a null id into a table whose highest used id is 6 receives 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DpSongGuide entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DpSongGuide entity) {
        // Dereferences entity without a null check, so callers must pass an instance.
        return entity.getId() != null;
    }

}
