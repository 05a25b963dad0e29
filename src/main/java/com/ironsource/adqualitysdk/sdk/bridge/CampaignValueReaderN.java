/*
 * Returns MintegralAccessor.campaignElement for the CampaignEx passed first when flowSeed starts
 * odd. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderN implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowSeed + 49;
        MintegralHooks.MintegralAccessor.flowCounter = step % 128;
        // flowSeed 15 gives step 64, which is even and is stored in flowCounter.
        if (step % 2 == 0) {
            return MintegralHooks.MintegralAccessor.campaignElement(campaignEx);
        }
        MintegralHooks.MintegralAccessor.campaignElement(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
