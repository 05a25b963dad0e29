/*
 * ResponseDrumPad's shape plus a BannerMessage banners list; either list stays null when its key
 * is absent.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDrumPadMainPad {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("results")
    public List<ResponseSong> results;
    @SerializedName("banners")
    public List<BannerMessage> banners;
}
