/*
 * Returns the click URL of the CampaignEx passed first after rewriting the static MBridgeAccessor
 * counters. When flowSeed was even on entry it throws ArithmeticException instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class ClickUrlGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides whether the trap runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 89;
        int state = MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 77;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        String invoke = campaignEx.getClickURL();
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        // Both steps add to the same flowCounter value, so the flowSeed written from lastStep is
        // replaced by the one from finalStep.
        int lastStep = counter + 65;
        MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
        int lastParity = lastStep % 2;
        int finalStep = counter + 115;
        MintegralHooks.MBridgeAccessor.flowSeed = finalStep % 128;
        // flowSeed 1 gives flowCounter 90 and flowSeed 39, then 155 (27) and 205 (77). Since 205
        // is odd, the URL is returned.
        if (finalStep % 2 == 0) {
            try {
                int j = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return invoke;
    }
}
