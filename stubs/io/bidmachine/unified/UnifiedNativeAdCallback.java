// Stand-in for the BidMachine SDK: what a network's native ad reports to the SDK.
package io.bidmachine.unified;

import io.bidmachine.nativead.NativeNetworkAdapter;

public interface UnifiedNativeAdCallback extends UnifiedAdCallback {
    void onAdLoaded(NativeNetworkAdapter nativeAd);
}
