/*
 * Returns the string MBridgeAccessor.campaignDetail reads from the CampaignEx passed first. When
 * the shared counter has the wrong parity it calls the accessor and then throws a
 * NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderA implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 65;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        // True when flowCounter was even on entry: 0 gives step 65 and flowSeed 65, then 103 is
        // written to flowSeed before returning.
        if (step % 2 != 0) {
            String result = MintegralHooks.MBridgeAccessor.campaignDetail(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowCounter + 103;
            MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
            int parity = nextStep % 2;
            return result;
        }
        MintegralHooks.MBridgeAccessor.campaignDetail(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
