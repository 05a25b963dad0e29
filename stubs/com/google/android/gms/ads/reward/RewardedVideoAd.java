// Stand-in for the Google Mobile Ads SDK (older rewarded video API): the rewarded video ad type.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public interface RewardedVideoAd {
    Bundle getAdMetadata();

    RewardedVideoAdListener getRewardedVideoAdListener();
}
