/*
 * Registers a RewardedListener, taken as the first list element, through
 * FairBidMediation.setRewardedListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

public final class RewardedListenerSetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardedListener listener = (RewardedListener) list.get(0);
        int step = FairBidMediation.branchCounter + 5;
        FairBidMediation.fairBid = step % 128;
        int parity = step % 2;
        FairBidMediation.setRewardedListener(listener);
        int next = FairBidMediation.branchCounter + 17;
        FairBidMediation.fairBid = next % 128;
        // The listener is already registered here; an odd next returns null, and an even next
        // throws NullPointerException via throw null.
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
