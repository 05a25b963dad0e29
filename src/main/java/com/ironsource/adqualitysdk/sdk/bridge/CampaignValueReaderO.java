/*
 * Returns the string MintegralAccessor.campaignRecord reads from the CampaignEx passed first on
 * every call, with no parity branch. The two static counters are only advanced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderO implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // The shared counters only drive the obfuscated control flow.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 51;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        int parity = step % 2;
        String result = MintegralHooks.MintegralAccessor.campaignRecord(campaignEx);
        // Example: flowCounter 100 gives flowSeed 151 % 128 = 23, then flowCounter 92.
        int nextStep = MintegralHooks.MintegralAccessor.flowSeed + 69;
        MintegralHooks.MintegralAccessor.flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }
}
