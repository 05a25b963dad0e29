/*
 * Returns, boxed as an Integer, the number MBridgeAccessor.campaignPrimaryNumber reads from the
 * CampaignEx passed first, unless the shared flowSeed parity makes it throw.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIntReaderA implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides whether the trap runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 13;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        boolean z = step % 2 != 0;
        int value = MintegralHooks.MBridgeAccessor.campaignPrimaryNumber(campaignEx);
        // Taken when flowSeed was even on entry, after the read has already run. With flowSeed 5,
        // step is 18, so flowCounter becomes 18 and later 116, and the value is returned.
        if (z) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = MintegralHooks.MBridgeAccessor.flowSeed + 111;
        MintegralHooks.MBridgeAccessor.flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return value;
    }
}
