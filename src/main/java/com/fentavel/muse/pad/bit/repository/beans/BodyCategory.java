/*
 * Holds a category id plus the app's identity and install details as a Serializable JSON object.
 * Unlike the Body classes that extend BodyServerConfig, it declares its own aid, cVersion,
 * cVersionName, channel and installDays, sends no country or language, and adds isDebug. Every
 * field is set by the constructor and can be changed through its setter.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BodyCategory implements Serializable {

    /**
     * categoryId : 0
     * aid : string
     * cVersion : 0
     * cVersionName : string
     * channel : string
     * installDays : 0
     * isDebug : 0
     */

    @SerializedName("categoryId")
    private Long categoryId;
    @SerializedName("aid")
    private String aid;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;
    /**
     * isDebug is an int rather than a boolean, so it is written as a JSON number.
     */
    @SerializedName("isDebug")
    private int isDebug;

    /**
     * categoryId is a boxed Long, so null may be passed; Gson's default configuration then leaves
     * the categoryId key out of the JSON rather than writing null.
     */
    public BodyCategory(Long categoryId, String aid, int cVersion, String cVersionName, String channel, long installDays, int isDebug) {
        this.categoryId = categoryId;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        this.channel = channel;
        this.installDays = installDays;
        this.isDebug = isDebug;
    }

    public String getAid() {
        return aid;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public int getIsDebug() {
        return isDebug;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setIsDebug(int isDebug) {
        this.isDebug = isDebug;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
