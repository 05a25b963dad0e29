package app.database;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.greendao.LangOffiline;
import com.fentavel.muse.pad.bit.greendao.LangOffilineDao;
import com.fentavel.muse.pad.bit.greendao.LogData;
import com.fentavel.muse.pad.bit.greendao.NewSong;
import com.fentavel.muse.pad.bit.greendao.Recent;
import com.fentavel.muse.pad.bit.greendao.RecentDao;
import com.fentavel.muse.pad.bit.greendao.Record;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.greendao.SongDao;
import com.fentavel.muse.pad.bit.statistics.utils.UserManager;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;

public final class SongQueries {
    /**
     * Song ids are gathered from Recent rows sorted by VisitTime descending. The song query sets
     * no order of its own.
     */
    public static List<Song> getRecentSongs() {
        QueryBuilder<Recent> recentQuery = GreenDaoManager.getInstance().getRecentDao().queryBuilder();
        recentQuery.orderDesc(RecentDao.Properties.VisitTime);
        List<Recent> recents = recentQuery.list();
        ArrayList songs = new ArrayList();
        ArrayList songIds = new ArrayList();
        for (Recent recent : recents) {
            songIds.add(recent.getSongId());
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.in(songIds));
        HashMap songsById = new HashMap();
        for (Song song : songQuery.list()) {
            songsById.put(song.getSongId(), song);
        }
        for (Object id : songIds) {
            Song found = (Song) songsById.remove(id);
            if (found != null) {
                songs.add(found);
            }
        }
        return songs;
    }

    /**
     * Pro users and other users keep separate last-played ids. A value of -1 means none is stored,
     * and null is returned.
     */
    public static Song getLastPlayedSong() {
        long songId;
        if (UserManager.getInstance().isProUser()) {
            songId = SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID_BUY", -1L);
        } else {
            songId = SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID", -1L);
        }
        if (songId == -1) {
            return null;
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.eq(songId));
        return songQuery.unique();
    }

    public static List<Song> getAvailableFreeSongs(boolean proUser) {
        ArrayList buyUserValues = new ArrayList();
        // The IsBuyUser set always includes 2. When proUser is true it adds 1, otherwise 0.
        buyUserValues.add(Integer.valueOf(2));
        if (proUser) {
            buyUserValues.add(Integer.valueOf(1));
        } else {
            buyUserValues.add(Integer.valueOf(0));
        }
        ArrayList freeValues = new ArrayList();
        freeValues.add(Integer.valueOf(0));
        freeValues.add(Integer.valueOf(1));
        ArrayList songs = new ArrayList();
        // Songs earned in the game are marked as owned.
        if (SharedPrefs.getInstance().getBoolean("key_has_get_game_song", false)) {
            QueryBuilder<Song> gameSongQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            // Song 249 is saved only when HasGetSong or IsReward is still unset, which avoids a
            // write on every call.
            gameSongQuery.where(SongDao.Properties.SongId.eq(249));
            List<Song> gameSongs = gameSongQuery.list();
            if (gameSongs != null && gameSongs.size() > 0) {
                Song song = gameSongs.get(0);
                if (!song.getHasGetSong() || !song.getIsReward()) {
                    song.setHasGetSong(true);
                    song.setIsReward(true);
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                }
            }
        }
        // Thresholds on the counter: 2 or more adds song 287, and 4 or more also adds 283. For
        // example, a count of 3 adds only 287.
        int gameSongCount = SharedPrefs.getInstance().getInt("key_has_get_game_song_48", 0);
        ArrayList rewardSongIds = new ArrayList();
        if (gameSongCount >= 2) {
            rewardSongIds.add(Integer.valueOf(287));
        }
        if (gameSongCount >= 4) {
            rewardSongIds.add(Integer.valueOf(283));
        }
        if (rewardSongIds.size() > 0) {
            QueryBuilder<Song> rewardQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            rewardQuery.where(SongDao.Properties.SongId.in(rewardSongIds));
            List<Song> rewardSongs = rewardQuery.list();
            if (rewardSongs != null && rewardSongs.size() > 0) {
                for (Song rewardSong : rewardSongs) {
                    if (!rewardSong.getHasGetSong() || !rewardSong.getIsReward()) {
                        rewardSong.setHasGetSong(true);
                        rewardSong.setIsReward(true);
                        GreenDaoManager.getInstance().getSongDao().insertOrReplace(rewardSong);
                    }
                }
            }
        }
        // Bucket 0 filters on HasGetSong against false, and any other bucket filters on IsReward.
        // Both also require IsFree 0 or 1 and a matching IsBuyUser.
        if (App.instance.resolveSampleBucket() == 0) {
            QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            songQuery.where(SongDao.Properties.IsBuyUser.in(buyUserValues));
            songQuery.where(SongDao.Properties.HasGetSong.eq(Boolean.FALSE));
            songQuery.where(SongDao.Properties.IsFree.in(freeValues));
            songs.addAll(songQuery.list());
        } else {
            QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            songQuery.where(SongDao.Properties.IsBuyUser.in(buyUserValues));
            songQuery.where(SongDao.Properties.IsReward.eq(Boolean.FALSE));
            songQuery.where(SongDao.Properties.IsFree.in(freeValues));
            songs.addAll(songQuery.list());
        }
        // Returns null, not an empty list, when nothing matches.
        if (songs.size() > 0) {
            return songs;
        }
        return null;
    }

