/*
 * Returns the name of the Placement passed first in the list, delegating to
 * FairBidMediation.getPlacementName and updating the shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.List;

public final class PlacementNameGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Placement placement = (Placement) list.get(0);
        int step = FairBidMediation.branchCounter + 31;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        String name = FairBidMediation.getPlacementName(placement);
        int next = FairBidMediation.branchCounter + 7;
        FairBidMediation.fairBid = next % 128;
        // An odd next selects 37 and returns the name; an even next raises NullPointerException
        // via throw null.
        if ((next % 2 == 0 ? 74 : 37) == 37) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
