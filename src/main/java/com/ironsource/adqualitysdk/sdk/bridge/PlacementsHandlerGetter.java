/*
 * Returns the PlacementsHandler of the MediationManager passed as the first list element via
 * FairBidMediation.getPlacementsHandler; the handler itself has no branch, so apart from the cast,
 * whether a value comes back depends on the delegate, which returns when fairBid is odd at its
 * entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.List;

public final class PlacementsHandlerGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MediationManager manager = (MediationManager) list.get(0);
        int step = FairBidMediation.branchCounter + 11;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        PlacementsHandler handler = FairBidMediation.getPlacementsHandler(manager);
        int next = FairBidMediation.branchCounter + 29;
        FairBidMediation.fairBid = next % 128;
        int nextParity = next % 2;
        return handler;
    }
}
