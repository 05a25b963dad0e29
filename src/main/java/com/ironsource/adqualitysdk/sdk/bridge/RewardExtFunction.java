/*
 * Bridge handler that returns the extension map of the RewardVideoAD passed as its first argument,
 * through GdtFunctionTable.getRewardAdExts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

/**
 * Handler returning the extensions of a RewardVideoAD.
 *
 */
public final class RewardExtFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        RewardVideoAD rewardVideoAD = (RewardVideoAD) arguments.get(0);
        int step = GdtFunctionTable.lastSequence + 25;
        GdtFunctionTable.sequence = step % 128;
        // An even step picks '"' and returns the map. From lastSequence 1 the step is 26, so
        // sequence becomes 26, which getRewardAdExts turns into step 75, its odd returning path.
        if ((step % 2 != 0 ? '7' : '\"') == '\"') {
            return GdtFunctionTable.getRewardAdExts(rewardVideoAD);
        }
        GdtFunctionTable.getRewardAdExts(rewardVideoAD);
        throw null;
    }
}
