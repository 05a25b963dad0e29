/*
 * Plain holder for one banner type and its show and click counters, set through the constructor or
 * the setters.
 */
package com.fentavel.muse.pad.bit.greendao;

public class DpBanner {

    private String bannerType;
    private int bannerShowTimes;
    private int bannerClickTimes;

    /**
     * The no-argument constructor leaves bannerType null and both counters at 0.
     */
    public DpBanner() {
    }

    public DpBanner(String bannerType, int bannerShowTimes, int bannerClickTimes) {
        this.bannerType = bannerType;
        this.bannerShowTimes = bannerShowTimes;
        this.bannerClickTimes = bannerClickTimes;
    }

    public int getBannerClickTimes() {
        return bannerClickTimes;
    }

    public int getBannerShowTimes() {
        return bannerShowTimes;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerClickTimes(int bannerClickTimes) {
        this.bannerClickTimes = bannerClickTimes;
    }

    public void setBannerShowTimes(int bannerShowTimes) {
        this.bannerShowTimes = bannerShowTimes;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

}
