/*
 * Reads a string via MintegralAccessor.campaignText from the CampaignEx passed first. It returns
 * the string when flowCounter was even on entry, and otherwise throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderK implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 53;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        int parity = step % 2;
        String result = MintegralHooks.MintegralAccessor.campaignText(campaignEx);
        int nextStep = MintegralHooks.MintegralAccessor.flowCounter + 35;
        MintegralHooks.MintegralAccessor.flowSeed = nextStep % 128;
        // The counter is unchanged, so 10 gives flowSeed 63 and then 45, which is odd, and the
        // text is returned.
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
