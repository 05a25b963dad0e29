/*
 * Returns the advertiser domain of the ImpressionData passed as the first list element by calling
 * FairBidMediation.getAdvertiserDomain; the counter updates around the call change only shared
 * state, never the returned value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class AdvertiserDomainGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.branchCounter + 89;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        String advertiserDomain = FairBidMediation.getAdvertiserDomain(data);
        int next = FairBidMediation.branchCounter + 125;
        FairBidMediation.fairBid = next % 128;
        int nextParity = next % 2;
        return advertiserDomain;
    }
}
