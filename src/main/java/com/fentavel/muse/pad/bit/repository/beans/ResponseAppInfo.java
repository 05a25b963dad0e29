/*
 * Nests ResponseAdCheck and ResponseAdSetting beside a currentTime long, all decoded together by
 * Gson.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAppInfo implements Serializable {

    @SerializedName("invalidAdCheck")
    public ResponseAdCheck invalidAdCheck;
    @SerializedName("developmentAdSetting")
    public ResponseAdSetting developmentAdSetting;
    @SerializedName("currentTime")
    public long currentTime;
    /**
     * The flag is read from the JSON key BLlist; the field name has no effect on which key Gson
     * reads.
     */
    @SerializedName("BLlist")
    public boolean isWhiteList;

}
