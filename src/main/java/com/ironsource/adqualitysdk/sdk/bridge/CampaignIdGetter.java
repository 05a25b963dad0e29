/*
 * Fetches the campaign id of an ImpressionData (the first list element) through
 * FairBidMediation.getCampaignId, choosing between returning and throwing by the parity of the
 * shared counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class CampaignIdGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        ImpressionData data = (ImpressionData) list.get(0);
        int step = FairBidMediation.branchCounter + 103;
        FairBidMediation.fairBid = step % 128;
        // Only an odd step can return, and then only if next is odd too; the other paths call
        // getCampaignId and raise NullPointerException. Example: branchCounter 0 gives step 103,
        // getCampaignId returns and leaves branchCounter 126, and next 199 is odd, so the id comes
        // back.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            String campaignId = FairBidMediation.getCampaignId(data);
            int next = FairBidMediation.branchCounter + 73;
            FairBidMediation.fairBid = next % 128;
            if ((next % 2 == 0 ? 24 : 59) != 24) {
                return campaignId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        FairBidMediation.getCampaignId(data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
