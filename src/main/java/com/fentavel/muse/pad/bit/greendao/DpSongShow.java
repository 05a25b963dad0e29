/*
 * Carries a song name, page and song type together with a nullable Long id and seven int counters.
 * Plain getters and setters provide access, with no validation or derived values. Callers either
 * pass all eleven values to the full constructor or start from the no-arg constructor, which
 * leaves the id and strings null and the counters 0, and then fill the fields through setters.
 */
package com.fentavel.muse.pad.bit.greendao;

public class DpSongShow {

    /**
     * Boxed Long, so the id can be null, unlike the primitive counters.
     */
    private Long id;
    private String songName;
    private String page;
    private String songType;
    /**
     * The counters are plain ints with no bounds checks; incrementing past Integer.MAX_VALUE wraps
     * to a negative number.
     */
    private int songClickTimes;
    private int songAuditionTimes;
    private int adClickTimes;
    private int subscribeClickTimes;
    private int subscribeSuccessTimes;
    private int downloadTimes;
    private int enterTimes;

    /**
     * Values are assigned in declaration order. Callers must pass the counters as song click,
     * audition, ad click, subscribe click, subscribe success, download and enter, because swapping
     * two ints compiles silently.
     */
    public DpSongShow(Long id, String songName, String page, String songType, int songClickTimes, int songAuditionTimes, int adClickTimes, int subscribeClickTimes, int subscribeSuccessTimes, int downloadTimes, int enterTimes) {
        this.id = id;
        this.songName = songName;
        this.page = page;
        this.songType = songType;
        this.songClickTimes = songClickTimes;
        this.songAuditionTimes = songAuditionTimes;
        this.adClickTimes = adClickTimes;
        this.subscribeClickTimes = subscribeClickTimes;
        this.subscribeSuccessTimes = subscribeSuccessTimes;
        this.downloadTimes = downloadTimes;
        this.enterTimes = enterTimes;
    }

    /**
     * Leaves id, songName, page and songType null and every counter at 0.
     */
    public DpSongShow() {
    }

    public int getAdClickTimes() {
        return adClickTimes;
    }

    public int getDownloadTimes() {
        return downloadTimes;
    }

    public int getEnterTimes() {
        return enterTimes;
    }

    public Long getId() {
        return id;
    }

    public String getPage() {
        return page;
    }

    public int getSongAuditionTimes() {
        return songAuditionTimes;
    }

    public int getSongClickTimes() {
        return songClickTimes;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongType() {
        return songType;
    }

    public int getSubscribeClickTimes() {
        return subscribeClickTimes;
    }

    public int getSubscribeSuccessTimes() {
        return subscribeSuccessTimes;
    }

    public void setAdClickTimes(int adClickTimes) {
        this.adClickTimes = adClickTimes;
    }

    public void setDownloadTimes(int downloadTimes) {
        this.downloadTimes = downloadTimes;
    }

    public void setEnterTimes(int enterTimes) {
        this.enterTimes = enterTimes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSongAuditionTimes(int songAuditionTimes) {
        this.songAuditionTimes = songAuditionTimes;
    }

    public void setSongClickTimes(int songClickTimes) {
        this.songClickTimes = songClickTimes;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

    public void setSubscribeClickTimes(int subscribeClickTimes) {
        this.subscribeClickTimes = subscribeClickTimes;
    }

    public void setSubscribeSuccessTimes(int subscribeSuccessTimes) {
        this.subscribeSuccessTimes = subscribeSuccessTimes;
    }
}
