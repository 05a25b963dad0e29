/*
 * Returns the net payout of the ImpressionData passed first in the list, via
 * FairBidMediation.getNetPayout, autoboxed to Double as the handler result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class NetPayoutGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.fairBid + 93;
        FairBidMediation.branchCounter = step % 128;
        // An even step selects 63 and returns; an odd step still calls getNetPayout, then throws
        // NullPointerException. Example: fairBid 1 gives 94, which is even.
        if ((step % 2 != 0 ? 92 : 63) == 63) {
            double netPayout = FairBidMediation.getNetPayout(data);
            int next = FairBidMediation.branchCounter + 81;
            FairBidMediation.fairBid = next % 128;
            int nextParity = next % 2;
            return netPayout;
        }
        FairBidMediation.getNetPayout(data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
