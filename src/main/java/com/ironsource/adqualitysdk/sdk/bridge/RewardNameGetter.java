/*
 * Returns the reward name of the RewardInfo passed first when flowSeed was odd on entry. Otherwise
 * it throws ArithmeticException, after the name has been read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardNameGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        RewardInfo info = (RewardInfo) args.get(0);
        // Parity of the shared counters decides whether the traps run.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 25;
        int state = MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 57;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        boolean z = nextStep % 2 == 0;
        String result = info.getRewardName();
        // z holds when flowSeed was even on entry. flowSeed 1 gives flowCounter 26 and flowSeed
        // 83, so z is false.
        if (z) {
            try {
                int trap = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        int lastStep = counter + 79;
        MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
        int lastParity = lastStep % 2;
        // lastStep and finalStep both add to the same counter, so only finalStep's flowSeed
        // sticks. 26 gives 105 and then 109, which is odd, and the name is returned.
        int finalStep = counter + 83;
        MintegralHooks.MBridgeAccessor.flowSeed = finalStep % 128;
        if (finalStep % 2 == 0) {
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
