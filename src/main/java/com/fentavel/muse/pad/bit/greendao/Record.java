/*
 * Mutable holder for one recording row: a Long id, two strings, a Date creation time and a Long
 * song id, all nullable. RecordDao maps it to the RECORD table and reads rows back through the
 * five-argument constructor.
 */
package com.fentavel.muse.pad.bit.greendao;

import java.util.Date;

/**
 * Entity stored in the RECORD table: one saved recording. recordUrl is the audio file's path and
 * recordName the name shown for it.
 */
public class Record {

    private Long id;
    private String recordUrl;
    /**
     * RecordDao stores this as epoch milliseconds and rebuilds the Date when reading.
     */
    private Date createTime;
    private String recordName;
    private Long songId;

    /**
     * The argument order id, url, createTime, name, songId is the order in which RecordDao reads
     * columns. recordUrl and recordName are both String, so swapping them still compiles.
     */
    public Record(Long id, String recordUrl, Date createTime, String recordName, Long songId) {
        this.id = id;
        this.recordUrl = recordUrl;
        this.createTime = createTime;
        this.recordName = recordName;
        this.songId = songId;
    }

    public Record() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRecordUrl() {
        return this.recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }
}
