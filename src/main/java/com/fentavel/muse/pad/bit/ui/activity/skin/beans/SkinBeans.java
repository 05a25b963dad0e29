/*
 * Holds one skin entry that Gson reads from JSON and SkinAdapter displays. The SerializedName
 * fields map to JSON keys of the same name, and downloadType and progress hold local download
 * state. The class is Serializable, so it can be put into Intents or Bundles.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkinBeans implements Serializable {

    @SerializedName("skinName")
    private String skinName;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("skinDownloadUrl")
    private String skinDownloadUrl;
    @SerializedName("md5")
    private String md5;
    @SerializedName("size")
    private long size;
    @SerializedName("type")
    private int type;
    @SerializedName("flag")
    private int flag;
    /**
     * Without SerializedName, Gson still maps this field by its own name, so a bean saved as JSON
     * and read back keeps its state.
     */
    private int downloadType;//0 可下载，1 下载中，2，已下载，可使用
    /**
     * Changed only through setProgress, since the constructor leaves it at 0.
     */
    private int progress;

    /**
     * Flag and progress are not parameters and start at 0, so a new bean shows no badge until
     * setFlag is called.
     */
    public SkinBeans(String skinName, String coverUrl, String skinDownloadUrl, String md5, long size, int type, int downloadType) {
        this.skinName = skinName;
        this.coverUrl = coverUrl;
        this.skinDownloadUrl = skinDownloadUrl;
        this.md5 = md5;
        this.size = size;
        this.type = type;
        this.downloadType = downloadType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getFlag() {
        return flag;
    }

    public String getMd5() {
        return md5;
    }

    public int getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    public String getSkinDownloadUrl() {
        return skinDownloadUrl;
    }

    public String getSkinName() {
        return skinName;
    }

    public int getType() {
        return type;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSkinDownloadUrl(String skinDownloadUrl) {
        this.skinDownloadUrl = skinDownloadUrl;
    }

    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
