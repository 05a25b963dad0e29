/*
 * Loads a Vungle banner for one step of an ad waterfall and reports the outcome through the
 * request's callback. load posts loadAd to the UI thread through StatManager. loadAd picks the
 * banner or MREC size from the ads status, reuses the held banner when it can still play, and
 * otherwise builds and loads a new one. A load failure or an empty ad id hands the request back to
 * the loader for the next source, while loads and clicks go to the request's callback. onDestroy
 * finishes and drops the held banner.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.VungleError;

import app.ads.crypto.SizeFormatter;

public class BannerVungle extends BaseBannerUtils {
    /**
     * Kept between loads so a banner that can still play is reported again without a new request;
     * onDestroy sets it to null.
     */
    public BannerAd bannerAd;

    public BannerVungle(Activity activity, String senseName, String adid, AdsStatus adsstatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsstatus, loader, request);
    }

    @Override
    public void load() {
        // Posting keeps the SDK calls on the UI thread; triggerLoad and refresh call loadAd
        // directly instead.
        StatManager.getInstance().postRunOnUiThread(this::loadAd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // finishAd runs before the field is nulled, so the next loadAd builds a fresh BannerAd
        // rather than reusing a finished one.
        if (bannerAd != null) {
            bannerAd.finishAd();
            bannerAd = null;
        }
    }

    private void loadAd() {
        // Without a statistics API the method returns quietly, and the loader is not asked for
        // another source.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }

        // An empty ad id cannot be requested, so the waterfall moves straight to its next source.
        if (TextUtils.isEmpty(adid)) {
            L.log(SizeFormatter.formatSize(1390880823456528314L));
            loader.loadads(request);
            return;
        }

        try {
            if (VungleAds.isInitialized()) {
                BannerAdSize adSize = BannerAdSize.BANNER;
                // isBanner is true only for ads status type 1; every other type, say 2, gets the
                // VUNGLE_MREC size.
                if (isBanner()) {
                    adSize = BannerAdSize.BANNER;
                } else {
                    adSize = BannerAdSize.VUNGLE_MREC;
                }

                // Only clicks, loads and load failures do anything here; the other overrides just
                // run the interface defaults.
                BannerAdListener listener = new BannerAdListener() {
                    @Override
                    public void onAdEnd(@NonNull BaseAd baseAd) {
                        BannerAdListener.super.onAdEnd(baseAd);
                    }

                    @Override
                    public void onAdStart(@NonNull BaseAd baseAd) {
                        BannerAdListener.super.onAdStart(baseAd);
                    }

                    @Override
                    public void onAdEnd(@NonNull BaseAd baseAd, boolean completed, boolean clicked) {
                        BannerAdListener.super.onAdEnd(baseAd, completed, clicked);
                    }

                    @Override
                    public void onImpression(@NonNull BaseAd baseAd) {
                        BannerAdListener.super.onImpression(baseAd);
                    }

                    @Override
                    public void onAdClicked(@NonNull BaseAd baseAd) {
                        BannerAdListener.super.onAdClicked(baseAd);
                        if (request.getAdsCallback() != null) {
                            request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                        }

                    }

                    @Override
                    public void onAdLeftApplication(@NonNull BaseAd baseAd) {
                        BannerAdListener.super.onAdLeftApplication(baseAd);
                    }

                    @Override
                    public void onAdLoaded(@NonNull BaseAd baseAd) {

                        L.log(SizeFormatter.formatSize(1390880852483313108L));
                        if (request.getAdsCallback() != null) {
                            // Passes this wrapper and null as the second argument; the
                            // reused-banner path below reaches this same call.
                            request.getAdsCallback().onAdLoadWithAdid(BannerVungle.this, null, adsStatus, senseName,adid);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
                        L.log(SizeFormatter.formatSize(1390880935283596436L) + adError.getMessage());
                        try {
                            // An exception from the loader is printed so it does not escape the
                            // SDK callback.
                            loader.loadads(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
                        BannerAdListener.super.onAdFailedToPlay(baseAd, adError);
                    }

                    @Override
                    public void creativeId(@NonNull String creativeId) {
                        BannerAdListener.super.creativeId(creativeId);
                    }

                    @Override
                    public void placementId(@NonNull String placementId) {
                        BannerAdListener.super.placementId(placementId);
                    }
                };

                // Reuse the existing banner if it is still playable
                BannerAd existingBanner = bannerAd;
                if (existingBanner != null && existingBanner.canPlayAd()) {
                    // Called directly, so the callback hears of the load synchronously, inside
                    // this loadAd call, with no network request.
                    listener.onAdLoaded(existingBanner);

                } else {
                    // Built with the loader's context rather than the activity, and the field is
                    // replaced before the listener is set on it.
                    bannerAd = new BannerAd(loader.getContext(), adid, adSize);

                    bannerAd.setAdListener(listener);
                    bannerAd.load(null);
                }
            } else {

                // Takes the Vungle app id from the statistics API; this branch only starts
                // initialization and does not load a banner in this call.
                VungleAds.init(loader.getContext(), StatManager.getInstance().getStatisticsApi().getVungleAppId(), new InitializationListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(@NonNull VungleError vungleError) {

                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs loadAd on the caller's thread, skipping the UI-thread post that load does.
     */
    public static void triggerLoad(BannerVungle host) {
        host.loadAd();
    }

    /**
     * The banner's refresh: loads it again, on the caller's thread like triggerLoad.
     */
    public static void refresh(BannerVungle host) {
        host.loadAd();
    }
}
