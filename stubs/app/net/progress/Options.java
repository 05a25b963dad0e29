// Stand-in for the BidMachine SDK's banner adapter listener: hands the rendered ad view's load
// result to the banner callback.
package app.net.progress;

import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewListener;
import io.bidmachine.rendering.model.Error;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.utils.BMError;

public class Options implements AdViewListener {
    private final UnifiedBannerAdCallback callback;

    public Options(UnifiedBannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdView adView) {
        callback.onAdLoaded(adView);
    }

    @Override
    public void onAdLoadFailed(AdView adView, Error error) {
        callback.onAdLoadFailed(new BMError(BMError.InternalUnknownError, 0, String.valueOf(error)));
    }
}
