/*
 * Returns the variant id of the ImpressionData passed first in the list via
 * FairBidMediation.getVariantId; this handler adds no branch, so it returns whenever the delegate
 * does, which is when the delegate's own step is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class VariantIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.fairBid + 113;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        String variantId = FairBidMediation.getVariantId(data);
        int next = FairBidMediation.fairBid + 109;
        FairBidMediation.branchCounter = next % 128;
        int nextParity = next % 2;
        return variantId;
    }
}
