/*
 * Maps Song objects to rows of the SQLite table SONG for greenDAO, covering table creation and
 * removal, statement binding, cursor reading and primary-key handling. Each of the 21 columns
 * holds one fixed position shared by every method. That position is the Properties ordinal and the
 * cursor offset, while the statement bind index is one higher, because SQLite parameters are
 * 1-based. On insert, a null songId leaves "_id" for SQLite to assign, and updateKeyAfterInsert
 * writes the new row id back into the entity. Any change to a column must be made in createTable,
 * Properties, both bindValues overloads and both readEntity methods at the same position.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

public class SongDao extends AbstractDao<Song, Long> {

    /**
     * Must match the quoted table name used in the dropTable and createTable SQL.
     */
    public static final String TABLENAME = "SONG";
    public SongDao(DaoConfig config) {
        super(config);
    }

    /**
     * When ifExists is false, the statement fails if SONG is absent; when true, dropping a missing
     * table does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SONG\"";
        db.execSQL(sql);
    }
    /**
     * Passes the session through to greenDAO, which uses it when this DAO needs access to other
     * DAOs of the same session.
     */
    public SongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    @Override
    public Long getKey(Song entity) {
        if(entity != null) {
            return entity.getSongId();
        } else {
            return null;
        }
    }
    @Override
    public boolean hasKey(Song entity) {
        return entity.getSongId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 0 of the entity's range is "_id", so a row whose Song columns start at offset 4
        // has its key read from column 4.
        return cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0);
    }
    @Override
    public final Long updateKeyAfterInsert(Song entity, long rowId) {
        // Copies the id SQLite assigned to the inserted row into the entity, so later updates and
        // deletes can find it by key.
        entity.setSongId(rowId);
        return rowId;
    }
    @Override
    public final void bindValues(DatabaseStatement stat, Song entity) {
        // Resets every parameter to NULL first, so a slot skipped below for a null field cannot
        // keep a value bound for an earlier entity.
        stat.clearBindings();
        Long songId = entity.getSongId();
        if (songId != null) {
            // Leaving parameter 1 NULL lets SQLite pick the "_id" value, since an INTEGER PRIMARY
            // KEY column takes the row id.
            stat.bindLong(1, songId);
        }
        String category = entity.getCategory();
        if (category != null) {
            stat.bindString(2, category);
        }

        String songName = entity.getSongName();
        if (songName != null) {
            stat.bindString(3, songName);
        }
        String singer = entity.getSinger();
        if (singer != null) {
            stat.bindString(4, singer);
        }
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stat.bindString(5, imageUrl);
        }
        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stat.bindString(6, audioUrl);
        }
        String padsUrl = entity.getPadsUrl();
        if (padsUrl != null) {
            stat.bindString(7, padsUrl);
        }
        String padsColors = entity.getPadsColors();
        if (padsColors != null) {
            stat.bindString(8, padsColors);
        }
        String mutexString = entity.getMutexString();
        if (mutexString != null) {
            stat.bindString(9, mutexString);
        }
        // Primitive fields are always bound because their columns are NOT NULL; an int such as
        // difficulty 3 is widened and bound as long 3.
        stat.bindLong(10, entity.getDifficulty());
        // Booleans are stored as integers: true is bound as 1 and false as 0.
        stat.bindLong(11, entity.getIsReward() ? 1L: 0L);
        stat.bindLong(12, entity.getIsBuyUser());
        stat.bindLong(13, entity.getSort());
        stat.bindLong(14, entity.getIsFree());

        String localSongUrl = entity.getLocalSongUrl();
        if (localSongUrl != null) {
            stat.bindString(15, localSongUrl);
        }
        stat.bindLong(16, entity.getOpenTimes());
        stat.bindLong(17, entity.getHasGetSong() ? 1L: 0L);
        stat.bindLong(18, entity.getHasDownload() ? 1L: 0L);
        stat.bindLong(19, entity.getLove());

        String md5Code = entity.getMd5Code();
        if (md5Code != null) {
            stat.bindString(20, md5Code);
        }
        stat.bindLong(21, entity.getLessonPageEnterTime());
    }

    @Override
    public Song readEntity(Cursor cursor, int offset) {
        // Builds a new Song from 21 consecutive columns starting at offset. Text columns and the
        // key turn SQL NULL into null, while primitive columns are read directly because the
        // schema declares them NOT NULL.
        Song entity = new Song( //
                cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0), // songId
                cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1), // category
                cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2), // songName
                cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3), // singer
                cursor.isNull(offset + 4) ? null: cursor.getString(offset + 4), // imageUrl
                cursor.isNull(offset + 5) ? null: cursor.getString(offset + 5), // audioUrl
                cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6), // padsUrl
                cursor.isNull(offset + 7) ? null: cursor.getString(offset + 7), // padsColors
                cursor.isNull(offset + 8) ? null: cursor.getString(offset + 8), // mutexString
                cursor.getInt(offset + 9), // difficulty
                cursor.getShort(offset + 10) != 0, // isReward
                cursor.getInt(offset + 11), // isBuyUser
                cursor.getInt(offset + 12), // sort
                cursor.getInt(offset + 13), // isFree
                cursor.isNull(offset + 14) ? null: cursor.getString(offset + 14), // localSongUrl
                cursor.getLong(offset + 15), // openTimes
                cursor.getShort(offset + 16) != 0, // hasGetSong
                cursor.getShort(offset + 17) != 0, // hasDownload
                cursor.getInt(offset + 18), // love
                cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19), // md5Code
                cursor.getLong(offset + 20)
        );
        // The trailing argument, read from offset + 20, is the lesson-page enter time, matching
        // Properties.LessonPageEnterTime.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Song entity, int offset) {
        entity.setSongId(cursor.isNull(offset + 0) ? null: cursor.getLong(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null: cursor.getString(offset + 1));
        entity.setSongName(cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2));
        entity.setSinger(cursor.isNull(offset + 3) ? null: cursor.getString(offset + 3));
        entity.setImageUrl(cursor.isNull(offset + 4) ? null: cursor.getString(offset + 4));
        entity.setAudioUrl(cursor.isNull(offset + 5) ? null: cursor.getString(offset + 5));
        entity.setPadsUrl(cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6));
        entity.setPadsColors(cursor.isNull(offset + 7) ? null: cursor.getString(offset + 7));
        entity.setMutexString(cursor.isNull(offset + 8) ? null: cursor.getString(offset + 8));
        entity.setDifficulty(cursor.getInt(offset + 9));
        entity.setIsReward(cursor.getShort(offset + 10) != 0);
        entity.setIsBuyUser(cursor.getInt(offset + 11));
        entity.setSort(cursor.getInt(offset + 12));
        entity.setIsFree(cursor.getInt(offset + 13));
        entity.setLocalSongUrl(cursor.isNull(offset + 14) ? null: cursor.getString(offset + 14));
        entity.setOpenTimes(cursor.getLong(offset + 15));
        entity.setHasGetSong(cursor.getShort(offset + 16) != 0);
        entity.setHasDownload(cursor.getShort(offset + 17) != 0);
        entity.setLove(cursor.getInt(offset + 18));
        entity.setMd5Code(cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19));
        entity.setLessonPageEnterTime(cursor.getLong(offset + 20));
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Column order here fixes the ordinals used everywhere else, and every primitive field is
        // NOT NULL, while key and text columns may hold NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "")
                + "\"SONG\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL ,\"HAS_DOWNLOAD\" INTEGER NOT NULL ,\"LOVE\" INTEGER NOT NULL ,\"MD5_CODE\" TEXT,\"LESSON_PAGE_ENTER_TIME\" INTEGER NOT NULL );");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    /**
     * Each Property holds the ordinal, the Java type, the field name, whether it is the primary
     * key, and the column name. The ordinal equals the cursor offset, and the bind index is the
     * ordinal plus 1: Category is ordinal 1, cursor offset + 1, bind index 2.
     */
    public static class Properties {
        /**
         * Only SongId is flagged as the primary key, and it maps to the "_id" column rather than a
         * name derived from the field.
         */
        public final static Property SongId = new Property(0, Long.class, "songId", true, "_id");
        public final static Property Category = new Property(1, String.class, "category", false, "CATEGORY");
        public final static Property SongName = new Property(2, String.class, "songName", false, "SONG_NAME");
        public final static Property Singer = new Property(3, String.class, "singer", false, "SINGER");
        public final static Property ImageUrl = new Property(4, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property AudioUrl = new Property(5, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property PadsUrl = new Property(6, String.class, "padsUrl", false, "PADS_URL");
        public final static Property PadsColors = new Property(7, String.class, "padsColors", false, "PADS_COLORS");
        public final static Property MutexString = new Property(8, String.class, "mutexString", false, "MUTEX_STRING");
        public final static Property Difficulty = new Property(9, int.class, "difficulty", false, "DIFFICULTY");
        public final static Property IsReward = new Property(10, boolean.class, "isReward", false, "IS_REWARD");
        public final static Property IsBuyUser = new Property(11, int.class, "isBuyUser", false, "IS_BUY_USER");
        public final static Property Sort = new Property(12, int.class, "sort", false, "SORT");
        public final static Property IsFree = new Property(13, int.class, "isFree", false, "IS_FREE");
        public final static Property LocalSongUrl = new Property(14, String.class, "localSongUrl", false, "LOCAL_SONG_URL");
        /**
         * Stored as long, matching the getLong read at offset 15 and the long bind at index 16.
         */
        public final static Property OpenTimes = new Property(15, long.class, "openTimes", false, "OPEN_TIMES");
        public final static Property HasGetSong = new Property(16, boolean.class, "hasGetSong", false, "HAS_GET_SONG");
        public final static Property HasDownload = new Property(17, boolean.class, "hasDownload", false, "HAS_DOWNLOAD");
        public final static Property Love = new Property(18, int.class, "love", false, "LOVE");
        public final static Property Md5Code = new Property(19, String.class, "md5Code", false, "MD5_CODE");
        public final static Property LessonPageEnterTime = new Property(20, long.class, "lessonPageEnterTime", false, "LESSON_PAGE_ENTER_TIME");
    }
    @Override
    public final void bindValues(SQLiteStatement stat, Song entity) {
        // As in the other overload, clearing bindings first keeps a null field's parameter NULL
        // instead of a leftover value.
        stat.clearBindings();
        Long songId = entity.getSongId();
        if(songId != null) {
            stat.bindLong(1, songId);
        }
        String category = entity.getCategory();
        if(category != null) {
            stat.bindString(2, category);
        }
        String songName = entity.getSongName();
        if(songName != null) {
            stat.bindString(3, songName);
        }
        String singer = entity.getSinger();
        if(singer != null) {
            stat.bindString(4, singer);
        }
        String imageUrl = entity.getImageUrl();
        if(imageUrl != null) {
            stat.bindString(5, imageUrl);
        }
        String audioUrl = entity.getAudioUrl();
        if(audioUrl != null) {
            stat.bindString(6, audioUrl);
        }
        String padsUrl = entity.getPadsUrl();
        if(padsUrl != null) {
            stat.bindString(7, padsUrl);
        }
        String padsColors = entity.getPadsColors();
        if(padsColors != null) {
            stat.bindString(8, padsColors);
        }
        String mutexString = entity.getMutexString();
        if(mutexString != null) {
            stat.bindString(9, mutexString);
        }
        stat.bindLong(10, entity.getDifficulty());
        stat.bindLong(11, entity.getIsReward() ? 1L: 0L);
        stat.bindLong(12, entity.getIsBuyUser());
        stat.bindLong(13, entity.getSort());
        stat.bindLong(14, entity.getIsFree());
        String localSongUrl = entity.getLocalSongUrl();
        if(localSongUrl != null) {
            stat.bindString(15, localSongUrl);
        }
        stat.bindLong(16, entity.getOpenTimes());
        stat.bindLong(17, entity.getHasGetSong() ? 1L: 0L);
        stat.bindLong(18, entity.getHasDownload() ? 1L: 0L);
        stat.bindLong(19, entity.getLove());
        String md5Code = entity.getMd5Code();
        if (md5Code != null) {
            stat.bindString(20, md5Code);
        }
        // The last parameter, 21, must stay last so it matches column 20 in createTable and in
        // both readEntity methods.
        stat.bindLong(21, entity.getLessonPageEnterTime());
    }
}
