/*
 * Bridge handler that passes a RewardedAd and its RewardedListener to BidConfig.bindRewarded, and
 * returns null when the shared step is odd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.List;

public final class RewardedBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardedAd rewardedAd = (RewardedAd) list.get(0);
        RewardedListener rewardedListener = (RewardedListener) list.get(1);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.backup + 13;
        BidConfig.counter = step % 128;
        // Backup 0 gives 13, which is odd, so branch is 1 and null is returned. Backup 1 gives 14,
        // so branch is 0 and a NullPointerException is thrown after the bind has run.
        int branch = step % 2 != 0 ? 1 : 0;
        BidConfig.bindRewarded(rewardedAd, rewardedListener);
        if (branch == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }
}
