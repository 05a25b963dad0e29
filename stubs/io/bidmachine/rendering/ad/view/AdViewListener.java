// Stand-in for the BidMachine SDK: told how an ad view's load ended.
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.Error;

public interface AdViewListener {
    void onAdLoaded(AdView adView);

    void onAdLoadFailed(AdView adView, Error error);
}
