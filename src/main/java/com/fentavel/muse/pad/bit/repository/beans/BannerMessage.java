/*
 * Holds one banner entry as Gson reads it from JSON, and it is the element type of the banners
 * list in ResponseDrumPadMainPad. Each field is tied to its JSON key by @SerializedName, which
 * lets the lower-case keys onlinetime and offlinetime land in camel-case fields. Values are set
 * once, by the constructor or by Gson, and read back through getters; the class offers no setters.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so an instance can travel through Java serialization; every field is a primitive
 * or a String, so no other type has to be serializable for that to work.
 */
public class BannerMessage implements Serializable {

    /**
     * bannerId : string
     * normalImage : string
     * subscribeImage : string
     * onlinetime : 0
     * offlinetime : 0
     * url : string
     * songId : 0
     * ma : 0
     * mi : 0
     * userType : 0
     * opCode : 0
     * sort : 0
     */
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("normalImage")
    private String normalImage;
    @SerializedName("subscribeImage")
    private String subscribeImage;
    @SerializedName("onlinetime")
    private long onlineTime;
    @SerializedName("offlinetime")
    private long offlineTime;
    @SerializedName("url")
    private String url;
    @SerializedName("songId")
    private long songId;
    @SerializedName("ma")
    private int ma;
    @SerializedName("mi")
    private int mi;
    @SerializedName("userType")
    private int userType;
    @SerializedName("opCode")
    private int opCode;
    @SerializedName("sort")
    private int sort;

    /**
     * Gson does not call this constructor when decoding, because the class has no no-argument
     * constructor; keys absent from the JSON leave their fields at Java defaults, null or 0.
     */
    public BannerMessage(String bannerId, String normalImage, String subscribeImage, long onlineTime, long offlineTime, String url, long songId, int ma, int mi, int userType, int opCode, int sort) {
        this.bannerId = bannerId;
        this.normalImage = normalImage;
        this.subscribeImage = subscribeImage;
        this.onlineTime = onlineTime;
        this.offlineTime = offlineTime;
        this.url = url;
        this.songId = songId;
        this.ma = ma;
        this.mi = mi;
        this.userType = userType;
        this.opCode = opCode;
        this.sort = sort;
    }

    public int getMa() {
        return ma;
    }

    public int getMi() {
        return mi;
    }

    public String getNormalImage() {
        return normalImage;
    }

    public long getOfflineTime() {
        return offlineTime;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public int getOpCode() {
        return opCode;
    }

    public long getSongId() {
        return songId;
    }

    public int getSort() {
        return sort;
    }

    public String getSubscribeImage() {
        return subscribeImage;
    }

    public String getUrl() {
        return url;
    }

    public int getUserType() {
        return userType;
    }

}
