/*
 * Holds one song type as a plain value object, stored by DpBootDao as the only column of DP_BOOT.
 */
package com.fentavel.muse.pad.bit.greendao;

/**
 * 启动页面统计
 *
 */
public class DpBoot {

    // 歌类型
    private String songType;

    public DpBoot(String songType) {
        this.songType = songType;
    }

    public DpBoot() {
    }

    public String getSongType() {
        return this.songType;
    }

    public void setSongType(String songType) {
        this.songType = songType;
    }

}
