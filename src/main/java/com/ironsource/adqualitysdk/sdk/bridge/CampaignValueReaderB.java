/*
 * Returns MBridgeAccessor.campaignDescriptor for the CampaignEx passed first, unless flowSeed was
 * even on entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderB implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CampaignEx campaignEx = (CampaignEx) args.get(0);
        // Parity of the shared counter decides whether the trap runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 109;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        boolean z = step % 2 != 0;
        String result = MintegralHooks.MBridgeAccessor.campaignDescriptor(campaignEx);
        // The read has already run by this point. With flowSeed 3, step is 112, flowCounter is 112
        // and z is false, so the string is returned. An even seed throws ArithmeticException here.
        if(z) {
            try {
                int trap = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
