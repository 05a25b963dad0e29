// Stand-in for the BidMachine SDK: base of a network's banner.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

public abstract class UnifiedBannerAd {
    public abstract void load(ContextProvider contextProvider, UnifiedBannerAdCallback callback,
            UnifiedBannerAdRequestParams requestParams, UnifiedMediationParams mediationParams,
            NetworkAdUnit adUnit) throws Throwable;

    public void onDestroy() {
    }
}
