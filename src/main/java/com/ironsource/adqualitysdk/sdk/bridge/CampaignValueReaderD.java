/*
 * Returns MBridgeAccessor.campaignProperty for the CampaignEx passed first when flowSeed was odd
 * on entry. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderD implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 75;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        // Example: flowSeed 5 gives step 80, which is stored in flowCounter, and the value is
        // returned.
        if (step % 2 == 0) {
            return MintegralHooks.MBridgeAccessor.campaignProperty(campaignEx);
        }
        MintegralHooks.MBridgeAccessor.campaignProperty(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
