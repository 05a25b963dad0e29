/*
 * Opens the app's greenDAO-backed SQLite file and brings it to the current schema. On a fresh
 * install, onCreate builds every table and then seeds lessons and games from two bundled JSON
 * resources. On an existing file, onUpgrade runs one guarded block for each version above the
 * stored one, lowest first. Those blocks add tables, or rebuild SONG, LESSION, RECORD or CATEGORY
 * through the temp-table copy methods below, and a few also reset values in SharedPrefs. Any
 * exception in that chain discards all tables and recreates them empty.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;

import com.fentavel.muse.pad.bit.greendao.AlarmDao;
import com.fentavel.muse.pad.bit.greendao.CategoryDao;
import com.fentavel.muse.pad.bit.greendao.Category_SongDao;
import com.fentavel.muse.pad.bit.greendao.DaoMaster;
import com.fentavel.muse.pad.bit.greendao.DpBannerDao;
import com.fentavel.muse.pad.bit.greendao.DpBootDao;
import com.fentavel.muse.pad.bit.greendao.DpPageShowDao;
import com.fentavel.muse.pad.bit.greendao.DpRecordingDao;
import com.fentavel.muse.pad.bit.greendao.DpSkinDao;
import com.fentavel.muse.pad.bit.greendao.DpSongGuideDao;
import com.fentavel.muse.pad.bit.greendao.DpSongShowDao;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.greendao.GameDao;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.LogDataDao;
import com.fentavel.muse.pad.bit.greendao.NewSongDao;
import com.fentavel.muse.pad.bit.greendao.RecentDao;
import com.fentavel.muse.pad.bit.greendao.RecordDao;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.repository.beans.ResponseLession;
import com.fentavel.muse.pad.bit.repository.beans.ResponseLessionResult;
import com.fentavel.muse.pad.bit.utils.EntityMapper;
import com.fentavel.muse.pad.bit.utils.ResourceUtils;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.dranorix.repository.beans.ResponseResults;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

public final class DatabaseMigrationHelper extends DaoMaster.OpenHelper {

    /**
     * Only the file name is fixed here. The schema version handed to the platform comes from
     * DaoMaster, and a stored file with a lower version is what makes onUpgrade run.
     */
    public DatabaseMigrationHelper(Context context) {
        super(context, "translens_db");
    }

    /**
     * A new database starts with the lessons of the bundled songs: raw/lessions holds them in the
     * lesson server's reply format, and each is mapped as a reply from the server is.
     */
    @Override
    public final void onCreate(Database db) {
        // super.onCreate builds every table first. The inserts below would fail on a file that has
        // no LESSION or GAME table yet.
        super.onCreate(db);
        // The Context passed to the constructor is not kept, so the raw resource is read through
        // the application context instead.
        ResponseLession response = new Gson().fromJson(ResourceUtils.readRawResource(App.getAppContext(), R.raw.lessions), ResponseLession.class);
        // The session wraps the db being created right now. The helper cannot reopen its own
        // database while onCreate is still running.
        LessionDao lessionDao = new DaoMaster(db).newSession().getLessionDao();
        // Rows are inserted one at a time, in the order the resource lists them. null goes in as
        // the first mergeLession argument, since a new file holds no lesson row yet.
        for (ResponseLessionResult result : response.results) {
            lessionDao.insert(EntityMapper.mergeLession(null, result));
        }
        // The games of the bundled songs come from raw/games, in the game server's reply format; a
        // new database holds no games of an old version for the splash to clear.
        ResponseResults<Game> games = new Gson().fromJson(ResourceUtils.readRawResource(App.getAppContext(), R.raw.games), new TypeToken<ResponseResults<Game>>() {}.getType());
        // insertInTx writes the whole game list inside one transaction.
        new DaoMaster(db).newSession().getGameDao().insertInTx(games.data);
        SharedPrefs.getInstance().putBoolean("key_has_delete_old_game_48", true);
    }

    // Each rebuild creates a temp table with the new schema, copies the rows over, drops the old table and renames the temp one.
    public final void rebuildSongWithoutReward(Database database) {
        // Because of IF NOT EXISTS, a SONG_TEMP already present in the file is used with its own
        // columns rather than replaced.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"HAS_GET_SONG\" INTEGER NOT NULL );");
        // DIFFICULTY is written as the literal 0 for every copied row, whatever SONG held. A NOT
        // NULL column left out of the insert list would make the whole copy fail on the
        // constraint.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, HAS_GET_SONG) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, 0 as DIFFICULTY, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, HAS_GET_SONG from SONG;");
        // The old table has to be dropped before the rename, because SQLite will not rename onto a
        // name that is already taken.
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void rebuildSongWithoutDownload(Database database) {
        // This schema adds IS_REWARD to the previous one, as a NOT NULL column.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"HAS_GET_SONG\" INTEGER NOT NULL );");
        // DIFFICULTY is carried over as stored, while IS_REWARD is filled with 0 for every row.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, HAS_GET_SONG) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, 0 as IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, HAS_GET_SONG from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void rebuildSongWithDownload(Database database) {
        // This layout has OPEN_TIMES and the new NOT NULL column HAS_DOWNLOAD.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL ,\"HAS_DOWNLOAD\" INTEGER NOT NULL );");
        // OPEN_TIMES is read from SONG, so this needs a SONG that already has that column;
        // resetSongOpenTimes, run in an earlier onUpgrade block, adds it. HAS_DOWNLOAD starts at
        // 0.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, 0 as HAS_DOWNLOAD from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void rebuildLessionWithoutGuide(Database database) {
        // LESSION keeps AUTOINCREMENT on _id and gains CAN_PLAY.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"LESSION_TEMP\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SONG_ID\" INTEGER,\"SORT\" INTEGER NOT NULL ,\"INTERVEL\" REAL NOT NULL ,\"HAS_UN_LOCK\" INTEGER NOT NULL ,\"FINISH_TIME\" INTEGER,\"CAN_PLAY\" INTEGER NOT NULL ,\"PADS\" TEXT);");
        // Every copied lesson gets CAN_PLAY 1, unlike the columns added elsewhere in this class,
        // which start at 0.
        database.execSQL("insert into LESSION_TEMP(_id, SONG_ID, SORT, INTERVEL, HAS_UN_LOCK, FINISH_TIME, CAN_PLAY, PADS) select _id, SONG_ID, SORT, INTERVEL, HAS_UN_LOCK, FINISH_TIME, 1 as CAN_PLAY, PADS from LESSION;");
        LessionDao.dropTable(database, true);
        database.execSQL("ALTER TABLE LESSION_TEMP RENAME TO LESSION");
    }

    public final void rebuildRecordTable(Database database) {
        // SONG_ID is added as a nullable INTEGER.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"RECORD_TEMP\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"RECORD_URL\" TEXT,\"CREATE_TIME\" INTEGER,\"RECORD_NAME\" TEXT,\"SONG_ID\" INTEGER);");
        // Old records get SONG_ID 0 rather than NULL, even though the column would accept NULL.
        database.execSQL("insert into RECORD_TEMP(_id, RECORD_URL, CREATE_TIME, RECORD_NAME, SONG_ID) select _id, RECORD_URL, CREATE_TIME, RECORD_NAME, 0 as SONG_ID from RECORD;");
        RecordDao.dropTable(database, true);
        database.execSQL("ALTER TABLE RECORD_TEMP RENAME TO RECORD");
    }

    public final void rebuildSongWithLove(Database database) {
        // LOVE is added on top of the HAS_DOWNLOAD layout.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL ,\"HAS_DOWNLOAD\" INTEGER NOT NULL ,\"LOVE\" INTEGER NOT NULL );");
        // The alias spelled Love has no effect, because INSERT ... SELECT pairs columns by
        // position, not by name.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, LOVE) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, 0 as Love from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void rebuildCategoryTable(Database database) {
        // CATEGORY gains CATEGORY_SORT, a NOT NULL integer.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"CATEGORY_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY_NAME\" TEXT,\"CATEGORY_SORT\" INTEGER NOT NULL );");
        // Every existing category gets CATEGORY_SORT 0, so all of them tie on that column after
        // this step.
        database.execSQL("insert into CATEGORY_TEMP(_id, CATEGORY_NAME, CATEGORY_SORT) select _id, CATEGORY_NAME, 0 as CATEGORY_SORT from CATEGORY");
        CategoryDao.dropTable(database, true);
        database.execSQL("ALTER TABLE CATEGORY_TEMP RENAME TO CATEGORY");
    }

    public final void rebuildLessionWithGuide(Database database) {
        // HAS_GUIDE and SCORE are both NOT NULL, so both need a value in the copy.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"LESSION_TEMP\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SONG_ID\" INTEGER,\"SORT\" INTEGER NOT NULL ,\"INTERVEL\" REAL NOT NULL ,\"HAS_UN_LOCK\" INTEGER NOT NULL ,\"FINISH_TIME\" INTEGER,\"CAN_PLAY\" INTEGER NOT NULL ,\"HAS_GUIDE\" INTEGER NOT NULL ,\"SCORE\" INTEGER NOT NULL ,\"PADS\" TEXT);");
        // CAN_PLAY is read from LESSION, so this depends on rebuildLessionWithoutGuide having run
        // first. Both new columns start at 0.
        database.execSQL("insert into LESSION_TEMP(_id, SONG_ID, SORT, INTERVEL, HAS_UN_LOCK, FINISH_TIME, CAN_PLAY, HAS_GUIDE, SCORE, PADS) select _id, SONG_ID, SORT, INTERVEL, HAS_UN_LOCK, FINISH_TIME, CAN_PLAY, 0 as HAS_GUIDE, 0 as SCORE, PADS from LESSION;");
        LessionDao.dropTable(database, true);
        database.execSQL("ALTER TABLE LESSION_TEMP RENAME TO LESSION");
    }

    public final void rebuildSongWithMd5(Database database) {
        // MD5_CODE is nullable TEXT, unlike the NOT NULL integers added before it.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL ,\"HAS_DOWNLOAD\" INTEGER NOT NULL ,\"LOVE\" INTEGER NOT NULL ,\"MD5_CODE\" TEXT);");
        // NULL is the filler for MD5_CODE, while LOVE and every other existing column are copied
        // as stored.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, LOVE, MD5_CODE) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, LOVE, NULL as MD5_CODE from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void rebuildSongWithLessonTime(Database database) {
        // LESSON_PAGE_ENTER_TIME is a NOT NULL integer and the last column of the layout.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL ,\"HAS_DOWNLOAD\" INTEGER NOT NULL ,\"LOVE\" INTEGER NOT NULL ,\"MD5_CODE\" TEXT,\"LESSON_PAGE_ENTER_TIME\" INTEGER NOT NULL );");
        // MD5_CODE is copied as it stands, so any checksum stored after step 10 is kept by this
        // step.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, LOVE, MD5_CODE, LESSON_PAGE_ENTER_TIME) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG, HAS_DOWNLOAD, LOVE, MD5_CODE, 0 as LESSON_PAGE_ENTER_TIME from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    public final void resetSongOpenTimes(Database database) {
        // This layout stops at HAS_GET_SONG, with OPEN_TIMES placed before it and no HAS_DOWNLOAD
        // column.
        database.execSQL("CREATE TABLE " + "IF NOT EXISTS " + "\"SONG_TEMP\" (\"_id\" INTEGER PRIMARY KEY ,\"CATEGORY\" TEXT,\"SONG_NAME\" TEXT,\"SINGER\" TEXT,\"IMAGE_URL\" TEXT,\"AUDIO_URL\" TEXT,\"PADS_URL\" TEXT,\"PADS_COLORS\" TEXT,\"MUTEX_STRING\" TEXT,\"DIFFICULTY\" INTEGER NOT NULL ,\"IS_REWARD\" INTEGER NOT NULL ,\"IS_BUY_USER\" INTEGER NOT NULL ,\"SORT\" INTEGER NOT NULL ,\"IS_FREE\" INTEGER NOT NULL ,\"LOCAL_SONG_URL\" TEXT,\"OPEN_TIMES\" INTEGER NOT NULL ,\"HAS_GET_SONG\" INTEGER NOT NULL );");
        // OPEN_TIMES is not read from SONG; every row gets 0. That is why this step works on a
        // table that never had the column.
        database.execSQL("insert into SONG_TEMP(_id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, OPEN_TIMES, HAS_GET_SONG) select _id, CATEGORY, SONG_NAME, SINGER, IMAGE_URL, AUDIO_URL, PADS_URL, PADS_COLORS, MUTEX_STRING, DIFFICULTY, IS_REWARD, IS_BUY_USER, SORT, IS_FREE, LOCAL_SONG_URL, 0 as OPEN_TIMES, HAS_GET_SONG from SONG;");
        SongDao.dropTable(database, true);
        database.execSQL("ALTER TABLE SONG_TEMP RENAME TO SONG");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // StandardDatabase lets the greenDAO Dao helpers, which take a Database, run on the
        // platform handle given here.
        StandardDatabase wrapper = new StandardDatabase(db);
        try {
            if (newVersion < 1) {
                LogDataDao.createTable(wrapper, true);
                CategoryDao.createTable(wrapper, true);
                SongDao.createTable(wrapper, true);
                Category_SongDao.createTable(wrapper, true);
                NewSongDao.createTable(wrapper, true);
                RecordDao.createTable(wrapper, true);
                RecentDao.createTable(wrapper, true);
                LessionDao.createTable(wrapper, true);
            }
            // The blocks are separate ifs, not else-ifs, so every block whose bound is above
            // oldVersion runs, lowest first. For example, from oldVersion 9, blocks 10 through 14
            // run: SONG is rebuilt twice (MD5_CODE, then LESSON_PAGE_ENTER_TIME), LESSION once,
            // and three groups of tables are created.
            if (oldVersion < 2) {
                // SONG is emptied and recreated with the schema DaoMaster carries now. The five
                // update stamps below are zeroed in the same step, so none of them still refers to
                // song or category data from before the drop.
                SongDao.dropTable(wrapper, true);
                SongDao.createTable(wrapper, true);
                SharedPrefs.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME", 0L);
                SharedPrefs.getInstance().putLong("KEY_UPDATE_MAIN_SONG_TIME_BUY", 0L);
                SharedPrefs.getInstance().putLong("KEY_UPDATE_NEW_SONG_TIME_BUY", 0L);
                SharedPrefs.getInstance().putLong("KEY_UPDATE_NEW_SONG_TIME", 0L);
                SharedPrefs.getInstance().putLong("KEY_UPDATE_CATEGORY_TIME", 0L);
            }

            if (oldVersion < 3) {
                // RECORD and SONG are rebuilt independently here, so the order of these two calls
                // does not matter.
                rebuildRecordTable(wrapper);
                rebuildSongWithoutReward(wrapper);
            }
            if (oldVersion < 4) {
                rebuildSongWithoutDownload(wrapper);
                // key_pad_user_type goes back to 0 in the same step as the IS_REWARD rebuild.
                SharedPrefs.getInstance().putInt("key_pad_user_type", 0);
            }

            if (oldVersion < 5) {
                // This must run before block 7, which reads OPEN_TIMES from SONG.
                resetSongOpenTimes(wrapper);
            }

            if (oldVersion < 6) {
                rebuildCategoryTable(wrapper);
            }
            if (oldVersion < 7) {
                // Each later SONG rebuild selects the columns the previous one added. Moving block
                // 8 ahead of block 7, for instance, would select HAS_DOWNLOAD from a table that
                // lacks it.
                rebuildSongWithDownload(wrapper);
            }
            if (oldVersion < 8) {
                rebuildSongWithLove(wrapper);
            }
            if (oldVersion < 9) {
                // Block 11 relies on the CAN_PLAY column this adds, so the two LESSION steps must
                // keep this order.
                rebuildLessionWithoutGuide(wrapper);
            }
            if (oldVersion < 10) {
                // Passing true to createTable adds IF NOT EXISTS, so tables already in the file
                // are left untouched.
                DpPageShowDao.createTable(wrapper, true);
                DpSongShowDao.createTable(wrapper, true);
                DpSongGuideDao.createTable(wrapper, true);
                DpRecordingDao.createTable(wrapper, true);
                DpBannerDao.createTable(wrapper, true);
                DpSkinDao.createTable(wrapper, true);
                DpBootDao.createTable(wrapper, true);
                // This runs after the table creations in the same block, and block 12 then relies
                // on the MD5_CODE column it adds.
                rebuildSongWithMd5(wrapper);
            }

            if (oldVersion < 11) {
                rebuildLessionWithGuide(wrapper);
            }

            if (oldVersion < 12) {
                rebuildSongWithLessonTime(wrapper);
            }

            if (oldVersion < 13) {
                // This creates an empty GAME table; unlike onCreate, it does not fill it from
                // raw/games.
                GameDao.createTable(wrapper, true);
            }

            if (oldVersion < 14) {
                // An upgrade from version 13 runs only this block.
                AlarmDao.createTable(wrapper, true);
            }
        } catch (Exception e) {
            // A failed migration falls back to recreating every table from scratch.
            DaoMaster.dropAllTables(wrapper, true);
            // The tables come back empty, and this path does not load raw/lessions or raw/games as
            // onCreate does. Because the exception is caught here, onUpgrade itself does not throw
            // it.
            DaoMaster.createAllTables(wrapper, true);
        }
    }
}
