/*
 * Holds one DAO per table for a single unit of work, each bound to its own copy of the
 * configuration that DaoMaster built. The constructor first copies each DaoConfig and gives it an
 * identity scope of the requested type, then builds the DAOs on those copies with this session as
 * owner, then registers each DAO under its entity class. That registration lets the session's
 * generic insert, load and delete calls find the right DAO. Because the configs are copies, entity
 * caches belong to one session and two sessions never share cached objects. clear() empties those
 * caches without touching the database.
 */
package com.fentavel.muse.pad.bit.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs from DaoMaster; each carries the identity scope that the
     * matching DAO uses to cache entities by key.
     */
    private final DaoConfig alarmDaoConfig;
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig category_SongDaoConfig;
    private final DaoConfig dpBannerDaoConfig;
    private final DaoConfig dpBootDaoConfig;
    private final DaoConfig dpPageShowDaoConfig;
    private final DaoConfig dpRecordingDaoConfig;
    private final DaoConfig dpSkinDaoConfig;
    private final DaoConfig dpSongGuideDaoConfig;
    private final DaoConfig dpSongShowDaoConfig;
    private final DaoConfig gameDaoConfig;
    private final DaoConfig langOffilineDaoConfig;
    private final DaoConfig lessionDaoConfig;
    private final DaoConfig logDataDaoConfig;
    private final DaoConfig newSongDaoConfig;
    private final DaoConfig recentDaoConfig;
    private final DaoConfig recordDaoConfig;
    private final DaoConfig songDaoConfig;

    /**
     * Created once in the constructor and returned by the getters, so every caller in a session
     * works through the same DAO and its cache.
     */
    private final AlarmDao alarmDao;
    private final CategoryDao categoryDao;
    private final Category_SongDao category_SongDao;
    private final DpBannerDao dpBannerDao;
    private final DpBootDao dpBootDao;
    private final DpPageShowDao dpPageShowDao;
    private final DpRecordingDao dpRecordingDao;
    private final DpSkinDao dpSkinDao;
    private final DpSongGuideDao dpSongGuideDao;
    private final DpSongShowDao dpSongShowDao;
    private final GameDao gameDao;
    private final LangOffilineDao langOffilineDao;
    private final LessionDao lessionDao;
    private final LogDataDao logDataDao;
    private final NewSongDao newSongDao;
    private final RecentDao recentDao;
    private final RecordDao recordDao;
    private final SongDao songDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; DaoMaster's constructor
     * fills it by registering each of them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db for the session's transaction helpers and for the entity-to-DAO
        // lookup filled by registerDao.
        super(db);

        // Copying instead of using the map's config directly keeps that shared template free of
        // any one session's cache; initIdentityScope then creates the cache for the given type, or
        // none when the type is None.
        alarmDaoConfig = new DaoConfig(daoConfigMap.get(AlarmDao.class));
        alarmDaoConfig.initIdentityScope(type);

        categoryDaoConfig = new DaoConfig(daoConfigMap.get(CategoryDao.class));
        categoryDaoConfig.initIdentityScope(type);

        category_SongDaoConfig = new DaoConfig(daoConfigMap.get(Category_SongDao.class));
        category_SongDaoConfig.initIdentityScope(type);

        dpBannerDaoConfig = new DaoConfig(daoConfigMap.get(DpBannerDao.class));
        dpBannerDaoConfig.initIdentityScope(type);

        dpBootDaoConfig = new DaoConfig(daoConfigMap.get(DpBootDao.class));
        dpBootDaoConfig.initIdentityScope(type);

        dpPageShowDaoConfig = new DaoConfig(daoConfigMap.get(DpPageShowDao.class));
        dpPageShowDaoConfig.initIdentityScope(type);

        dpRecordingDaoConfig = new DaoConfig(daoConfigMap.get(DpRecordingDao.class));
        dpRecordingDaoConfig.initIdentityScope(type);

        dpSkinDaoConfig = new DaoConfig(daoConfigMap.get(DpSkinDao.class));
        dpSkinDaoConfig.initIdentityScope(type);

        dpSongGuideDaoConfig = new DaoConfig(daoConfigMap.get(DpSongGuideDao.class));
        dpSongGuideDaoConfig.initIdentityScope(type);

        dpSongShowDaoConfig = new DaoConfig(daoConfigMap.get(DpSongShowDao.class));
        dpSongShowDaoConfig.initIdentityScope(type);

        gameDaoConfig = new DaoConfig(daoConfigMap.get(GameDao.class));
        gameDaoConfig.initIdentityScope(type);

        langOffilineDaoConfig = new DaoConfig(daoConfigMap.get(LangOffilineDao.class));
        langOffilineDaoConfig.initIdentityScope(type);

        lessionDaoConfig = new DaoConfig(daoConfigMap.get(LessionDao.class));
        lessionDaoConfig.initIdentityScope(type);

        logDataDaoConfig = new DaoConfig(daoConfigMap.get(LogDataDao.class));
        logDataDaoConfig.initIdentityScope(type);

        newSongDaoConfig = new DaoConfig(daoConfigMap.get(NewSongDao.class));
        newSongDaoConfig.initIdentityScope(type);

        recentDaoConfig = new DaoConfig(daoConfigMap.get(RecentDao.class));
        recentDaoConfig.initIdentityScope(type);

        recordDaoConfig = new DaoConfig(daoConfigMap.get(RecordDao.class));
        recordDaoConfig.initIdentityScope(type);

        songDaoConfig = new DaoConfig(daoConfigMap.get(SongDao.class));
        songDaoConfig.initIdentityScope(type);

        // The configs must be fully set up before this point, because each DAO takes its identity
        // scope from the config it is given.
        alarmDao = new AlarmDao(alarmDaoConfig, this);
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        category_SongDao = new Category_SongDao(category_SongDaoConfig, this);
        dpBannerDao = new DpBannerDao(dpBannerDaoConfig, this);
        dpBootDao = new DpBootDao(dpBootDaoConfig, this);
        dpPageShowDao = new DpPageShowDao(dpPageShowDaoConfig, this);
        dpRecordingDao = new DpRecordingDao(dpRecordingDaoConfig, this);
        dpSkinDao = new DpSkinDao(dpSkinDaoConfig, this);
        dpSongGuideDao = new DpSongGuideDao(dpSongGuideDaoConfig, this);
        dpSongShowDao = new DpSongShowDao(dpSongShowDaoConfig, this);
        gameDao = new GameDao(gameDaoConfig, this);
        langOffilineDao = new LangOffilineDao(langOffilineDaoConfig, this);
        lessionDao = new LessionDao(lessionDaoConfig, this);
        logDataDao = new LogDataDao(logDataDaoConfig, this);
        newSongDao = new NewSongDao(newSongDaoConfig, this);
        recentDao = new RecentDao(recentDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);
        songDao = new SongDao(songDaoConfig, this);

        // Maps each entity class to its DAO; the session's generic methods look the DAO up by the
        // entity's class, so an entity class missing here could not be passed to them.
        registerDao(Alarm.class, alarmDao);
        registerDao(Category.class, categoryDao);
        registerDao(Category_Song.class, category_SongDao);
        registerDao(DpBanner.class, dpBannerDao);
        registerDao(DpBoot.class, dpBootDao);
        registerDao(DpPageShow.class, dpPageShowDao);
        registerDao(DpRecording.class, dpRecordingDao);
        registerDao(DpSkin.class, dpSkinDao);
        registerDao(DpSongGuide.class, dpSongGuideDao);
        registerDao(DpSongShow.class, dpSongShowDao);
        registerDao(Game.class, gameDao);
        registerDao(LangOffiline.class, langOffilineDao);
        registerDao(Lession.class, lessionDao);
        registerDao(LogData.class, logDataDao);
        registerDao(NewSong.class, newSongDao);
        registerDao(Recent.class, recentDao);
        registerDao(Record.class, recordDao);
        registerDao(Song.class, songDao);
    }
    
    public void clear() {
        // Only cached objects are dropped; database rows and entity objects that callers still
        // hold stay as they are, and later loads read fresh rows.
        alarmDaoConfig.clearIdentityScope();
        categoryDaoConfig.clearIdentityScope();
        category_SongDaoConfig.clearIdentityScope();
        dpBannerDaoConfig.clearIdentityScope();
        dpBootDaoConfig.clearIdentityScope();
        dpPageShowDaoConfig.clearIdentityScope();
        dpRecordingDaoConfig.clearIdentityScope();
        dpSkinDaoConfig.clearIdentityScope();
        dpSongGuideDaoConfig.clearIdentityScope();
        dpSongShowDaoConfig.clearIdentityScope();
        gameDaoConfig.clearIdentityScope();
        langOffilineDaoConfig.clearIdentityScope();
        lessionDaoConfig.clearIdentityScope();
        logDataDaoConfig.clearIdentityScope();
        newSongDaoConfig.clearIdentityScope();
        recentDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
        songDaoConfig.clearIdentityScope();
    }

    /**
     * The getters return the DAOs built in the constructor, the same instance for the whole life
     * of the session.
     */
    public AlarmDao getAlarmDao() {
        return alarmDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public Category_SongDao getCategory_SongDao() {
        return category_SongDao;
    }

    public DpBannerDao getDpBannerDao() {
        return dpBannerDao;
    }

    public DpBootDao getDpBootDao() {
        return dpBootDao;
    }

    public DpPageShowDao getDpPageShowDao() {
        return dpPageShowDao;
    }

    public DpRecordingDao getDpRecordingDao() {
        return dpRecordingDao;
    }

    public DpSkinDao getDpSkinDao() {
        return dpSkinDao;
    }

    public DpSongGuideDao getDpSongGuideDao() {
        return dpSongGuideDao;
    }

    public DpSongShowDao getDpSongShowDao() {
        return dpSongShowDao;
    }

    public GameDao getGameDao() {
        return gameDao;
    }

    public LangOffilineDao getLangOffilineDao() {
        return langOffilineDao;
    }

    public LessionDao getLessionDao() {
        return lessionDao;
    }

    public LogDataDao getLogDataDao() {
        return logDataDao;
    }

    public NewSongDao getNewSongDao() {
        return newSongDao;
    }

    public RecentDao getRecentDao() {
        return recentDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public SongDao getSongDao() {
        return songDao;
    }

}
