// Stand-in for the Yandex Mobile Ads SDK: the ad formats.
package com.yandex.mobile.ads.common;

public enum AdType {
}
