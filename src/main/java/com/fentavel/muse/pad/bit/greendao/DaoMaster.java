/*
 * Entry point to the greenDAO schema at version 14: it lists every table's DAO for creation,
 * dropping and registration, and hands out DaoSession objects. The constructor registers each DAO
 * class with the base class, which builds the per-DAO configuration map that every new session
 * copies. OpenHelper creates all tables when a database is first made. DevOpenHelper handles any
 * version change by dropping and recreating every table, so stored data does not survive an
 * upgrade. A typical path is helper, then getWritableDb, then new DaoMaster(db), then newSession.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the open helper; when a stored database carries a different version number, the
     * helper's onUpgrade runs, so this must be raised whenever a table changes shape.
     */
    public static final int SCHEMA_VERSION = 14;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Adding an entity means adding its DAO here, in dropAllTables and in the constructor; a
        // DAO left out of one list would have its table not created, not dropped, or not usable in
        // sessions.
        AlarmDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        Category_SongDao.createTable(db, ifNotExists);
        DpBannerDao.createTable(db, ifNotExists);
        DpBootDao.createTable(db, ifNotExists);
        DpPageShowDao.createTable(db, ifNotExists);
        DpRecordingDao.createTable(db, ifNotExists);
        DpSkinDao.createTable(db, ifNotExists);
        DpSongGuideDao.createTable(db, ifNotExists);
        DpSongShowDao.createTable(db, ifNotExists);
        GameDao.createTable(db, ifNotExists);
        LangOffilineDao.createTable(db, ifNotExists);
        LessionDao.createTable(db, ifNotExists);
        LogDataDao.createTable(db, ifNotExists);
        NewSongDao.createTable(db, ifNotExists);
        RecentDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
        SongDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AlarmDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        Category_SongDao.dropTable(db, ifExists);
        DpBannerDao.dropTable(db, ifExists);
        DpBootDao.dropTable(db, ifExists);
        DpPageShowDao.dropTable(db, ifExists);
        DpRecordingDao.dropTable(db, ifExists);
        DpSkinDao.dropTable(db, ifExists);
        DpSongGuideDao.dropTable(db, ifExists);
        DpSongShowDao.dropTable(db, ifExists);
        GameDao.dropTable(db, ifExists);
        LangOffilineDao.dropTable(db, ifExists);
        LessionDao.dropTable(db, ifExists);
        LogDataDao.dropTable(db, ifExists);
        NewSongDao.dropTable(db, ifExists);
        RecentDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
        SongDao.dropTable(db, ifExists);
    }

    /**
     * Only creates tables for a brand-new database; onUpgrade is left to subclasses.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because onCreate runs only on a database that has no tables yet, so an
            // existing table raises an error instead of being skipped.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and creates them anew. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables missing from the old schema; every row in every
            // listed table is lost before onCreate rebuilds the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the plain Android database in greenDAO's Database interface and defers to the
        // constructor below.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AlarmDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(Category_SongDao.class);
        registerDaoClass(DpBannerDao.class);
        registerDaoClass(DpBootDao.class);
        registerDaoClass(DpPageShowDao.class);
        registerDaoClass(DpRecordingDao.class);
        registerDaoClass(DpSkinDao.class);
        registerDaoClass(DpSongGuideDao.class);
        registerDaoClass(DpSongShowDao.class);
        registerDaoClass(GameDao.class);
        registerDaoClass(LangOffilineDao.class);
        registerDaoClass(LessionDao.class);
        registerDaoClass(LogDataDao.class);
        registerDaoClass(NewSongDao.class);
        registerDaoClass(RecentDao.class);
        registerDaoClass(RecordDao.class);
        registerDaoClass(SongDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes each session cache loaded entities by key, so two loads of the same
        // row within a session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Convenience for development: opens or creates the named database with DevOpenHelper, so any
     * schema version change wipes its data.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

}
