/*
 * Maps a Constants.AdType, the first list element, to a PlacementType through
 * FairBidMediation.toPlacementType, picking a path by the parity of a shared counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeToPlacementType implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Constants.AdType type = (Constants.AdType) list.get(0);
        int step = FairBidMediation.fairBid + 43;
        FairBidMediation.branchCounter = step % 128;
        // An odd step selects 65 and takes the throwing path below; an even step converts and
        // returns. Example: fairBid 1 gives step 44, which is even, so the converted value is
        // returned unless toPlacementType throws itself.
        if ((step % 2 != 0 ? 65 : 70) != 65) {
            PlacementType placementType = FairBidMediation.toPlacementType(type);
            int next = FairBidMediation.fairBid + 67;
            FairBidMediation.branchCounter = next % 128;
            int nextParity = next % 2;
            return placementType;
        }
        FairBidMediation.toPlacementType(type);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
