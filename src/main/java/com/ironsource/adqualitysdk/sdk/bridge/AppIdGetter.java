/*
 * Returns the appId field of a FairBid.AdsConfig given as the first list element, via
 * FairBidMediation.getAppId, while moving the shared counters forward modulo 128; for instance
 * fairBid 1 makes branchCounter 80 before the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

public final class AppIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FairBid.AdsConfig config = (FairBid.AdsConfig) list.get(0);
        int step = FairBidMediation.fairBid + 79;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        String appId = FairBidMediation.getAppId(config);
        int next = FairBidMediation.branchCounter + 93;
        FairBidMediation.fairBid = next % 128;
        int nextParity = next % 2;
        return appId;
    }
}
