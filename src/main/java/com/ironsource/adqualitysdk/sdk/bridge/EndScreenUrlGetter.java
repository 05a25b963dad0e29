/*
 * Returns the end-screen URL of the CampaignEx passed first when flowSeed was odd on entry.
 * Otherwise it throws ArithmeticException, after the URL has been read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class EndScreenUrlGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides whether the traps run.
        int counter = MintegralHooks.MBridgeAccessor.flowSeed;
        int step = counter + 51;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        // Both steps add to the same seed, so flowCounter keeps only (seed + 107) % 128, which
        // state then reads.
        int nextStep = counter + 107;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        String invoke = campaignEx.getEndScreenUrl();
        int state = MintegralHooks.MBridgeAccessor.flowCounter;
        int lastStep = state + 121;
        MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
        if (lastStep % 2 == 0) {
            try {
                int j = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With flowSeed 1, flowCounter becomes 108 and flowSeed 229 % 128 = 101. Then state is 143
        // and flowSeed 15, both odd, so the URL is returned.
        state += 35;
        MintegralHooks.MBridgeAccessor.flowSeed = state % 128;
        if (state % 2 == 0) {
            try {
                int j = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return invoke;
    }
}
