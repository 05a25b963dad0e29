/*
 * Holds a Long row id and four int view counters, for the home, pad, skin and boot pages, as a
 * plain value object that DpPageShowDao reads from and writes to DP_PAGE_SHOW.
 */
package com.fentavel.muse.pad.bit.greendao;

/**
 * 页面展示统计
 *
 */
public class DpPageShow {
    //唯一记录ID
    private Long id;
    /**
     * The counters are primitive ints, so a fresh instance starts them at 0 and none can be null,
     * which matches the NOT NULL count columns.
     */
    private int homePageTimes;
    private int padPageTimes;
    private int skinPageTimes;
    private int bootPageTimes;

    /**
     * Argument order matches the column order DpPageShowDao.readEntity passes in, with id first.
     */
    public DpPageShow(Long id, int homePageTimes, int padPageTimes,
            int skinPageTimes, int bootPageTimes) {
        this.id = id;
        this.homePageTimes = homePageTimes;
        this.padPageTimes = padPageTimes;
        this.skinPageTimes = skinPageTimes;
        this.bootPageTimes = bootPageTimes;
    }

    public DpPageShow() {
    }

    public int getBootPageTimes() {
        return this.bootPageTimes;
    }

    public int getHomePageTimes() {
        return this.homePageTimes;
    }

    public Long getId() {
        return this.id;
    }

    public int getPadPageTimes() {
        return this.padPageTimes;
    }

    public int getSkinPageTimes() {
        return this.skinPageTimes;
    }

    public void setBootPageTimes(int bootPageTimes) {
        this.bootPageTimes = bootPageTimes;
    }

    public void setHomePageTimes(int homePageTimes) {
        this.homePageTimes = homePageTimes;
    }

    /**
     * DpPageShowDao calls this after an insert with the row id SQLite assigned; id stays null
     * until then.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setPadPageTimes(int padPageTimes) {
        this.padPageTimes = padPageTimes;
    }

    public void setSkinPageTimes(int skinPageTimes) {
        this.skinPageTimes = skinPageTimes;
    }
}
