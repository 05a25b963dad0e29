/*
 * Returns the int MintegralAccessor.campaignFlag reads from the CampaignEx passed first. On the
 * other parity it calls the accessor and then throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIntReaderD implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 51;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        // Holds when flowCounter was even on entry: 20 gives step 71 and flowSeed 71, then
        // nextStep 102 is stored in flowCounter before the boxed value is returned.
        if(step % 2 != 0) {
            int value = MintegralHooks.MintegralAccessor.campaignFlag(campaignEx);
            int nextStep = MintegralHooks.MintegralAccessor.flowSeed + 31;
            MintegralHooks.MintegralAccessor.flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return Integer.valueOf(value);
        }
        MintegralHooks.MintegralAccessor.campaignFlag(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
