// Stand-in for the Google Mobile Ads SDK (older rewarded video API): a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    int getAmount();

    String getType();
}
