// Stand-in for the Smaato SDK: the rewarded video presenter; its internal callback has nothing to do.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.RewardedAdPresenter;

public class RewardedVideoAdPresenter {
    public static void OooOO0o(RewardedVideoAdPresenter presenter, RewardedAdPresenter.Listener listener) {
    }
}
