/*
 * Holds one DP_SONG_GUIDE row as DpSongGuideDao maps it: a nullable id, song name, page and song
 * type strings, and six int counters. DpSongGuideDao.readEntity calls the full constructor with
 * cursor values in column order. The no-arg constructor and the setters serve the in-place refresh
 * path. The id stays null until an insert assigns one.
 */
package com.fentavel.muse.pad.bit.greendao;

public class DpSongGuide {

    /**
     * Null means not yet inserted; DpSongGuideDao binds the id only when it is set.
     */
    private Long id;
    private String songName;
    /**
     * Together with songName this forms the table's unique index, so only one guide row can exist
     * per song and page.
     */
    private String page;
    private String songType;
    /**
     * All six counters start at 0 with the no-arg constructor and are stored in NOT NULL columns.
     */
    private int guideTimes;
    private int guideClickTimes;
    private int guideAuditionTimes;
    private int playTimes;
    private int guideFinishTimes;
    private int threeStarTimes;

    /**
     * The parameter order must match the column ordinals read in DpSongGuideDao.readEntity.
     * Swapping two int parameters would silently swap counters, because the types give no check.
     */
    public DpSongGuide(Long id, String songName, String page, String songType, int guideTimes, int guideClickTimes, int guideAuditionTimes, int playTimes, int guideFinishTimes, int threeStarTimes) {
        this.id = id;
        this.songName = songName;
        this.page = page;
        this.songType = songType;
        this.guideTimes = guideTimes;
        this.guideClickTimes = guideClickTimes;
        this.guideAuditionTimes = guideAuditionTimes;
        this.playTimes = playTimes;
        this.guideFinishTimes = guideFinishTimes;
        this.threeStarTimes = threeStarTimes;
    }

    public DpSongGuide() {
    }

    public int getGuideAuditionTimes() {
        return guideAuditionTimes;
    }

    public int getGuideClickTimes() {
        return guideClickTimes;
    }

    public int getGuideFinishTimes() {
        return guideFinishTimes;
    }

    public int getGuideTimes() {
        return guideTimes;
    }

    public Long getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongType() {
        return songType;
    }

    public int getThreeStarTimes() {
        return threeStarTimes;
    }

    public void setGuideAuditionTimes(int guideAuditionTimes) {
        this.guideAuditionTimes = guideAuditionTimes;
    }

    public void setGuideClickTimes(int guideClickTimes) {
        this.guideClickTimes = guideClickTimes;
    }

    public void setGuideFinishTimes(int guideFinishTimes) {
        this.guideFinishTimes = guideFinishTimes;
    }

    public void setGuideTimes(int guideTimes) {
        this.guideTimes = guideTimes;
    }

    /**
     * DpSongGuideDao.updateKeyAfterInsert calls this with the row id SQLite assigned.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

    public void setThreeStarTimes(int threeStarTimes) {
        this.threeStarTimes = threeStarTimes;
    }
}
