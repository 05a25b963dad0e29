// Stand-in for the Yandex Mobile Ads SDK: an ad request.
package com.yandex.mobile.ads.common;

public class AdRequest {
}
