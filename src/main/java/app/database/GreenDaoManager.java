/*
 * Opens one greenDAO session over the writable database from DatabaseMigrationHelper, then hands
 * out that session and its per-table DAOs. getInstance lazily builds the single shared manager.
 * The constructor stores the session in a static field, so other code can read session directly
 * once getInstance has run. Each getter asks the current session for its DAO, so all callers share
 * one session.
 */
package app.database;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.CategoryDao;
import com.fentavel.muse.pad.bit.greendao.Category_SongDao;
import com.fentavel.muse.pad.bit.greendao.DaoMaster;
import com.fentavel.muse.pad.bit.greendao.DaoSession;
import com.fentavel.muse.pad.bit.greendao.DpBannerDao;
import com.fentavel.muse.pad.bit.greendao.DpBootDao;
import com.fentavel.muse.pad.bit.greendao.DpPageShowDao;
import com.fentavel.muse.pad.bit.greendao.DpRecordingDao;
import com.fentavel.muse.pad.bit.greendao.DpSkinDao;
import com.fentavel.muse.pad.bit.greendao.DpSongGuideDao;
import com.fentavel.muse.pad.bit.greendao.DpSongShowDao;
import com.fentavel.muse.pad.bit.greendao.LessionDao;
import com.fentavel.muse.pad.bit.greendao.NewSongDao;
import com.fentavel.muse.pad.bit.greendao.RecentDao;
import com.fentavel.muse.pad.bit.greendao.RecordDao;
import com.fentavel.muse.pad.bit.greendao.SongDao;

import org.greenrobot.greendao.database.Database;

public final class GreenDaoManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a manager
     * whose constructor has not finished.
     */
    public static volatile GreenDaoManager instance;
    /**
     * Static and set by the constructor rather than by getInstance. It stays null until the first
     * manager is built and is replaced if the public constructor is called again.
     */
    public static DaoSession session;

    public GreenDaoManager() {
        // The database is opened on whichever thread makes the first getInstance call, and
        // DaoMaster then builds the session over it.
        DatabaseMigrationHelper helper = new DatabaseMigrationHelper(App.getAppContext());
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        session = daoMaster.newSession();
    }

    public static GreenDaoManager getInstance() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each building a manager.
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public final DaoSession getSession() {
        return session;
    }

    public final CategoryDao getCategoryDao() {
        return session.getCategoryDao();
    }

    public final Category_SongDao getCategorySongDao() {
        return session.getCategory_SongDao();
    }

    public final DpBannerDao getDpBannerDao() {
        return session.getDpBannerDao();
    }

    public final DpBootDao getDpBootDao() {
        return session.getDpBootDao();
    }

    public final DpPageShowDao getDpPageShowDao() {
        return session.getDpPageShowDao();
    }

    public final DpRecordingDao getDpRecordingDao() {
        return session.getDpRecordingDao();
    }

    public final DpSkinDao getDpSkinDao() {
        return session.getDpSkinDao();
    }

    public final DpSongGuideDao getDpSongGuideDao() {
        return session.getDpSongGuideDao();
    }

    public final DpSongShowDao getDpSongShowDao() {
        return session.getDpSongShowDao();
    }

    public final LessionDao getLessionDao() {
        return session.getLessionDao();
    }

    public final NewSongDao getNewSongDao() {
        return session.getNewSongDao();
    }

    public final RecentDao getRecentDao() {
        return session.getRecentDao();
    }

    public final RecordDao getRecordDao() {
        return session.getRecordDao();
    }

    public final SongDao getSongDao() {
        return session.getSongDao();
    }
}
