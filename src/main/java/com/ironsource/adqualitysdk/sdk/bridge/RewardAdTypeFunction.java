/*
 * Bridge handler that returns the reward ad type of the RewardVideoAD passed as its first
 * argument, boxed as an Integer, through GdtFunctionTable.getRewardAdType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

/**
 * Handler returning the reward ad type of a RewardVideoAD.
 *
 */
public final class RewardAdTypeFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        RewardVideoAD rewardVideoAD = (RewardVideoAD) arguments.get(0);
        int step = GdtFunctionTable.sequence + 41;
        GdtFunctionTable.lastSequence = step % 128;
        int parity = step % 2;
        // With sequence 0, lastSequence becomes 41, and getRewardAdType takes its even path (step
        // 110) and returns. lastSequence then ends at (110 + 15) % 128 = 125.
        int rewardAdType = GdtFunctionTable.getRewardAdType(rewardVideoAD);
        int nextStep = GdtFunctionTable.sequence + 15;
        GdtFunctionTable.lastSequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return rewardAdType;
    }
}
