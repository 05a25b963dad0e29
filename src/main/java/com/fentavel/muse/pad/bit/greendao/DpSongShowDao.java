/*
 * Maps DpSongShow entities to rows of the DP_SONG_SHOW SQLite table for greenDAO. It creates and
 * drops the table, binds an entity's fields as statement parameters for writes, and rebuilds
 * entities from cursor rows for reads. The Properties ordinals, the column order in createTable,
 * the 1-based parameter indexes in bindValues and the cursor offsets in readEntity all follow one
 * sequence. A column that is added or moved must therefore be changed in all four places. Rows are
 * keyed by an auto-incremented _id, and a unique index allows each (songName, page) pair at most
 * once.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DpSongShowDao extends AbstractDao<DpSongShow, Long> {

    /**
     * Must match the table name written literally into the SQL of createTable and dropTable.
     * Renaming one without the others points the statements at a different table.
     */
    public static final String TABLENAME = "DP_SONG_SHOW";

    /**
     * Properties of entity DpSongShow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal equals the cursor offset used in readEntity and is one less
         * than the parameter index in bindValues; for example, SongClickTimes has ordinal 4 and is
         * bound at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SongName = new Property(1, String.class, "songName", false, "SONG_NAME");
        public final static Property Page = new Property(2, String.class, "page", false, "PAGE");
        public final static Property SongType = new Property(3, String.class, "songType", false, "SONG_TYPE");
        /**
         * From here on, the seven counters are primitive int stored in NOT NULL columns.
         * bindValues therefore binds them unconditionally, and readEntity reads them without null
         * checks.
         */
        public final static Property SongClickTimes = new Property(4, int.class, "songClickTimes", false, "SONG_CLICK_TIMES");
        public final static Property SongAuditionTimes = new Property(5, int.class, "songAuditionTimes", false, "SONG_AUDITION_TIMES");
        public final static Property AdClickTimes = new Property(6, int.class, "adClickTimes", false, "AD_CLICK_TIMES");
        public final static Property SubscribeClickTimes = new Property(7, int.class, "subscribeClickTimes", false, "SUBSCRIBE_CLICK_TIMES");
        public final static Property SubscribeSuccessTimes = new Property(8, int.class, "subscribeSuccessTimes", false, "SUBSCRIBE_SUCCESS_TIMES");
        public final static Property DownloadTimes = new Property(9, int.class, "downloadTimes", false, "DOWNLOAD_TIMES");
        public final static Property EnterTimes = new Property(10, int.class, "enterTimes", false, "ENTER_TIMES");
    }


    public DpSongShowDao(DaoConfig config) {
        super(config);
    }

    public DpSongShowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the same prefix guards both the table statement and the index
        // statement, so calling this on an existing schema does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite issue ids that are never reused, even after rows are deleted.
        // The following index statement enforces one row per (SONG_NAME, PAGE) pair, so inserting
        // a duplicate non-null pair fails with a constraint error. SQLite treats NULLs as distinct
        // in a unique index, so rows with a null songName or page are not held to that rule.
        db.execSQL("CREATE TABLE " + constraint + "\"DP_SONG_SHOW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SONG_NAME\" TEXT," + // 1: songName
                "\"PAGE\" TEXT," + // 2: page
                "\"SONG_TYPE\" TEXT," + // 3: songType
                "\"SONG_CLICK_TIMES\" INTEGER NOT NULL ," + // 4: songClickTimes
                "\"SONG_AUDITION_TIMES\" INTEGER NOT NULL ," + // 5: songAuditionTimes
                "\"AD_CLICK_TIMES\" INTEGER NOT NULL ," + // 6: adClickTimes
                "\"SUBSCRIBE_CLICK_TIMES\" INTEGER NOT NULL ," + // 7: subscribeClickTimes
                "\"SUBSCRIBE_SUCCESS_TIMES\" INTEGER NOT NULL ," + // 8: subscribeSuccessTimes
                "\"DOWNLOAD_TIMES\" INTEGER NOT NULL ," + // 9: downloadTimes
                "\"ENTER_TIMES\" INTEGER NOT NULL );"); // 10: enterTimes
        // 为songName和page增加唯一性联合索引
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DP_SONG_SHOW_SONG_NAME_PAGE ON \"DP_SONG_SHOW\"" +
                " (\"SONG_NAME\" ASC,\"PAGE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index, because SQLite removes a table's indexes
        // along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DP_SONG_SHOW\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DpSongShow entity) {
        // Clearing first matters when a compiled statement is reused. A null field below is
        // skipped rather than bound, and without this step it would keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which binds NULL. On insert, SQLite then assigns
        // the next AUTOINCREMENT id.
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
        // The int counters are widened to long for binding and are always bound, which satisfies
        // their NOT NULL columns.
        stmt.bindLong(5, entity.getSongClickTimes());
        stmt.bindLong(6, entity.getSongAuditionTimes());
        stmt.bindLong(7, entity.getAdClickTimes());
        stmt.bindLong(8, entity.getSubscribeClickTimes());
        stmt.bindLong(9, entity.getSubscribeSuccessTimes());
        stmt.bindLong(10, entity.getDownloadTimes());
        stmt.bindLong(11, entity.getEnterTimes());
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload above, for the Android
     * SQLiteStatement path. The two overloads must be changed together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DpSongShow entity) {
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
        stmt.bindLong(5, entity.getSongClickTimes());
        stmt.bindLong(6, entity.getSongAuditionTimes());
        stmt.bindLong(7, entity.getAdClickTimes());
        stmt.bindLong(8, entity.getSubscribeClickTimes());
        stmt.bindLong(9, entity.getSubscribeSuccessTimes());
        stmt.bindLong(10, entity.getDownloadTimes());
        stmt.bindLong(11, entity.getEnterTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the cursor. Offset is where that
        // slice starts, which is 0 for a plain query of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DpSongShow readEntity(Cursor cursor, int offset) {
        // Arguments follow the DpSongShow constructor order, which must match the column order.
        // TEXT columns map SQL NULL to null, while counters use getInt directly because their
        // columns are NOT NULL.
        DpSongShow entity = new DpSongShow( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // songName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // page
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // songType
                cursor.getInt(offset + 4), // songClickTimes
                cursor.getInt(offset + 5), // songAuditionTimes
                cursor.getInt(offset + 6), // adClickTimes
                cursor.getInt(offset + 7), // subscribeClickTimes
                cursor.getInt(offset + 8), // subscribeSuccessTimes
                cursor.getInt(offset + 9), // downloadTimes
                cursor.getInt(offset + 10) // enterTimes
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DpSongShow entity, int offset) {
        // Refills an existing instance instead of allocating a new one, using the same
        // column-to-field mapping as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSongName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSongType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSongClickTimes(cursor.getInt(offset + 4));
        entity.setSongAuditionTimes(cursor.getInt(offset + 5));
        entity.setAdClickTimes(cursor.getInt(offset + 6));
        entity.setSubscribeClickTimes(cursor.getInt(offset + 7));
        entity.setSubscribeSuccessTimes(cursor.getInt(offset + 8));
        entity.setDownloadTimes(cursor.getInt(offset + 9));
        entity.setEnterTimes(cursor.getInt(offset + 10));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DpSongShow entity, long rowId) {
        // Stores the rowid that SQLite produced for the insert. Because _id is INTEGER PRIMARY KEY
        // it aliases the rowid, so the entity's id now equals its stored key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DpSongShow entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DpSongShow entity) {
        // Reports whether the entity carries an id. A null id is what makes bindValues leave
        // parameter 1 NULL on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write changes to existing rows back with update
        // statements.
        return true;
    }

}
