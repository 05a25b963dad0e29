/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the amount of the
 * Reward in the first argument, boxed to Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class RewardAmountFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        Reward reward = (Reward) args.get(0);
        // With guardCounter 0, next is 75, which is odd, so the amount is returned.
        int next = YandexAdBridge.guardCounter + 75;
        YandexAdBridge.guardState = next % 128;
        if (next % 2 != 0) {
            return YandexAdBridge.getRewardAmount(reward);
        }
        YandexAdBridge.getRewardAmount(reward);
        throw null;
    }
}
