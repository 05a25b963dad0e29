/*
 * Returns an ImpressionData's creative id via FairBidMediation.getCreativeId, taking the
 * ImpressionData from the first list element and advancing the shared counters before and after.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class CreativeIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.branchCounter + 53;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        String creativeId = FairBidMediation.getCreativeId(data);
        int next = FairBidMediation.fairBid + 47;
        FairBidMediation.branchCounter = next % 128;
        // An odd next yields 0, enters the division by zero and rethrows its ArithmeticException;
        // an even next falls through to the return.
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 82 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return creativeId;
    }
}
