// Stand-in for the BidMachine SDK: base of a network's native ad.
package io.bidmachine.unified;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

public abstract class UnifiedNativeAd {
    public abstract void load(ContextProvider contextProvider, UnifiedNativeAdCallback callback,
            UnifiedNativeAdRequestParams requestParams, UnifiedMediationParams mediationParams,
            NetworkAdUnit adUnit) throws Throwable;

    public void onDestroy() {
    }
}
