// Stand-in for the BidMachine SDK's banner adapter parameters: the rendering engine's ad
// parameters, read from the mediation parameters; a banner needs its creative.
package app.net.progress;

import android.text.TextUtils;

import io.bidmachine.rendering.model.AdParams;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.utils.BMError;

public class BannerAdParams {
    public final AdParams adParams = new AdParams();
    private final String creative;

    public BannerAdParams(UnifiedMediationParams params) {
        creative = params.getString("creative");
    }

    public boolean isValid(UnifiedBannerAdCallback callback) {
        if (TextUtils.isEmpty(creative)) {
            callback.onAdLoadFailed(new BMError(BMError.InternalUnknownError, 0, "Banner has no creative"));
            return false;
        }
        return true;
    }
}
