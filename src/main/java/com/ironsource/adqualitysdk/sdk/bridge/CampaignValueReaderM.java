/*
 * Returns MintegralAccessor.campaignItem for the CampaignEx passed first when flowCounter starts
 * even. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderM implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 45;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        // flowCounter 2 gives step 47, which is odd and is stored in flowSeed.
        if (step % 2 != 0) {
            return MintegralHooks.MintegralAccessor.campaignItem(campaignEx);
        }
        MintegralHooks.MintegralAccessor.campaignItem(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
