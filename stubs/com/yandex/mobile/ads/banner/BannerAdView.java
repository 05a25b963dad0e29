// Stand-in for the Yandex Mobile Ads SDK: a banner view that keeps its listener.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private BannerAdEventListener listener;

    public void setBannerAdEventListener(BannerAdEventListener bannerAdEventListener) {
        listener = bannerAdEventListener;
    }
}
