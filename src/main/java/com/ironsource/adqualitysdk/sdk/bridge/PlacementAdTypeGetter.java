/*
 * Returns the Constants.AdType of the Placement passed as the first list element via
 * FairBidMediation.getPlacementAdType; this handler adds no branch of its own, so any exception
 * comes from the cast or the delegate.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementAdTypeGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Placement placement = (Placement) list.get(0);
        int step = FairBidMediation.fairBid + 77;
        FairBidMediation.branchCounter = step % 128;
        int parity = step % 2;
        Constants.AdType type = FairBidMediation.getPlacementAdType(placement);
        int next = FairBidMediation.fairBid + 31;
        FairBidMediation.branchCounter = next % 128;
        int nextParity = next % 2;
        return type;
    }
}
