// Stand-in for the Yandex Mobile Ads SDK: facts about a loaded ad.
package com.yandex.mobile.ads.common;

public class AdInfo {
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }
}
