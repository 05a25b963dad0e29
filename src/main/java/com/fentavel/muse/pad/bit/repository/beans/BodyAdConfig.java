package com.fentavel.muse.pad.bit.repository.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the house-ad request of one ad id: the product fields, the app's version and package,
 * the buy-user channel and the days since install.
 */
public class BodyAdConfig extends BodyProductId {
    @SerializedName("aver")
    private int aver;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;
    @SerializedName("adid")
    private String adid;

    public BodyAdConfig(long productId, int aver, String cVersionName, int cVersion, String packageName, String channel, long installDays, String adid) {
        super(productId);
        this.aver = aver;
        this.cVersionName = cVersionName;
        this.cVersion = cVersion;
        this.packageName = packageName;
        this.channel = channel;
        this.installDays = installDays;
        this.adid = adid;
    }
}
