/*
 * Holds per-skin counts of clicks, downloads, applies and subscriptions, tagged with a skin name
 * and a page string, plus a Long id, as a plain value object. Only field copies happen here:
 * nothing checks a count or ties the id to a stored row.
 */
package com.fentavel.muse.pad.bit.greendao;

/**
 * 皮肤页面统计
 *
 */
public class DpSkin {
    /**
     * Boxed Long so it can be null while no id is assigned, unlike the primitive counters.
     */
    private Long id;
    /**
     * The two strings may be null, while the int counters below cannot be.
     */
    private String skinName;
    private String page;
    /**
     * Primitive ints start at 0 when the no-argument constructor is used.
     */
    private int skinClickTimes;
    private int skinDownloadTimes;
    private int skinApplyTimes;
    private int skinSubscribeTimes;

    /**
     * Takes every field in declaration order, with id first, and copies each as given without
     * validation.
     */
    public DpSkin(Long id, String skinName, String page, int skinClickTimes,
            int skinDownloadTimes, int skinApplyTimes, int skinSubscribeTimes) {
        this.id = id;
        this.skinName = skinName;
        this.page = page;
        this.skinClickTimes = skinClickTimes;
        this.skinDownloadTimes = skinDownloadTimes;
        this.skinApplyTimes = skinApplyTimes;
        this.skinSubscribeTimes = skinSubscribeTimes;
    }

    public DpSkin() {
    }

    public Long getId() {
        return this.id;
    }

    public String getPage() {
        return this.page;
    }

    public int getSkinApplyTimes() {
        return this.skinApplyTimes;
    }

    public int getSkinClickTimes() {
        return this.skinClickTimes;
    }

    public int getSkinDownloadTimes() {
        return this.skinDownloadTimes;
    }

    public String getSkinName() {
        return this.skinName;
    }

    public int getSkinSubscribeTimes() {
        return this.skinSubscribeTimes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSkinApplyTimes(int skinApplyTimes) {
        this.skinApplyTimes = skinApplyTimes;
    }

    public void setSkinClickTimes(int skinClickTimes) {
        this.skinClickTimes = skinClickTimes;
    }

    public void setSkinDownloadTimes(int skinDownloadTimes) {
        this.skinDownloadTimes = skinDownloadTimes;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public void setSkinSubscribeTimes(int skinSubscribeTimes) {
        this.skinSubscribeTimes = skinSubscribeTimes;
    }

}
