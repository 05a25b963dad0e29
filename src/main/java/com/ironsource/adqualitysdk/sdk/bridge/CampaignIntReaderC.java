/*
 * Reads an int from the CampaignEx passed first via MintegralAccessor.campaignIntValue and returns
 * it boxed, provided flowCounter was even on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIntReaderC implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MintegralAccessor.flowCounter + 29;
        MintegralHooks.MintegralAccessor.flowSeed = step % 128;
        int parity = step % 2;
        int value = MintegralHooks.MintegralAccessor.campaignIntValue(campaignEx);
        int nextStep = MintegralHooks.MintegralAccessor.flowCounter + 105;
        MintegralHooks.MintegralAccessor.flowSeed = nextStep % 128;
        // flowCounter is not written before this point, so 12 gives flowSeed 41 and then nextStep
        // 117, which is odd, and the value is returned. An odd counter reaches the
        // NullPointerException.
        if (nextStep % 2 != 0) {
            return Integer.valueOf(value);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
