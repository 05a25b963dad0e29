/*
 * Converts an ad-type name, taken from the first list element, into a Constants.AdType through
 * FairBidMediation.getAdTypeByName, advancing FairBidMediation's two shared counters before and
 * after the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

public final class AdTypeParser implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        String name = (String) list.get(0);
        int step = FairBidMediation.branchCounter + 55;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        Constants.AdType type = FairBidMediation.getAdTypeByName(name);
        int next = FairBidMediation.fairBid + 93;
        FairBidMediation.branchCounter = next % 128;
        // An even next returns the type, which may be null for an unknown name; an odd next ends
        // in a NullPointerException from throw null.
        if ((next % 2 != 0 ? 73 : 94) == 94) {
            return type;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
