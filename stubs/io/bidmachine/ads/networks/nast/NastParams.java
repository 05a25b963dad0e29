// Stand-in for the BidMachine SDK: the assets of a native ad read from the mediation parameters; a native ad needs a title.
package io.bidmachine.ads.networks.nast;

import android.text.TextUtils;

import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;
import io.bidmachine.utils.BMError;

/**
 * Reads nine assets by key from mediation parameters; isValid reports a load failure and returns
 * false when title is null or empty.
 */
public class NastParams {
    public final String title;
    public final String description;
    public final String callToAction;
    public final String iconUrl;
    public final String imageUrl;
    public final String videoUrl;
    public final String videoAdm;
    public final String clickUrl;
    public final Float rating;

    public NastParams(UnifiedMediationParams params) {
        title = params.getString("title");
        description = params.getString("description");
        callToAction = params.getString("cta");
        iconUrl = params.getString("icon_url");
        imageUrl = params.getString("image_url");
        videoUrl = params.getString("video_url");
        videoAdm = params.getString("video_adm");
        clickUrl = params.getString("click_url");
        rating = params.getFloat("rating");
    }

    public boolean isValid(UnifiedNativeAdRequestParams requestParams, UnifiedNativeAdCallback callback) {
        if (TextUtils.isEmpty(title)) {
            callback.onAdLoadFailed(new BMError(BMError.InternalUnknownError, 0, "Native ad has no title"));
            return false;
        }
        return true;
    }
}
