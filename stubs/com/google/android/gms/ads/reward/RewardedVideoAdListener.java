// Stand-in for the Google Mobile Ads SDK (older rewarded video API): the listener type of a
// rewarded video ad.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
}
