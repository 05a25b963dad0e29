/*
 * Holds recording and rating counts for one song, named by songName, together with its song type.
 * DpRecordingDao stores it in DP_RECORDING, with the song name as the text primary key. Getters
 * and setters only copy fields, so nothing here range-checks a counter or keeps one count
 * consistent with another.
 */
package com.fentavel.muse.pad.bit.greendao;

public class DpRecording {
    // 歌名
    private String songName;
    // 歌类型
    private String songType;
    // 录制次数
    private int recordingTimes;
    // 录制完成次数
    private int recordingFinishTimes;
    // 录制保存次数
    private int recordingSaveTimes;
    // 点赞次数
    private int songLikeTimes;
    // 点踩次数
    private int songDislikeTimes;

    /**
     * Parameter order matches the column order in DpRecordingDao.readEntity, which passes columns
     * 0 to 6 straight through.
     */
    public DpRecording(String songName, String songType, int recordingTimes,
            int recordingFinishTimes, int recordingSaveTimes, int songLikeTimes,
            int songDislikeTimes) {
        this.songName = songName;
        this.songType = songType;
        this.recordingTimes = recordingTimes;
        this.recordingFinishTimes = recordingFinishTimes;
        this.recordingSaveTimes = recordingSaveTimes;
        this.songLikeTimes = songLikeTimes;
        this.songDislikeTimes = songDislikeTimes;
    }

    /**
     * A no-argument instance has a null name and type and every count at 0; it needs a song name
     * before DpRecordingDao can insert it.
     */
    public DpRecording() {
    }

    public int getRecordingFinishTimes() {
        return this.recordingFinishTimes;
    }

    public int getRecordingSaveTimes() {
        return this.recordingSaveTimes;
    }

    public int getRecordingTimes() {
        return this.recordingTimes;
    }

    public int getSongDislikeTimes() {
        return this.songDislikeTimes;
    }

    public int getSongLikeTimes() {
        return this.songLikeTimes;
    }

    public String getSongName() {
        return this.songName;
    }

    public String getSongType() {
        return this.songType;
    }

    public void setRecordingFinishTimes(int recordingFinishTimes) {
        this.recordingFinishTimes = recordingFinishTimes;
    }

    public void setRecordingSaveTimes(int recordingSaveTimes) {
        this.recordingSaveTimes = recordingSaveTimes;
    }

    public void setRecordingTimes(int recordingTimes) {
        this.recordingTimes = recordingTimes;
    }

    public void setSongDislikeTimes(int songDislikeTimes) {
        this.songDislikeTimes = songDislikeTimes;
    }

    public void setSongLikeTimes(int songLikeTimes) {
        this.songLikeTimes = songLikeTimes;
    }

    /**
     * The song name is the DAO key, so changing it on a stored entity makes the next write address
     * a different row.
     */
    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

}
