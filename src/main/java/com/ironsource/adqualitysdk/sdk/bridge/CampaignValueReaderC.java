/*
 * Returns the string MBridgeAccessor.campaignLabel reads from the CampaignEx passed first when
 * flowSeed starts odd. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderC implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 91;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        // flowSeed 1 gives step 92, which is even, so flowCounter becomes 92 and flowSeed becomes
        // (92 + 47) % 128 = 11 before the label is returned.
        if(step % 2 == 0) {
            String result = MintegralHooks.MBridgeAccessor.campaignLabel(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowCounter + 47;
            MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
            int parity = nextStep % 2;
            return result;
        }
        MintegralHooks.MBridgeAccessor.campaignLabel(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
