/*
 * Returns the PlacementType recorded in the ImpressionData passed as the first list element, via
 * FairBidMediation.getPlacementType.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

import java.util.List;

public final class PlacementTypeGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.fairBid + 113;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        PlacementType type = FairBidMediation.getPlacementType(data);
        int next = FairBidMediation.fairBid + 61;
        FairBidMediation.branchCounter = next % 128;
        // next is taken from fairBid after getPlacementType has updated it; an even next selects
        // 71 and returns, and an odd next throws NullPointerException.
        if ((next % 2 != 0 ? 21 : 71) == 71) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
