/*
 * Returns MBridgeAccessor.campaignAttribute for the CampaignEx passed first when flowSeed starts
 * odd. Otherwise it calls the accessor and throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignValueReaderF implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        CampaignEx campaignEx = (CampaignEx) list.get(0);
        // Parity of the shared counter decides which path runs.
        int step = MintegralHooks.MBridgeAccessor.flowSeed + 99;
        MintegralHooks.MBridgeAccessor.flowCounter = step % 128;
        // flowSeed 1 gives step 100, which is written to flowCounter, and the even result selects
        // the returning branch.
        if(step % 2 == 0) {
            return MintegralHooks.MBridgeAccessor.campaignAttribute(campaignEx);
        }
        MintegralHooks.MBridgeAccessor.campaignAttribute(campaignEx);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
