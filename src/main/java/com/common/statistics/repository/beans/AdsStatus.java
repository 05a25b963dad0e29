/*
 * Holds one ad entry of a sense configuration as Gson maps it from JSON: a platform code with its
 * percent, a type code with its percent, and an ad id.
 */
package com.common.statistics.repository.beans;

import app.ads.crypto.StringDecoder;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdsStatus implements Serializable {
    @SerializedName("name")
    public int name;

    @SerializedName("adid")
    public String adid;

    @SerializedName("namePercent")
    public int namePercent;

    @SerializedName("type")
    public int type;

    @SerializedName("typePercent")
    public int typePercent;

    @Override
    public String toString() {
        // Only here are the int codes turned into names, through PlatformName and PlatformType;
        // the fields themselves stay the raw ints read from JSON.
        return  StringDecoder.decode(6056761912905307016L) + PlatformName.getName(name)   +
                StringDecoder.decode(6056761844185830280L) + namePercent +
                StringDecoder.decode(6056761779761320840L) +PlatformType.getName(type) +
                StringDecoder.decode(6056761745401582472L) + typePercent +
                StringDecoder.decode(6056761680977073032L) + adid + '\'' +
                '}';
    }
}
