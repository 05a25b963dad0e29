// Stand-in for the Yandex Mobile Ads SDK: a reward.
package com.yandex.mobile.ads.rewarded;

public interface Reward {
    int getAmount();

    String getType();
}
