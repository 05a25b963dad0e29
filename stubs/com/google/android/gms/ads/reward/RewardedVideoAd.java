// Stand-in for the Google Mobile Ads SDK (older rewarded video API): the rewarded video ad type.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
}
