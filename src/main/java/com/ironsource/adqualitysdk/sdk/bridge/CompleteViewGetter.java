/*
 * Returns, as a Boolean, RewardInfo.isCompleteView for the RewardInfo passed first when flowSeed
 * starts odd. Otherwise it calls isCompleteView and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class CompleteViewGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        RewardInfo info = (RewardInfo) args.get(0);
        // Parity of the shared counters decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 61;
        int state = MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 29;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        // flowSeed 3 gives step 64 (flowCounter 64) and nextStep 93, which is odd. Then
        // flowCounter becomes 134 % 128 = 6 and flowSeed 99 before the flag is returned.
        if (nextStep % 2 != 0) {
            boolean completeView = info.isCompleteView();
            int lastStep = MintegralHooks.MBridgeAccessor.flowSeed + 41;
            int lastState = MintegralHooks.MBridgeAccessor.flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
            int finalStep = lastState + 93;
            MintegralHooks.MBridgeAccessor.flowSeed = finalStep % 128;
            int finalParity = finalStep % 2;
            return Boolean.valueOf(completeView);
        }
        // Even the rejected path queries the RewardInfo before throwing.
        info.isCompleteView();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
