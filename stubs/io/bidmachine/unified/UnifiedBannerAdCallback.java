// Stand-in for the BidMachine SDK: what a network's banner reports to the SDK.
package io.bidmachine.unified;

import android.view.View;

public interface UnifiedBannerAdCallback extends UnifiedAdCallback {
    void onAdLoaded(View adView);
}
