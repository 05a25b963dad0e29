/*
 * Describes one ad entry from configuration: a source platform code with its percentage, an ad
 * format code with its percentage, and the ad id, all public fields read by their Gson names.
 * toString builds a readable form by passing the two codes through PlatformName.getName and
 * PlatformType.getName between fixed label strings.
 */
package com.fentavel.muse.pad.bit.statistics.beans;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.ads.crypto.SizeFormatter;

/**
 * 广告定义数据类
 *
 */
public class AdsStatus implements Serializable {

    /**
     * 广告来源名称
     */
    @SerializedName("name")
    public int name;
    /**
     * 广告来源比率
     */
    @SerializedName("namePercent")
    public int namePercent;
    /**
     * 广告类型
     */
    @SerializedName("type")
    public int type;
    /**
     * 广告类型比率
     */
    @SerializedName("typePercent")
    public int typePercent;
    /**
     * 广告ID
     */
    @SerializedName("adid")
    public String adid;

    /**
     * Used for deserialization; every int starts at 0 and adid at null, and 0 prints as the ADMOB
     * and NATIVE entries in toString.
     */
    public AdsStatus() {
    }

    @Override
    public String toString() {
        // Unknown codes still print, because both getName methods return a fallback string for any
        // unlisted code instead of failing.
        return SizeFormatter.formatSize(1390772684769949626L) + PlatformName.getName(name)
                + SizeFormatter.formatSize(1390772616050472890L) + namePercent
                + SizeFormatter.formatSize(1390772543036028858L) + PlatformType.getName(type)
                + SizeFormatter.formatSize(1390772508676290490L) + typePercent
                + SizeFormatter.formatSize(1390772435661846458L) + adid + "'}";
    }

    public AdsStatus(int name, int namePercent, int type, int typePercent, String adid) {
        this.name = name;
        this.namePercent = namePercent;
        this.type = type;
        this.typePercent = typePercent;
        this.adid = adid;
    }
}
