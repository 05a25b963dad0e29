/*
 * Holds one song's catalogue data and local download state, stored through the song DAO with
 * insertOrReplace. It decides whether the song can be played and whether its files must be fetched
 * again. canToPad calls needToDownload first, and that call can copy bundled asset zips, unpack
 * them and write to the database. Songs 29 and 275 are rebuilt from asset zips. Other songs are
 * checked against the MD5 of their downloaded zip. insertInnerSong seeds a bundled song from a raw
 * JSON resource and sets shared-preference keys that other code reads.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.repository.beans.ResponseSong;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.fentavel.muse.pad.bit.utils.ResourceUtils;
import com.fentavel.muse.pad.bit.utils.ZipFileUtils;
import com.fentavel.muse.pad.bit.utils.EntityMapper;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;

import app.database.GreenDaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implements Serializable with a fixed serialVersionUID, so serialized copies stay readable only
 * while that value is unchanged.
 */
public class Song implements Serializable {

    /**
     * Changing this value makes previously serialized Song data fail to deserialize.
     */
    private static final long serialVersionUID = 2L;
    public Long songId;
    public String category;
    public String songName;
    public String singer;
    public String imageUrl;
    public String audioUrl;
    public String padsUrl;
    public String padsColors;
    public String mutexString;
    public int difficulty;
    public boolean isReward;
    public int isBuyUser;
    public int sort;
    /**
     * A value of 2 makes canToPad true and isFreeSong false; no other value is tested in this
     * class.
     */
    public int isFree;
    /**
     * Directory the song's zip is unpacked into. For ordinary songs, a null or empty value makes
     * needToDownload report that a download is needed.
     */
    public String localSongUrl;
    public long openTimes;
    public boolean hasGetSong;
    public boolean hasDownload;
    public int love;
    /**
     * Expected MD5 of the song's zip, compared case-insensitively with getFileMD5. When empty, an
     * existing download is accepted without checking.
     */
    public String md5Code;
    public long lessonPageEnterTime;


