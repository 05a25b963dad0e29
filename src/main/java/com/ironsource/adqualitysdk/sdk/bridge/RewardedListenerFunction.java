/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that sets the
 * RewardedAdEventListener from the second argument on the RewardedAd from the first through
 * YandexAdBridge.setRewardedListener, and yields null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.List;

public final class RewardedListenerFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        RewardedAd rewardedAd = (RewardedAd) args.get(0);
        RewardedAdEventListener listener = (RewardedAdEventListener) args.get(1);
        // With guardCounter 0, next is 101, which is odd, so guardState becomes 101 and null is
        // returned after the listener is set.
        int next = YandexAdBridge.guardCounter + 101;
        YandexAdBridge.guardState = next % 128;
        boolean odd = next % 2 != 0;
        YandexAdBridge.setRewardedListener(rewardedAd, listener);
        if (odd) {
            return null;
        }
        throw null;
    }
}
