// Stand-in for the Yandex Mobile Ads SDK: interstitial callbacks.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
