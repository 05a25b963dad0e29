/*
 * Reads MintegralAccessor.campaignCaption for the CampaignEx passed first and returns it when
 * flowSeed was odd on entry. Otherwise it throws a NullPointerException after the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderL implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowSeed + 117;
        MintegralHooks.MintegralAccessor.flowCounter = step % 128;
        int parity = step % 2;
        String result = MintegralHooks.MintegralAccessor.campaignCaption(campaignEx);
        int nextStep = MintegralHooks.MintegralAccessor.flowSeed + 3;
        MintegralHooks.MintegralAccessor.flowCounter = nextStep % 128;
        // flowSeed is unchanged, so 1 gives flowCounter 118 and then nextStep 4, which is even,
        // and the caption is returned.
        if(nextStep % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
