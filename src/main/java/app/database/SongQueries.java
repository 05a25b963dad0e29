/*
 * Reads and updates the song catalogue and related greenDAO tables through GreenDaoManager.
 * Several queries filter songs on IsBuyUser with the same set: the value 2, plus 1 or 0 chosen by
 * the boolean argument. The list-building methods collect song ids from another table, fetch the
 * matching Song rows with one IN query, and rebuild the id list's order through a map keyed by
 * song id. getAvailableFreeSongs also writes: it flags reward songs as owned before it runs its
 * query.
 */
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
        // Walking songIds rather than the query result keeps the most-recent-first order. Because
        // remove takes each song out of the map, a song visited several times appears once, at its
        // latest visit, and ids with no Song row are skipped. For example, ids [5, 3, 5] give
        // [song 5, song 3].
        for (Object id : songIds) {
            Song found = (Song) songsById.remove(id);
            if (found != null) {
                songs.add(found);
            }
        }
        return songs;
    }

    public static Song getLastPlayedSong() {
        long j;
        // Pro users and other users keep separate last-played ids, so a change of status changes
        // which song is returned.
        if (UserManager.getInstance().isProUser()) {
            j = SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID_BUY", -1L);
        } else {
            j = SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID", -1L);
        }
        // -1 is the default returned when nothing is stored, meaning no song has been played under
        // this status.
        if (j == -1) {
            return null;
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.eq(j));
        // unique returns null when no row matches, so a stored id whose song row is gone also
        // yields null.
        return songQuery.unique();
    }

    public static List<Song> getAvailableFreeSongs(boolean z) {
        ArrayList arrayList = new ArrayList();
        // Accepted IsBuyUser values are 2 in every case, plus 1 when z is true or 0 when it is
        // false.
        arrayList.add(Integer.valueOf(2));
        if (z) {
            arrayList.add(Integer.valueOf(1));
        } else {
            arrayList.add(Integer.valueOf(0));
        }
        ArrayList arrayList2 = new ArrayList();
        // IsFree must be 0 or 1 for a song to be listed.
        arrayList2.add(Integer.valueOf(0));
        arrayList2.add(Integer.valueOf(1));
        ArrayList arrayList3 = new ArrayList();
        // Songs earned in the game are marked as owned.
        if (SharedPrefs.getInstance().getBoolean("key_has_get_game_song", false)) {
            QueryBuilder<Song> gameSongQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            gameSongQuery.where(SongDao.Properties.SongId.eq(249));
            List<Song> gameSongs = gameSongQuery.list();
            if (gameSongs != null && gameSongs.size() > 0) {
                Song song = gameSongs.get(0);
                // Writes only when a flag is still false, so repeated calls do not rewrite a row
                // that is already marked.
                if (!song.getHasGetSong() || !song.getIsReward()) {
                    song.setHasGetSong(true);
                    song.setIsReward(true);
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                }
            }
        }
        int i = SharedPrefs.getInstance().getInt("key_has_get_game_song_48", 0);
        ArrayList arrayList4 = new ArrayList();
        // Counter thresholds: 2 or more unlocks song 287, and 4 or more also unlocks 283. For
        // example, a count of 3 adds only 287.
        if (i >= 2) {
            arrayList4.add(Integer.valueOf(287));
        }
        if (i >= 4) {
            arrayList4.add(Integer.valueOf(283));
        }
        // No query runs while the counter is below 2 and the id list is empty.
        if (arrayList4.size() > 0) {
            QueryBuilder<Song> rewardQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            rewardQuery.where(SongDao.Properties.SongId.in(arrayList4));
            List<Song> rewardSongs = rewardQuery.list();
            if (rewardSongs != null && rewardSongs.size() > 0) {
                for (Song song2 : rewardSongs) {
                    if (!song2.getHasGetSong() || !song2.getIsReward()) {
                        song2.setHasGetSong(true);
                        song2.setIsReward(true);
                        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song2);
                    }
                }
            }
        }
        // The marking above runs first so that the songs just flagged are excluded by whichever
        // filter applies here. Bucket 0 drops songs whose HasGetSong is true, and any other bucket
        // drops songs whose IsReward is true.
        if (App.instance.resolveSampleBucket() == 0) {
            QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            songQuery.where(SongDao.Properties.IsBuyUser.in(arrayList));
            songQuery.where(SongDao.Properties.HasGetSong.eq(Boolean.FALSE));
            songQuery.where(SongDao.Properties.IsFree.in(arrayList2));
            arrayList3.addAll(songQuery.list());
        } else {
            QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            songQuery.where(SongDao.Properties.IsBuyUser.in(arrayList));
            songQuery.where(SongDao.Properties.IsReward.eq(Boolean.FALSE));
            songQuery.where(SongDao.Properties.IsFree.in(arrayList2));
            arrayList3.addAll(songQuery.list());
        }
        // An empty result comes back as null, not as an empty list, so callers must check for
        // null.
        if (arrayList3.size() > 0) {
            return arrayList3;
        }
        return null;
    }

    public static List<LangOffiline> getLangOfflineList() {
        // requireNonNull on getInstance() forces the manager, and with it the static session, to
        // exist before session is read directly. The other log and language methods repeat this
        // step.
        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<LangOffiline> langQuery = GreenDaoManager.session.getLangOffilineDao().queryBuilder();
        // Oldest first by Time.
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
        // insertOrReplace overwrites a row with the same key instead of failing.
        GreenDaoManager.session.getLogDataDao().insertOrReplace(logData);
    }

    public static LangOffiline findLangOffline(String expr) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<LangOffiline> langQuery = GreenDaoManager.session.getLangOffilineDao().queryBuilder();
        // Both conditions must hold: a matching Expr and a Type of 1.
        langQuery.where(LangOffilineDao.Properties.Expr.eq(expr), LangOffilineDao.Properties.Type.eq(1));
        // Returns null when nothing matches and throws if more than one row matches.
        return langQuery.build().unique();
    }

    public static void deleteLangOffline(LangOffiline langOffline) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        GreenDaoManager.session.getLangOffilineDao().delete(langOffline);
    }

    public static void deleteLogs(List<LogData> list) {
        Objects.requireNonNull(GreenDaoManager.getInstance());
        // deleteInTx removes the whole list in a single transaction.
        GreenDaoManager.session.getLogDataDao().deleteInTx(list);
    }

    public static List<Song> getLovedSongs() {
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        // A Love value of 1 marks a loved song.
        songQuery.where(SongDao.Properties.Love.eq(1));
        return songQuery.list();
    }

    public static List<Song> getNewSongs(boolean z) {
        List list;
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(2));
        if (z) {
            arrayList.add(Integer.valueOf(1));
        } else {
            arrayList.add(Integer.valueOf(0));
        }
        ArrayList arrayList2 = new ArrayList();
        // NewSong rows are read with no ordering clause, so the result follows whatever order the
        // query returns.
        Iterator<NewSong> it = GreenDaoManager.getInstance().getNewSongDao().queryBuilder().list().iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().getSongId());
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.SongId.in(arrayList2));
        songQuery.where(SongDao.Properties.IsBuyUser.in(arrayList));
        List<Song> list2 = songQuery.list();
        // A null or empty result is returned unchanged, skipping the reorder.
        if (list2 == null || list2.isEmpty()) {
            list = list2;
        } else {
            // Keep the order in which the new songs were stored.
            HashMap hashMap = new HashMap();
            for (Song song : list2) {
                hashMap.put(song.getSongId(), song);
            }
            List arrayList3 = new ArrayList();
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                Long l = (Long) it2.next();
                if (l != null) {
                    // This uses get rather than the remove in getRecentSongs, so an id listed
                    // twice yields the song twice. Ids filtered out by IsBuyUser find no entry and
                    // are dropped. For example, ids [7, 9, 7] with 9 filtered out give [song 7,
                    // song 7].
                    Song song2 = (Song) hashMap.get(l);
                    if (song2 != null) {
                        arrayList3.add(song2);
                    }
                }
            }
            list = arrayList3;
        }
        return list;
    }

    public static List getSongsByBuyUser(boolean z) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(2));
        if (z) {
            arrayList.add(Integer.valueOf(1));
        } else {
            arrayList.add(Integer.valueOf(0));
        }
        QueryBuilder<Song> songQuery = GreenDaoManager.getInstance().getSongDao().queryBuilder();
        songQuery.where(SongDao.Properties.IsBuyUser.in(arrayList));
        // Only the IsBuyUser filter applies here, with no free, owned or reward condition.
        return songQuery.list();
    }
}
