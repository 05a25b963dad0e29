/*
 * Bridge handler, registered by YandexAdBridge.getFunctionMap, that returns the AdInfo of the
 * RewardedAd passed as the first argument, read through YandexAdBridge.getRewardedInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.List;

public final class RewardedInfoFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        RewardedAd rewardedAd = (RewardedAd) args.get(0);
        int next = YandexAdBridge.guardState + 7;
        YandexAdBridge.guardCounter = next % 128;
        int parity = next % 2;
        AdInfo info = YandexAdBridge.getRewardedInfo(rewardedAd);
        // getRewardedInfo changes guardState, so after uses the new value; from guardState 1,
        // guardCounter becomes 8, the helper sets guardState to 71, and guardCounter ends at 14.
        int after = YandexAdBridge.guardState + 71;
        YandexAdBridge.guardCounter = after % 128;
        int afterParity = after % 2;
        return info;
    }
}
