/*
 * Gson row of songId, sort, intervel and a pads string; songId is a boxed Long, so it is null when
 * absent.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

public class ResponseLessionResult {
    @SerializedName("songId")
    public Long songId;
    @SerializedName("sort")
    public int sort;
    @SerializedName("intervel")
    public int intervel;
    @SerializedName("pads")
    public String pads;

}
