/*
 * Mutable holder for one visit row: a nullable Long id, a nullable song id and a nullable Date.
 * RecentDao maps it to the RECENT table.
 */
package com.fentavel.muse.pad.bit.greendao;

import java.util.Date;

/**
 * Entity stored in the RECENT table: when a song's pad page was last opened.
 */
public class Recent {

    private Long id;
    private Long songId;
    /**
     * Kept as a Date here, but RecentDao stores it as epoch milliseconds.
     */
    private Date visitTime;

    public Recent(Long id, Long songId, Date visitTime) {
        this.id = id;
        this.songId = songId;
        this.visitTime = visitTime;
    }

    public Recent() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSongId() {
        return this.songId;
    }

    public void setSongId(Long songId) {
        this.songId = songId;
    }

    public Date getVisitTime() {
        return this.visitTime;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }
}
