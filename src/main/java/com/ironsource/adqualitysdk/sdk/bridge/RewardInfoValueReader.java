/*
 * Returns MBridgeAccessor.rewardDetail for the RewardInfo passed first when flowCounter starts
 * even. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoValueReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        RewardInfo info = (RewardInfo) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 125;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        // flowCounter 1 gives step 126, which is even, so the detail is read and the
        // NullPointerException follows.
        if(step % 2 != 0) {
            return MintegralHooks.MBridgeAccessor.rewardDetail(info);
        }
        MintegralHooks.MBridgeAccessor.rewardDetail(info);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
