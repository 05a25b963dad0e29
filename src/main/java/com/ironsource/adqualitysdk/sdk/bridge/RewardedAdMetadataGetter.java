/*
 * Returns the ad metadata of the RewardedVideoAd passed as the first call argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.List;

public final class RewardedAdMetadataGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        // Sets stateA to (stateB + 115) mod 128. For example, 20 gives 135, which is stored as 7.
        int i = GoogleAdsBridge.stateB + 115;
        GoogleAdsBridge.stateA = i % 128;
        return ArgsBase.getArg(list, 0, RewardedVideoAd.class).getAdMetadata();
    }
}
