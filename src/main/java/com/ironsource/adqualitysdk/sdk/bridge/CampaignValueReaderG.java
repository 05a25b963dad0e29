/*
 * Returns the string MBridgeAccessor.campaignSummary reads from the CampaignEx passed first when
 * flowCounter starts even. With an odd start it calls the accessor and throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderG implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counters decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 119;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        if (step % 2 != 0) {
            String invoke = MintegralHooks.MBridgeAccessor.campaignSummary(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowSeed + 49;
            MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
            // Example: flowCounter 2 gives step 121 and flowSeed 121, then nextStep 170 is stored
            // as flowCounter 42. Since 170 is even there is no ArithmeticException, and the
            // summary is returned.
            if (nextStep % 2 != 0) {
                try {
                    int j = 24 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return invoke;
        }
        MintegralHooks.MBridgeAccessor.campaignSummary(campaignEx);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
