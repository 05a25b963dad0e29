/*
 * Returns MBridgeAccessor.campaignEntry for the CampaignEx passed first when flowCounter starts
 * even. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderH implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 123;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        // flowCounter 6 gives step 129, which is odd, and flowSeed becomes 129 % 128 = 1.
        if(step % 2 != 0) {
            return MintegralHooks.MBridgeAccessor.campaignEntry(campaignEx);
        }
        MintegralHooks.MBridgeAccessor.campaignEntry(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
