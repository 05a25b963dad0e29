// Stand-in for the Yandex Mobile Ads SDK: video callbacks.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
}
