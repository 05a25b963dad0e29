/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the type string of the
 * Reward passed as the first argument, read through YandexAdBridge.getRewardType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.rewarded.Reward;

import java.util.List;

public final class RewardTypeFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        Reward reward = (Reward) args.get(0);
        int next = YandexAdBridge.guardCounter + 35;
        YandexAdBridge.guardState = next % 128;
        if (next % 2 != 0) {
            String type = YandexAdBridge.getRewardType(reward);
            // getRewardType writes only guardState, so guardCounter still holds its value from
            // before the call; guardCounter 0 gives next 35 and then leaves guardState at 79.
            int after = YandexAdBridge.guardCounter + 79;
            YandexAdBridge.guardState = after % 128;
            int afterParity = after % 2;
            return type;
        }
        YandexAdBridge.getRewardType(reward);
        throw null;
    }
}
