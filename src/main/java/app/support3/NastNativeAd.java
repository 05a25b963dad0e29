/*
 * Builds a native ad straight from mediation parameters. load validates NastParams, then copies
 * the title, description, call to action, icon and main image URLs, video URL, video markup and
 * click URL into a NastNativeAdapter. It adds the rating only when one is present and hands the
 * finished ad to the callback at once. Visibility is tracked through BidMachine.
 */
package app.support3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.core.VisibilitySource;
import io.bidmachine.nativead.NativeNetworkAdapter;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAd;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public final class NastNativeAd extends UnifiedNativeAd {

    @Override
    public void load(@NonNull ContextProvider contextProvider,
                     @NonNull UnifiedNativeAdCallback callback,
                     @NonNull UnifiedNativeAdRequestParams requestParams,
                     @NonNull UnifiedMediationParams mediationParams,
                     @NonNull NetworkAdUnit adUnit) throws Throwable {
        NastParams params = new NastParams(mediationParams);
        if (!params.isValid(requestParams, callback)) {
            return;
        }
        callback.setVisibilitySource(VisibilitySource.BidMachine);

        // Chained setters fill the adapter from params, and the last one is passed false for
        // network control of asset loading.
        NativeNetworkAdapter nativeAd = new NastNativeAdapter()
                .setTitle(params.title)
                .setDescription(params.description)
                .setCallToAction(params.callToAction)
                .setIcon(new ImageDataImpl(params.iconUrl))
                .setMainImage(new ImageDataImpl(params.imageUrl))
                .setVideoUrl(params.videoUrl)
                .setVideoAdm(params.videoAdm)
                .setClickUrl(params.clickUrl)
                .setNetworkControlLoadingAssets(false);

        // Rating is optional; null leaves the adapter's rating unset.
        Float rating = params.rating;
        if (rating != null) {
            nativeAd.setRating(rating);
        }
        callback.onAdLoaded(nativeAd);
    }


    public static final class NastNativeAdapter extends NativeNetworkAdapter {

        /**
         * Private, so within the shown code only load in the enclosing class creates instances.
         */
        private NastNativeAdapter() {}

        @Override
        public boolean hasVideo() {
            // Counts as video when either inline video markup or a video URL is non-empty.
            return !TextUtils.isEmpty(getVideoAdm()) || !TextUtils.isEmpty(getVideoUrl());
        }

    }
}
