/*
 * Relays Google Mobile Ads banner callbacks to an AdImpressionListener, pairing one listener with
 * one GamBannerAd. The anonymous AdListener in adListener is what the banner view registers. Each
 * callback first runs the SDK base behaviour and then calls the matching listener method. On a
 * failed load it also takes the ad's view out of the ad's container before reporting the error
 * code and message.
 */
package app.ads.gam;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import ads.AdImpressionListener;

import adbase.BaseAdListener2;

public final class AdEventForwarder extends BaseAdListener2 {
    public final AdListener adListener = new AdListener() {
        @Override
        public final void onAdClicked() {
            super.onAdClicked();
            AdEventForwarder.this.listener.onAdClicked();
        }

        @Override
        public final void onAdClosed() {
            super.onAdClosed();
            AdEventForwarder.this.listener.onAdClosed();
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);

            // Detach the banner view from its container when the ad fails to load.
            GamBannerAd ad = AdEventForwarder.this.bannerAd;
            // Both fields of the GamBannerAd are checked because either may be null; removing the
            // view undoes the addView done when loading started.
            if (ad.bannerContainer != null && ad.adView != null) {
                ad.bannerContainer.removeView(ad.adView);
            }

            AdEventForwarder.this.listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
        }

        @Override
        public final void onAdImpression() {
            super.onAdImpression();
            AdEventForwarder.this.listener.onAdImpression();
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            AdEventForwarder.this.listener.onAdLoaded();
        }

        @Override
        public final void onAdOpened() {
            super.onAdOpened();
            AdEventForwarder.this.listener.onAdOpened();
        }
    };
    /**
     * Set once in the constructor and used by every callback without a null check, so a null
     * listener makes each callback throw.
     */
    public final AdImpressionListener listener;
    public final GamBannerAd bannerAd;

    public AdEventForwarder(AdImpressionListener adImpressionListener, GamBannerAd gamBannerAd) {
        this.listener = adImpressionListener;
        this.bannerAd = gamBannerAd;
    }
}
