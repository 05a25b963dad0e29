/*
 * Returns the banner URL of the CampaignEx passed first after advancing the static MBridgeAccessor
 * counters. When the counters fall on the wrong parity it throws ArithmeticException instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class BannerUrlGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides whether the trap runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 117;
        int state = MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = state + 109;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        // z is true exactly when flowCounter was odd on entry; getBannerUrl still runs before the
        // throw.
        boolean z = nextStep % 2 != 0;
        String invoke = campaignEx.getBannerUrl();
        if (z) {
            try {
                int j = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached with an even starting counter: 0 gives 117, then 226 (flowCounter 98), then
        // flowSeed 101 and flowCounter 196 % 128 = 68 before the URL is returned.
        int lastStep = MintegralHooks.MBridgeAccessor.flowCounter + 3;
        int lastState = MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
        int lastParity = lastStep % 2;
        int finalStep = lastState + 95;
        MintegralHooks.MBridgeAccessor.flowCounter = finalStep % 128;
        int finalParity = finalStep % 2;
        return invoke;
    }
}
