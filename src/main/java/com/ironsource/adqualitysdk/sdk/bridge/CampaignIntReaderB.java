/*
 * Returns MBridgeAccessor.campaignSecondaryNumber for the CampaignEx passed first when flowCounter
 * starts even. Otherwise it calls the accessor anyway and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIntReaderB implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowCounter + 55;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        // With flowCounter 8, step is 63 (odd). nextStep reuses the unchanged counter and is 73,
        // so the value is returned with flowSeed 73. A start of 9 gives 64 and the throw path.
        if (step % 2 != 0) {
            int value = MintegralHooks.MBridgeAccessor.campaignSecondaryNumber(campaignEx);
            int nextStep = MintegralHooks.MBridgeAccessor.flowCounter + 65;
            MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        MintegralHooks.MBridgeAccessor.campaignSecondaryNumber(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