    public static List<LangOffiline> getLangOfflineList() {
        // requireNonNull here only forces GreenDaoManager to be built, so the static session is
        // set before it is read.
        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<LangOffiline> langQuery = GreenDaoManager.session.getLangOffilineDao().queryBuilder();
        langQuery.orderAsc(LangOffilineDao.Properties.Time);
        return langQuery.list();
    }

    public static List<LogData> getAllLogs() {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        return GreenDaoManager.session.getLogDataDao().queryBuilder().list();
    }

    public static List<Record> getAllRecords() {
        return GreenDaoManager.getInstance().getRecordDao().queryBuilder().list();
    }

    public static void saveLog(LogData logData) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        GreenDaoManager.session.getLogDataDao().insertOrReplace(logData);
    }

    public static LangOffiline findLangOffline(String expr) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<LangOffiline> langQuery = GreenDaoManager.session.getLangOffilineDao().queryBuilder();
        // Matches Expr and Type 1 together, and a single row is returned.
        langQuery.where(LangOffilineDao.Properties.Expr.eq(expr), LangOffilineDao.Properties.Type.eq(1));
        return langQuery.build().unique();
    }

    public static void deleteLangOffline(LangOffiline langOffline) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        GreenDaoManager.session.getLangOffilineDao().delete(langOffline);
    }

    public static void deleteLogs(List<LogData> list) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        GreenDaoManager.session.getLogDataDao().deleteInTx(list);
    }

    public static List<Song> getLovedSongs() {
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.Love.eq(1));
        return songQuery.list();
    }

    /**
     * Uses the same IsBuyUser set as getAvailableFreeSongs. Results are limited to ids stored as
     * new songs.
     */
    public static List<Song> getNewSongs(boolean proUser) {
        List list;
        ArrayList buyUserValues = new ArrayList();
        buyUserValues.add(Integer.valueOf(2));
        if (proUser) {
            buyUserValues.add(Integer.valueOf(1));
        } else {
            buyUserValues.add(Integer.valueOf(0));
        }
        ArrayList newSongIds = new ArrayList();
        Iterator<NewSong> it = GreenDaoManager.getInstance().getNewSongDao().queryBuilder().list().iterator();
        while (it.hasNext()) {
            newSongIds.add(it.next().getSongId());
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.in(newSongIds));
        songQuery.where(SongDao.Properties.IsBuyUser.in(buyUserValues));
        List<Song> matched = songQuery.list();
        // A null or empty query result is returned unchanged.
        if (matched == null || matched.isEmpty()) {
            list = matched;
        } else {
            // Keep the order in which the new songs were stored.
            HashMap songsById = new HashMap();
            for (Song song : matched) {
                songsById.put(song.getSongId(), song);
            }
            List ordered = new ArrayList();
            Iterator idIterator = newSongIds.iterator();
            while (idIterator.hasNext()) {
                Long songId = (Long) idIterator.next();
                // Null ids, and ids with no song that passed the filter, are skipped.
                if (songId != null) {
                    Song found = (Song) songsById.get(songId);
                    if (found != null) {
                        ordered.add(found);
                    }
                }
            }
            list = ordered;
        }
        return list;
    }

    /**
     * Returns every song whose IsBuyUser is 2, plus 1 or 0 depending on proUser.
     */
    public static List getSongsByBuyUser(boolean proUser) {
        ArrayList buyUserValues = new ArrayList();
        buyUserValues.add(Integer.valueOf(2));
        if (proUser) {
            buyUserValues.add(Integer.valueOf(1));
        } else {
            buyUserValues.add(Integer.valueOf(0));
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.IsBuyUser.in(buyUserValues));
        return songQuery.list();
    }
}
