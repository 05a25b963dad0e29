/*
 * Returns the store field of a FairBid.AdsConfig passed as the first list element via
 * FairBidMediation.getStore, moving the shared counters before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.FairBid;

import java.util.List;

public final class StoreGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        FairBid.AdsConfig config = (FairBid.AdsConfig) list.get(0);
        int step = FairBidMediation.fairBid + 19;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        String store = FairBidMediation.getStore(config);
        int next = FairBidMediation.fairBid + 47;
        FairBidMediation.branchCounter = next % 128;
        // An even next selects 45 and returns the store; an odd next raises NullPointerException
        // from throw null.
        if ((next % 2 != 0 ? 60 : 45) != 60) {
            return store;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
