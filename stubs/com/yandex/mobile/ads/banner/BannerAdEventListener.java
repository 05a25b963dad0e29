// Stand-in for the Yandex Mobile Ads SDK: banner callbacks.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
