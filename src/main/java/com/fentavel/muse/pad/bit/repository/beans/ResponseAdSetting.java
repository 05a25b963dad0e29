/*
 * Five int limits read from JSON into public fields: maxTime, maxClick, maxNLevel, maxBLevel and
 * maxFLevel; a missing key reads as 0.
 */
package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdSetting implements Serializable {
    @SerializedName("maxTime")
    public int maxTime;
    @SerializedName("maxNLevel")
    public int maxNLevel;
    @SerializedName("maxClick")
    public int maxClick;
    @SerializedName("maxBLevel")
    public int maxBLevel;
    @SerializedName("maxFLevel")
    public int maxFLevel;
}
