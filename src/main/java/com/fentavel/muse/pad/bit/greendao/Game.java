/*
 * Holds one GAME row as mapped by GameDao, plus logic that derives a download state and a star
 * rating from it. getIndexes parses the lesson JSON into a list of distinct pad indexes.
 * getDownloadStatus turns each index into an expected .opus file name inside the item's game
 * directory from SongPaths, then checks whether each file exists on disk.
 */
package com.fentavel.muse.pad.bit.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.utils.SongPaths;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Game implements Serializable {
    /**
     * Changing this value makes previously serialized Game objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;

    private Long itemId;
    private int sort;
    private String cover;
    private String audioUrl;
    private String lesson;
    private String lessonUrl;
    private int interval;
    private String songName;
    private int score;
    private String uploadTime;

    /**
     * ZERO through THREE are the values getDownloadStatus returns; that method decides which case
     * yields which value.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    /**
     * Item 4336 has its own mapping: an empty lesson or any missing file gives THREE, and all
     * files present gives TWO. Every other item gives ZERO for an empty lesson, ONE for a missing
     * file, TWO when all files exist, and ZERO if the check throws. itemId is unboxed for the
     * comparison, so it must be non-null here.
     */
    public int getDownloadStatus(Context context){
        if(itemId==4336) {
            if(TextUtils.isEmpty(lesson)){
                return THREE;
            }
            boolean hasNotExists = false;
            // This branch has no catch, so a JSON or number parse error from getIndexes reaches
            // the caller.
            for (Integer index : getIndexes()) {
                // File names are numbered from one and zero-padded to two digits: index 0 maps to
                // 01.opus, 8 to 09.opus, and 9 to 10.opus. An index of 99 or more gives three or
                // more digits.
                index = index + 1;
                if(!new File(SongPaths.getGameDirectory(context,itemId) , ((index >= 10) ? "" : "0") +
                        index + ".opus").exists()) {
                    hasNotExists = true;
                    break;
                }
            }
            return hasNotExists?THREE:TWO;
        }else {
            if(TextUtils.isEmpty(lesson)){
                return ZERO;
            }
            // Unlike the branch above, parse failures here are caught and reported as ZERO.
            try {
                boolean hasNotExists = false;
                for (Integer index : getIndexes()) {
                    index = index + 1;
                    if(!new File(SongPaths.getGameDirectory(context,itemId) , ((index >= 10) ? "" : "0") +
                            index + ".opus").exists()) {
                        hasNotExists = true;
                        break;
                    }
                }
                return hasNotExists?ONE:TWO;
            } catch (Exception e) {
                e.printStackTrace();
                return ZERO;
            }
        }
    }

    /**
     * Parameter order mirrors the GAME column order, and GameDao.readEntity passes cursor columns
     * in exactly this sequence.
     */
    public Game(Long itemId, int sort, String cover, String audioUrl, String lesson, String lessonUrl, int interval, String songName, int score, String uploadTime) {
        this.itemId = itemId;
        this.sort = sort;
        this.cover = cover;
        this.audioUrl = audioUrl;
        this.lesson = lesson;
        this.lessonUrl = lessonUrl;
        this.interval = interval;
        this.songName = songName;
        this.score = score;
        this.uploadTime = uploadTime;
    }

    public List<Integer> getIndexes(){
        // An empty or null lesson yields an empty list without any parsing.
        if(TextUtils.isEmpty(lesson))return new ArrayList<>();
        Gson gson = new Gson();
        List<Pad> lesList = gson.fromJson(lesson, new TypeToken<List<Pad>>() {}.getType());
        ArrayList<Integer> linked = new ArrayList<>();
        for (Pad pad : lesList) {
            // Entries whose padIndex is the text undefined are skipped. Duplicates are dropped
            // while first-seen order is kept, so padIndex values 3, undefined, 1, 3 give [3, 1]. A
            // non-numeric padIndex throws NumberFormatException.
            if(!pad.getPadIndex().equals("undefined")){
                if(!linked.contains(Integer.parseInt(pad.getPadIndex())))linked.add(Integer.parseInt(pad.getPadIndex()));
            }
        }
        return linked;
    }

    /**
     * Score bands are: below 50 gives 0 stars, 50 to 69 gives 1, 70 to 79 gives 2, and 80 or above
     * gives 3. For example, 75 fails the first two tests and returns 2.
     */
    public int getStar() {
        if (score < 50)
            return 0;
        if (score < 70)
            return 1;
        if (score < 80)
            return 2;
        return 3;
    }
    /**
     * Leaves itemId and the String fields null and the int fields at 0.
     */
    public Game() {
    }

    public String getAudioUrl() {
        return this.audioUrl;
    }

    public String getCover() {
        return this.cover;
    }

    public int getInterval() {
        return this.interval;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getLesson() {
        return this.lesson;
    }

    public String getLessonUrl() {
        return this.lessonUrl;
    }

    public int getScore() {
        return this.score;
    }

    public String getSongName() {
        return this.songName;
    }

    public int getSort() {
        return this.sort;
    }

    public String getUploadTime() {
        return this.uploadTime;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public void setLesson(String lesson) {
        this.lesson = lesson;
    }

    public void setLessonUrl(String lessonUrl) {
        this.lessonUrl = lessonUrl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }
}
