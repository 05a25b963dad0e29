/*
 * Returns the demand source string of the ImpressionData passed first in the list, via
 * FairBidMediation.getDemandSource.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class DemandSourceGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.branchCounter + 43;
        FairBidMediation.fairBid = step % 128;
        // Only an odd step returns the value; an even step still calls getDemandSource, then
        // throws a NullPointerException.
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            return FairBidMediation.getDemandSource(data);
        }
        FairBidMediation.getDemandSource(data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
