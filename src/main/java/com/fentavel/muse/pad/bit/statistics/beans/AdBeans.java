/*
 * Holds one loaded ad object together with its ad id, the AdsStatus entry it came from and the
 * time it was cached. It also decides whether that cached ad may still be used. The constructor
 * stamps the cache time and isAvailable compares it with the current clock, so setAdCacheTime can
 * reset or backdate how fresh the ad looks.
 */
package com.fentavel.muse.pad.bit.statistics.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 广告定义数据类
 *
 */
@Deprecated
public class AdBeans implements Serializable {


    //广告对象(传过来的时候强转)
    @SerializedName("adObject")
    private Object adObject;
    //广告ID
    @SerializedName("adid")
    private String adid;
    //本广告属于广告id的哪个广告
    @SerializedName("adsStatus")
    private AdsStatus adsStatus;
    //广告缓存时间
    @SerializedName("adCacheTime")
    private long adCacheTime;

    /**
     * The cache time is taken here, so the 30-minute window starts when the wrapper is built, not
     * when the ad object was loaded.
     */
    public AdBeans(Object adObject, String adid, AdsStatus adsStatus) {
        this.adObject = adObject;
        this.adid = adid;
        this.adsStatus = adsStatus;
        adCacheTime = System.currentTimeMillis();
    }

    public long getAdCacheTime() {
        return adCacheTime;
    }

    public Object getAdObject() {
        return adObject;
    }

    public String getAdid() {
        return adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    /**
     * Returns false when adid is null or empty or adsStatus is null; otherwise it is true only
     * while fewer than 1,800,000 ms have passed, e.g. cached at 0 and checked at 1,799,999 gives
     * true, at 1,800,000 false; a clock set back makes the difference negative and keeps the ad
     * available.
     */
    public boolean isAvailable() {
        // 缓存 30 分钟内有效
        return !TextUtils.isEmpty(adid)
                && (adsStatus != null) && System.currentTimeMillis() - adCacheTime < TimeUnit.MINUTES.toMillis(30);
    }

    public void setAdCacheTime(long adCacheTime) {
        this.adCacheTime = adCacheTime;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdsStatus(AdsStatus adsStatus) {
        this.adsStatus = adsStatus;
    }



}
