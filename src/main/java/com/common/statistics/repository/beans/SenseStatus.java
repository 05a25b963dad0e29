/*
 * Gson-mapped configuration for one sense that groups a list of AdsStatus entries with int
 * switches, limits and percentages; toString joins every field, and the list prints through each
 * entry's own AdsStatus.toString.
 */
package com.common.statistics.repository.beans;

import app.ads.crypto.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SenseStatus implements Serializable {


    /**
     * No initializer, so the list stays null when the JSON has no ads key; readers must check for
     * null before iterating.
     */
    @SerializedName("ads")
    public  List<AdsStatus> ads;

    /**
     * The int fields default to 0 when their key is absent from the JSON, so a missing value reads
     * the same as a stored 0.
     */
    @SerializedName("isOpen")
    public int isOpen;

    @SerializedName("dayMaxTimes")
    public int dayMaxTimes;

    @SerializedName("userType")
    public int userType;

    @SerializedName("installOpen")
    public  int installOpen;

    @SerializedName("spacing")
    public int spacing;

    @SerializedName("backPercent")
    public  int backPercent;

    @SerializedName("reopen")
    public int reopen;

    @SerializedName("closePagePercent")
    public int closePagePercent;

    @Override
    public String toString() {
        return  StringDecoder.decode(6056761642322367368L) + ads +
                StringDecoder.decode(6056761569307923336L) + isOpen +
                StringDecoder.decode(6056761526358250376L) + dayMaxTimes +
                StringDecoder.decode(6056761461933740936L) + userType +
                StringDecoder.decode(6056761410394133384L) + installOpen +
                StringDecoder.decode(6056761345969623944L) + spacing +
                StringDecoder.decode(6056761298724983688L) + backPercent +
                StringDecoder.decode(6056761234300474248L) + reopen +
                StringDecoder.decode(6056761191350801288L) + closePagePercent +
                '}';
    }
}
