// Stand-in for the Yandex Mobile Ads SDK: a rewarded ad that keeps its listener and info.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private AdInfo info;
    private RewardedAdEventListener listener;

    public void setAdEventListener(RewardedAdEventListener rewardedAdEventListener) {
        listener = rewardedAdEventListener;
    }

    public AdInfo getInfo() {
        return info;
    }
}
