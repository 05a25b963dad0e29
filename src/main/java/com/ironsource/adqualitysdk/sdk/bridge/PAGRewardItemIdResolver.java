/*
 * Bridge handler that returns the int that EmptyConfig.rewardItemCode gives for a PAGRewardItem,
 * boxed on return, when the second shared step is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PAGRewardItemIdResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        PAGRewardItem rewardItem = (PAGRewardItem) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.backup + 31;
        EmptyConfig.counter = step % 128;
        int i = step % 2;
        int rewardItemCode = EmptyConfig.rewardItemCode(rewardItem);
        int nextStep = EmptyConfig.counter + 33;
        EmptyConfig.backup = nextStep % 128;
        // Backup 0 gives counter 31 and nextStep 64, which is even, so the selected value is 11
        // and the code is returned. Backup 1 gives 32 and 65, which selects 1, so the call throws
        // NullPointerException.
        if ((nextStep % 2 != 0 ? (char) 1 : 11) != 1) {
            return rewardItemCode;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