    /**
     * Reads the file in 1024-byte chunks and returns its digest as 32 lowercase hex characters.
     * Returns null if the path is not a regular file or if reading fails; a null never matches
     * md5Code, so it counts as a mismatch.
     */
    private String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Signum 1 makes the digest a positive number; otherwise a digest with its top bit set
        // would format with a minus sign.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        // 补齐前导零，保持32位十六进制
        return String.format("%032x", bigInt);
    }

    /**
     * 添加内置歌曲
     */
    public static void insertInnerSong(final Context context, Action1<Song> callback) {
        // With no context nothing is stored and the callback is never called.
        if (context == null) {
            return;
        }
        try {
            // Parses the bundled JSON with Gson and maps it onto a new Song. Any exception from
            // here down skips the insert, the preferences and the callback.
            String data = ResourceUtils.readRawResource(context, R.raw.n1_1);
            ResponseSong responseSong = new Gson().fromJson(data, ResponseSong.class);

            Song song = null;
            song = EntityMapper.mergeSong(song, responseSong);

            // Set before saving, so the stored row already marks the song as owned.
            song.setHasGetSong(true);
            String songDirectoryPath = SongPaths.getSongDirectory(context, song);
            song.setLocalSongUrl(songDirectoryPath);

            // The same asset is opened twice. One copy is written to the zip path that
            // needToDownload later hashes, and the other is unpacked into the song directory.
            ZipFileUtils.writeStreamToFile(context.getAssets().open("locals/n1.zip"), SongPaths.getZipPath(context, song));
            ZipFileUtils.unzipStream(context.getAssets().open("locals/n1.zip"), song.getLocalSongUrl());

            // Set only after both the copy and the unzip have returned without throwing.
            song.setHasDownload(true);
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);

            // Each last-played id is seeded only when absent (the default is -1), so an existing
            // choice is kept.
            if (SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID", -1) == -1) {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID", song.getSongId());
            }

            if (SharedPrefs.getInstance().getLong("KEY_LAST_PLAY_ID_BUY", -1) == -1) {
                SharedPrefs.getInstance().putLong("KEY_LAST_PLAY_ID_BUY", song.getSongId());
            }

            SharedPrefs.getInstance().putBoolean("key_has_load_local_song_41", true);

            // Runs on the caller's thread, after the row and preferences are written.
            if (callback != null) {
                callback.call(song);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 返回是否可以进行练习
     */
    public boolean canToPad() {
        // Checked first, so a song that still needs downloading is never playable even when it is
        // free or owned. This call can also write files and database rows.
        if (needToDownload()) {
            return false;
        }
        if (App.isAbVariantThree()) {
            return true;
        }
        if (isFree == 2 || isReward) {
            return true;
        }
        if (isFreeSong()) {
            return true;
        }
        // User type 1 can play every song that is already downloaded.
        if (App.instance.getUserType() == 1) {
            return true;
        }
        if (songId == 275) {
            return true;
        }
        // Falls back to whether the song has been obtained.
        return hasGetSong;
    }

    /**
     * 内置歌曲275：补全本地资源与状态
     */
    public void repairInnerSong275() {
        // Only song 275 is repaired; every other id returns immediately.
        if (songId != 275) {
            return;
        }
        try {
            // Errors while copying the zip are swallowed, so the flag repair below still runs.
            String path = SongPaths.getZipPath(App.getAppContext(), this);
            File zipFile = new File(path);
            if (!zipFile.exists()) {
                ZipFileUtils.writeStreamToFile(App.getAppContext().getAssets().open("locals/b1.zip"), path);
            }
        } catch (Exception e) {

        }
        // Gathers every flag change into a single insertOrReplace.
        boolean needSave = false;
        if (!hasDownload) {
            needSave = true;
            hasDownload = true;
        }
        // Ownership is granted here only for user type 1.
        if (!hasGetSong && App.instance.getUserType() == 1) {
            needSave = true;
            hasGetSong = true;
        }
        // Fills md5Code only when it is empty; an existing value is never overwritten.
        if (TextUtils.isEmpty(md5Code)) {
            needSave = true;
            md5Code = "10960d1d01632f1d927a9793cdc18939";
        }
        if (needSave) {
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
        }

        // A directory with exactly 24 entries counts as complete. Any other count is unpacked
        // again over the existing files.
        if (localSongUrl != null) {
            File inFile = new File(localSongUrl);
            if (inFile.isDirectory() && inFile.listFiles() != null && inFile.listFiles().length == 24) {
                return;
            }
        } else {
            localSongUrl = SongPaths.getSongDirectory(App.getAppContext(), this);
        }
        try {
            ZipFileUtils.unzipStream(App.getAppContext().getAssets().open("locals/b1.zip"), localSongUrl);
            // Saves again so a newly computed localSongUrl is stored.
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when this song's name equals the stored free-song name and that name was
     * stored within the last 24 hours.
     */
    public boolean isFreeSong() {
        if (App.isAbVariantThree()) {
            return false;
        }
        // Songs already owned, rewarded, or with isFree 2 are never reported as the free song.
        if (isFree == 2 || isReward || hasGetSong) {
            return false;
        }
        long lastFreeTime = SharedPrefs.getInstance().getLong("key_user_last_free_song_time", -1);
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int. A missing time (-1) gives a huge
        // difference and returns false. A time set 10 hours ago gives 36,000,000, which passes.
        if (System.currentTimeMillis() - lastFreeTime > 24 * 60 * 60 * 1000) {
            return false;
        }
        String lastFreeSong = SharedPrefs.getInstance().getString("key_user_last_free_song", "");
        if (TextUtils.isEmpty(lastFreeSong)) {
            return false;
        }
        if (lastFreeSong.equals(songName)) {
            return true;
        }
        return false;
    }

    /**
     * Every id except 275 counts as unlocked. For 275 the result is isReward.
     */
    public boolean isInnerUnlock() {
        if (songId != 275) {
            return true;
        }
        if (App.isAbVariantThree()) {
            // Under variant three, both flags are forced on and saved first, so 275 then returns
            // true.
            if (!isReward || !hasGetSong) {
                isReward = true;
                hasGetSong = true;
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
            }
        }
        return isReward;
    }

    /**
     * 是否需要下载该歌曲
     */
    public boolean needToDownload() {
        // Grants reward songs by updating their database rows before any download check.
        boolean hasGetGameSong = SharedPrefs.getInstance().getBoolean("key_has_get_game_song", false);
        if (hasGetGameSong) {
            // Updates the freshly queried row for 249, not this instance. This object's own flags
            // stay unchanged until it is loaded again.
            if (songId == 249 && (!hasGetSong || !isReward)) {
                QueryBuilder<Song> songQueryBuilder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
                songQueryBuilder.where(SongDao.Properties.SongId.eq(249));
                List<Song> songs = songQueryBuilder.list();
                if (songs != null && songs.size() > 0) {
                    Song song = songs.get(0);
                    if (!song.getHasGetSong() || !song.getIsReward()) {
                        song.setHasGetSong(true);
                        song.setIsReward(true);
                        GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                    }
                }
            }
        }
        // Song 287 unlocks at a count of 2 or more. Song 283 unlocks at 4 or more, and only if it
        // is not already fully unlocked.
        int hasGetGameSongCount = SharedPrefs.getInstance().getInt("key_has_get_game_song_48", 0);
        if ((songId == 287 && hasGetGameSongCount >= 2)
                || (songId == 283 && hasGetGameSongCount >= 4 && (!hasGetSong || !isReward))) {
            QueryBuilder<Song> songQueryBuilder = GreenDaoManager.getInstance().getSongDao().queryBuilder();
            songQueryBuilder.where(SongDao.Properties.SongId.eq(this.songId));
            List<Song> songs = songQueryBuilder.list();
            if (songs != null && songs.size() > 0) {
                Song song = songs.get(0);
                // Writes only when the stored row lacks a flag, which avoids redundant saves.
                if (!song.getHasGetSong() || !song.getIsReward()) {
                    song.setHasGetSong(true);
                    song.setIsReward(true);
                    GreenDaoManager.getInstance().getSongDao().insertOrReplace(song);
                }
            }
        }
        // Song 29 always returns false. It is restored from the bundled zip and JSON instead of
        // being downloaded.
        if (songId == 29) {
            try {
                String path = SongPaths.getZipPath(App.getAppContext(), this);
                File zipFile = new File(path);
                if (!zipFile.exists()) {
                    ZipFileUtils.writeStreamToFile(App.getAppContext().getAssets().open("locals/n1.zip"), path);
                }
            } catch (Exception e) {

            }
            if (localSongUrl != null) {
                //比较本地json文件
                String data = ResourceUtils.readRawResource(App.getAppContext(), R.raw.n1_1);
                ResponseSong responseSong = new Gson().fromJson(data, ResponseSong.class);

                Song song = null;
                song = EntityMapper.mergeSong(song, responseSong);
                File inFile = new File(localSongUrl);
                if (inFile.exists()) {
                    // If the directory exists and the stored md5Code equals the bundled one, the
                    // files are trusted and the unzip is skipped.
                    if (song.getMd5Code().equals(md5Code)) {
                        return false;
                    } else {
                        // Adopts the bundled value, so once it is saved below, later calls take
                        // the early return above.
                        md5Code = song.getMd5Code();
                        inFile.delete();
                    }
                }
            } else {
                // A missing path is computed here and saved after the unzip succeeds.
                localSongUrl = SongPaths.getSongDirectory(App.getAppContext(), this);
            }
            try {
                ZipFileUtils.unzipStream(App.getAppContext().getAssets().open("locals/n1.zip"), localSongUrl);
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        // Keep this branch in step with repairInnerSong275, which repairs id 275 the same way.
        if (songId == 275) {
            try {
                String path = SongPaths.getZipPath(App.getAppContext(), this);
                File zipFile = new File(path);
                if (!zipFile.exists()) {
                    ZipFileUtils.writeStreamToFile(App.getAppContext().getAssets().open("locals/b1.zip"), path);
                }
            } catch (Exception e) {

            }
            boolean needSave = false;
            if (!hasDownload) {
                needSave = true;
                hasDownload = true;
            }
            if (!hasGetSong && App.instance.getUserType() == 1) {
                needSave = true;
                hasGetSong = true;
            }
            if (TextUtils.isEmpty(md5Code)) {
                needSave = true;
                md5Code = "10960d1d01632f1d927a9793cdc18939";
            }
            if (needSave) {
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
            }

            if (localSongUrl != null) {
                File inFile = new File(localSongUrl);
                if (inFile.isDirectory() && inFile.listFiles() != null && inFile.listFiles().length == 24) {
                    return false;
                }
            } else {
                localSongUrl = SongPaths.getSongDirectory(App.getAppContext(), this);
            }
            try {
                ZipFileUtils.unzipStream(App.getAppContext().getAssets().open("locals/b1.zip"), localSongUrl);
                GreenDaoManager.getInstance().getSongDao().insertOrReplace(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }


        // For ordinary songs, a download is needed when the song was never marked downloaded or
        // has no directory.
        if (!hasDownload) {
            return true;
        }
        if (TextUtils.isEmpty(localSongUrl)) {
            return true;
        }

        // With no checksum, the existing download is accepted.
        if (TextUtils.isEmpty(md5Code)) {
            return false;
        } else {
            // A missing zip means the song must be fetched again.
            File zipFile = new File(SongPaths.getZipPath(App.getAppContext(), this));
            if (!zipFile.exists()) {
                return true;
            }
            if (md5Code.equalsIgnoreCase(getFileMD5(zipFile))) {
                return false;
            } else {
                // On a mismatch, the zip and the whole song directory are removed, so the next
                // download starts from nothing. The method then returns true.
                zipFile.delete();
                // 比较md5,删除目录，重头下载
                File needToDeleteFile = new File(localSongUrl);
                if (needToDeleteFile.exists() && needToDeleteFile.isDirectory()) {
                    deleteDir(needToDeleteFile);
                }
            }
        }
        return true;
    }

    /**
     * Deletes depth-first, because File.delete does not remove a directory that still has entries.
     * listFiles returns null for a regular file, which is then deleted directly.
     */
    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }

    /**
     * Assigns every stored field in declaration order, so callers must pass arguments in that same
     * order.
     */
    public Song(Long songId, String category, String songName, String singer, String imageUrl, String audioUrl,
            String padsUrl, String padsColors, String mutexString, int difficulty, boolean isReward, int isBuyUser,
            int sort, int isFree, String localSongUrl, long openTimes, boolean hasGetSong, boolean hasDownload,
            int love, String md5Code, long lessonPageEnterTime) {
        this.songId = songId;
        this.category = category;
        this.songName = songName;
        this.singer = singer;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
        this.padsUrl = padsUrl;
        this.padsColors = padsColors;
        this.mutexString = mutexString;
        this.difficulty = difficulty;
        this.isReward = isReward;
        this.isBuyUser = isBuyUser;
        this.sort = sort;
        this.isFree = isFree;
        this.localSongUrl = localSongUrl;
        this.openTimes = openTimes;
        this.hasGetSong = hasGetSong;
        this.hasDownload = hasDownload;
        this.love = love;
        this.md5Code = md5Code;
        this.lessonPageEnterTime = lessonPageEnterTime;
    }

    public Song() {
    }


    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSongName() {
        return this.songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return this.singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getPadsUrl() {
        return this.padsUrl;
    }

    public void setPadsUrl(String padsUrl) {
        this.padsUrl = padsUrl;
    }

    public String getPadsColors() {
        return this.padsColors;
    }

    public void setPadsColors(String padsColors) {
        this.padsColors = padsColors;
    }

    public String getMutexString() {
        return this.mutexString;
    }

    public void setMutexString(String mutexString) {
        this.mutexString = mutexString;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * needToDownload reads the unlock flags of freshly queried rows through getIsReward and
     * getHasGetSong.
     */
    public boolean getIsReward() {
        return this.isReward;
    }

    public void setIsReward(boolean isReward) {
        this.isReward = isReward;
    }

    public int getIsBuyUser() {
        return this.isBuyUser;
    }

    public void setIsBuyUser(int isBuyUser) {
        this.isBuyUser = isBuyUser;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsFree() {
        return this.isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    /**
     * insertInnerSong reads this back as the target directory for unpacking the bundled zip.
     */
    public String getLocalSongUrl() {
        return this.localSongUrl;
    }

    public void setLocalSongUrl(String localSongUrl) {
        this.localSongUrl = localSongUrl;
    }

    public long getOpenTimes() {
        return this.openTimes;
    }

    public void setOpenTimes(long openTimes) {
        this.openTimes = openTimes;
    }

    public boolean getHasGetSong() {
        return this.hasGetSong;
    }

    public void setHasGetSong(boolean hasGetSong) {
        this.hasGetSong = hasGetSong;
    }

    public boolean getHasDownload() {
        return this.hasDownload;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public int getLove() {
        return this.love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    /**
     * For song 29, the value from the bundled JSON is read here and compared with this instance's
     * md5Code.
     */
    public String getMd5Code() {
        return this.md5Code;
    }

    public void setMd5Code(String md5Code) {
        this.md5Code = md5Code;
    }

    public long getLessonPageEnterTime() {
        return this.lessonPageEnterTime;
    }

    public void setLessonPageEnterTime(long lessonPageEnterTime) {
        this.lessonPageEnterTime = lessonPageEnterTime;
    }


}
