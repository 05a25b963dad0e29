/*
 * Maps Game entities to rows of the GAME SQLite table for greenDAO. It creates and drops the
 * table, binds a Game's fields as statement parameters for writes, and rebuilds Game objects from
 * cursor rows for reads. The Properties ordinals, the createTable column order, the 1-based
 * parameter indexes in bindValues and the cursor offsets in readEntity follow one sequence. A
 * column change must be made in all of them and in the Game constructor. The key is itemId, stored
 * in the _id column, with no AUTOINCREMENT and no secondary index.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class GameDao extends AbstractDao<Game, Long> {

    /**
     * Must match the table name written literally into createTable and dropTable.
     */
    public static final String TABLENAME = "GAME";

    /**
     * Properties of entity Game.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * ItemId is the primary key (true flag) and maps to _id. Its ordinal 0 is its cursor
         * offset, and it is bound as parameter 1. Sort, at ordinal 1, is bound at 2, and so on
         * down the list.
         */
        public final static Property ItemId = new Property(0, Long.class, "itemId", true, "_id");
        /**
         * Sort, Interval and Score are primitive ints in NOT NULL columns, so they are bound and
         * read without null checks. The String properties map to nullable TEXT columns.
         */
        public final static Property Sort = new Property(1, int.class, "sort", false, "SORT");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property AudioUrl = new Property(3, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property Lesson = new Property(4, String.class, "lesson", false, "LESSON");
        public final static Property LessonUrl = new Property(5, String.class, "lessonUrl", false, "LESSON_URL");
        public final static Property Interval = new Property(6, int.class, "interval", false, "INTERVAL");
        public final static Property SongName = new Property(7, String.class, "songName", false, "SONG_NAME");
        public final static Property Score = new Property(8, int.class, "score", false, "SCORE");
        public final static Property UploadTime = new Property(9, String.class, "uploadTime", false, "UPLOAD_TIME");
    }


    public GameDao(DaoConfig config) {
        super(config);
    }

    public GameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The IF NOT EXISTS prefix makes a repeat call on an existing schema do nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. A Game
        // inserted with a null itemId normally gets a rowid one above the current largest, and ids
        // of deleted rows may be issued again. Inserting an itemId that already exists fails with
        // a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: itemId
                "\"SORT\" INTEGER NOT NULL ," + // 1: sort
                "\"COVER\" TEXT," + // 2: cover
                "\"AUDIO_URL\" TEXT," + // 3: audioUrl
                "\"LESSON\" TEXT," + // 4: lesson
                "\"LESSON_URL\" TEXT," + // 5: lessonUrl
                "\"INTERVAL\" INTEGER NOT NULL ," + // 6: interval
                "\"SONG_NAME\" TEXT," + // 7: songName
                "\"SCORE\" INTEGER NOT NULL ," + // 8: score
                "\"UPLOAD_TIME\" TEXT);"); // 9: uploadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and every row in it. With ifExists, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Game entity) {
        // Clears earlier bindings so that skipped null fields become NULL, rather than keeping the
        // previous Game's values on a reused statement.
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        // A null itemId leaves parameter 1 NULL, which lets SQLite choose the rowid on insert.
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        // Sort is always bound because its column is NOT NULL; the int is widened to long for
        // binding, as are interval and score below.
        stmt.bindLong(2, entity.getSort());

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(4, audioUrl);
        }

        String lesson = entity.getLesson();
        if (lesson != null) {
            stmt.bindString(5, lesson);
        }

        String lessonUrl = entity.getLessonUrl();
        if (lessonUrl != null) {
            stmt.bindString(6, lessonUrl);
        }
        stmt.bindLong(7, entity.getInterval());

        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(8, songName);
        }
        stmt.bindLong(9, entity.getScore());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(10, uploadTime);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload above, for the Android
     * SQLiteStatement path. The two overloads must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Game entity) {
        stmt.clearBindings();

        Long itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindLong(1, itemId);
        }
        stmt.bindLong(2, entity.getSort());

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(4, audioUrl);
        }

        String lesson = entity.getLesson();
        if (lesson != null) {
            stmt.bindString(5, lesson);
        }

        String lessonUrl = entity.getLessonUrl();
        if (lessonUrl != null) {
            stmt.bindString(6, lessonUrl);
        }
        stmt.bindLong(7, entity.getInterval());

        String songName = entity.getSongName();
        if (songName != null) {
            stmt.bindString(8, songName);
        }
        stmt.bindLong(9, entity.getScore());

        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(10, uploadTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice. Offset shifts the whole
        // slice when the cursor holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Game readEntity(Cursor cursor, int offset) {
        // Passes columns in the order of the Game constructor. A TEXT column holding SQL NULL
        // becomes null, while the NOT NULL int columns are read directly. For example, at offset
        // 0, column 8 supplies score, which getStar later maps to a star count.
        Game entity = new Game( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // itemId
                cursor.getInt(offset + 1), // sort
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audioUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lesson
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lessonUrl
                cursor.getInt(offset + 6), // interval
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // songName
                cursor.getInt(offset + 8), // score
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // uploadTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Game entity, int offset) {
        // Refills an existing Game with the same mapping as the constructor form above, instead of
        // allocating a new object.
        entity.setItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSort(cursor.getInt(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLesson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLessonUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInterval(cursor.getInt(offset + 6));
        entity.setSongName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setScore(cursor.getInt(offset + 8));
        entity.setUploadTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Game entity, long rowId) {
        // Writes the new rowid back as itemId. Because _id aliases the rowid, the returned value
        // is also the stored key; when itemId was already set, it equals that value.
        entity.setItemId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Game entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getItemId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Game entity) {
        // True when itemId is set. bindValues leaves a null itemId as NULL, so in that case the
        // key comes from SQLite on insert.
        return entity.getItemId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write changes to existing GAME rows back with update
        // statements.
        return true;
    }

}
