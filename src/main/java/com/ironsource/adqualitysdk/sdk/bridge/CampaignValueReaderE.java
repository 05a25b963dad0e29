/*
 * Returns the string MBridgeAccessor.campaignReference yields for the CampaignEx passed first.
 * When flowCounter started odd it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderE implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 35;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        // flowCounter 4 gives step 39 and flowSeed 39. Then flowSeed becomes 4 + 111 = 115, since
        // the counter was not rewritten, and the string is returned.
        if (step % 2 != 0) {
            String result = MintegralHooks.MBridgeAccessor.campaignReference(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowCounter + 111;
            MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
            int parity = nextStep % 2;
            return result;
        }
        MintegralHooks.MBridgeAccessor.campaignReference(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
