/*
 * Reads the ad HTML string from the CampaignEx given as the first argument and returns it when the
 * shared MBridgeAccessor counters line up. Otherwise it still calls getAdHtml and then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class AdHtmlGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 91;
        int state = MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        int nextStep = state + 25;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        // This is even exactly when flowCounter was even on entry: 4 gives step 95, flowSeed 95,
        // nextStep 120 and flowCounter 120. Then lastStep 129 is odd, so the HTML is returned.
        if (nextStep % 2 == 0) {
            String adHtml = campaignEx.getAdHtml();
            int lastStep = MintegralHooks.MBridgeAccessor.flowCounter + 9;
            MintegralHooks.MBridgeAccessor.flowSeed = lastStep % 128;
            if (lastStep % 2 != 0) {
                return adHtml;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        campaignEx.getAdHtml();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
