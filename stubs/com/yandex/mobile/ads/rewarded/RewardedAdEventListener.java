// Stand-in for the Yandex Mobile Ads SDK: rewarded callbacks.
package com.yandex.mobile.ads.rewarded;

public interface RewardedAdEventListener {
}
