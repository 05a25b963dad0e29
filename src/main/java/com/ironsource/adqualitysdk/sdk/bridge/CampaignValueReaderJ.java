/*
 * Returns MintegralAccessor.campaignField for the CampaignEx passed first when flowCounter starts
 * even. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderJ implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 3;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        // flowCounter 0 gives step 3, which is odd, and flowSeed 3.
        if (step % 2 != 0) {
            return MintegralHooks.MintegralAccessor.campaignField(campaignEx);
        }
        MintegralHooks.MintegralAccessor.campaignField(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
