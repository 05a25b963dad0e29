// Stand-in for the Yandex Mobile Ads SDK: an interstitial that keeps its listener and info.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private AdInfo info;
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener interstitialAdEventListener) {
        listener = interstitialAdEventListener;
    }

    public AdInfo getInfo() {
        return info;
    }
}
