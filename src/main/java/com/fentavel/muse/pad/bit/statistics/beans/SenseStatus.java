/*
 * Carries the configuration for one ad placement: its list of AdsStatus entries plus integer
 * switches and limits such as the master open flag, a per-user daily maximum, the user type,
 * spacing and the back-key and close-page percentages. Gson fills fields by their SerializedName
 * keys, so changing a key changes what is read from the data, while renaming a Java field does
 * not. toString joins every field with label strings for logging.
 */
package com.fentavel.muse.pad.bit.statistics.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.ads.crypto.SizeFormatter;

/**
 * 广告定义数据类
 */
public class SenseStatus implements Serializable {

    /**
     * 广告列表
     */
    @SerializedName("ads")
    public List<AdsStatus> ads;
    /**
     * 总开关
     */
    @SerializedName("isOpen")
    public int isOpen;
    /**
     * 用户一天最大次数
     */
    @SerializedName("dayMaxTimes")
    public int dayMaxTimes;
    /**
     * 用户类型
     */
    @SerializedName("userType")
    public int userType;
    /**
     * Stored as an int rather than a boolean, like isOpen, so any reader of this field decides
     * which values mean on.
     */
    @SerializedName("installOpen")
    public int installOpen;


    //间隔时长
    @SerializedName("spacing")
    public int spacing;
    //返回键广告比例
    @SerializedName("backPercent")
    public int backPercent;

    /**
     * Kept exactly as given; no code here interprets the value.
     */
    @SerializedName("reopen")
    public int reopen;

    //关闭页面广告比例
    @SerializedName("closePagePercent")
    public int closePagePercent;


    /**
     * Used by Gson deserialization; every int starts at 0 and ads at null until the data fills
     * them.
     */
    public SenseStatus() {
    }

    /**
     * Keeps the list reference as passed, so later changes to that list show through ads.
     */
    public SenseStatus(List<AdsStatus> ads, int isOpen, int dayMaxTimes, int userType, int installOpen, int spacing, int backPercent, int reopen, int closePagePercent) {
        this.ads = ads;
        this.isOpen = isOpen;
        this.dayMaxTimes = dayMaxTimes;
        this.userType = userType;
        this.installOpen = installOpen;
        this.spacing = spacing;
        this.backPercent = backPercent;
        this.reopen = reopen;
        this.closePagePercent = closePagePercent;
    }

    /**
     * A null ads list prints as the text null through StringBuilder.append rather than throwing.
     */
    @Override
    public String toString() {
        // Every field is appended in order, closePagePercent last before the closing '}'. The ads
        // list prints through each AdsStatus.toString().
        return new StringBuilder().append(SizeFormatter.formatSize(1390772405597075386L)).append(ads)
                .append(SizeFormatter.formatSize(1390772341172565946L)).append(isOpen)
                .append(SizeFormatter.formatSize(1390772281043023802L)).append(dayMaxTimes)
                .append(SizeFormatter.formatSize(1390774407051835322L)).append(userType)
                .append(SizeFormatter.formatSize(1390774355512227770L)).append(installOpen)
                .append(SizeFormatter.formatSize(1390774316857522106L)).append(spacing)
                .append(SizeFormatter.formatSize(1390774261022947258L)).append(backPercent)
                .append(SizeFormatter.formatSize(1390774188008503226L)).append(reopen)
                .append(SizeFormatter.formatSize(1390774162238699450L)).append(closePagePercent).append('}').toString();
    }
}
