/*
 * Bridge handler that returns the string EmptyConfig.rewardItemToString yields for a
 * PAGRewardItem, writing EmptyConfig.counter from backup both before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.List;

public final class PAGRewardItemResolver implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        PAGRewardItem rewardItem = (PAGRewardItem) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.backup + 53;
        EmptyConfig.counter = step % 128;
        // Backup 0 gives 53, which is odd, so branch is 1 and the string is returned after counter
        // becomes 5. Backup 1 gives 54, so branch is 0 and the division by zero throws
        // ArithmeticException.
        int branch = step % 2 == 0 ? 0 : 1;
        String rewardItemToString = EmptyConfig.rewardItemToString(rewardItem);
        if (branch != 1) {
            try {
                int crash = 33 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = EmptyConfig.backup + 5;
        EmptyConfig.counter = nextStep % 128;
        int i = nextStep % 2;
        return rewardItemToString;
    }
}
