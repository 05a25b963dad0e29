/*
 * Reacts to AppLovin MAX native callbacks for one NativeMax, writing the loaded ad and view back
 * into it and reporting events. A click logs an event with the mediated network name and layout
 * type, then forwards to the request's AdsCallback. A failed load clears the cache entry and the
 * held ad, destroys the instance, then asks the WaterfallAdLoader to go on with the same request.
 * A successful load reports its duration, swaps in the new ad and caches the instance. It then
 * tears down if the activity or instance is gone, hands the view to the callback if an ad arrived,
 * or else moves to the next load.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.util.Pair;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fentavel.muse.pad.bit.statistics.api.AdsCallback;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class NativeMaxAdListener extends MaxNativeAdListener {
    /**
     * The instance whose fields every callback here reads and updates; fixed in the constructor.
     */
    public final NativeMax nativeMax;

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdClicked(MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        L.log(SizeFormatter.formatSize(1390870257836980154L));
        // The event label joins the platform name with the network that served the ad, and the
        // platform type with layoutType.
        StatsReporter.saveEventDefault(nativeMax.loader.getContext(), nativeMax.senseName, SizeFormatter.formatSize(1390870184822536122L), PlatformName.getName(nativeMax.adsStatus.name) + SizeFormatter.formatSize(1390870193412470714L) + maxAd.getNetworkName(), PlatformType.getName(nativeMax.adsStatus.type) + SizeFormatter.formatSize(1390870167642666938L) + nativeMax.layoutType, nativeMax.adid);
        // The callback is optional, so a click with none set is only logged and reported.
        if (nativeMax.request.getAdsCallback() != null) {
            nativeMax.request.getAdsCallback().onAdClicked(nativeMax.adsStatus, nativeMax.senseName, nativeMax.adid);
        }
    }


    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
        super.onNativeAdLoadFailed(adUnitId, maxError);
        L.log(String.format(SizeFormatter.formatSize(1390870365211162554L), adUnitId, maxError.getMessage()));
        // Removing the entry first means the onDestroy call below passes its cache check and does
        // destroy the loader.
        NativeMax.adCache.remove(nativeMax.adid);
        MaxNativeAdLoader maxNativeAdLoader = nativeMax.nativeAdLoader;
        if (maxNativeAdLoader != null) {
            MaxAd maxAd = nativeMax.nativeAd;
            if (maxAd != null) {
                maxNativeAdLoader.destroy(maxAd);
                // Nulled so that onDestroy does not destroy the same ad a second time.
                nativeMax.nativeAd = null;
            }
        }
        nativeMax.onDestroy();
        try {
            // Continues the waterfall with the same request; any exception is printed, not
            // rethrown, so the callback returns normally.
            nativeMax.loader.loadads(nativeMax.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.applovin.mediation.nativeAds.MaxNativeAdListener
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        super.onNativeAdLoaded(maxNativeAdView, maxAd);
        L.log(SizeFormatter.formatSize(1390869055246137274L));
        // Report how many seconds the load took, in buckets
        long currentTimeMillis = (System.currentTimeMillis() - nativeMax.loadStartTime) / 1000;
        // Whole seconds, truncated: 2,700 ms gives 2 and lands in the under-3 branch. Buckets are
        // one second wide up to 5, then 5 to 9, then 10 or more.
        if (currentTimeMillis < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390871189844883386L), nativeMax.senseName, SizeFormatter.formatSize(1390871146895210426L));
        } else if (currentTimeMillis < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390871078175733690L), nativeMax.senseName, SizeFormatter.formatSize(1390871069585799098L));
        } else if (currentTimeMillis < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390871000866322362L), nativeMax.senseName, SizeFormatter.formatSize(1390870957916649402L));
        } else if (currentTimeMillis < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390870889197172666L), nativeMax.senseName, SizeFormatter.formatSize(1390870880607238074L));
        } else if (currentTimeMillis < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390870811887761338L), nativeMax.senseName, SizeFormatter.formatSize(1390870768938088378L));
        } else if (currentTimeMillis < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390870700218611642L), nativeMax.senseName, SizeFormatter.formatSize(1390870691628677050L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390870627204167610L), nativeMax.senseName, SizeFormatter.formatSize(1390870584254494650L));
        }
        // A second log line is written on every load, whatever the duration.
        StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390870494060181434L), nativeMax.senseName, SizeFormatter.formatSize(1390870485470246842L));
        // An ad kept from an earlier load on this instance is destroyed before the new one
        // replaces it.
        MaxAd previousAd = nativeMax.nativeAd;
        if (previousAd != null) {
            nativeMax.nativeAdLoader.destroy(previousAd);
        }
        // loadTime comes from BaseNativeUtils and is stamped on each successful load.
        nativeMax.loadTime = System.currentTimeMillis();
        nativeMax.maxNativeAdView = maxNativeAdView;
        if (maxAd != null) {
            nativeMax.nativeAd = maxAd;
            // The view's tag carries the loader and the ad as a Pair, so whoever holds the view
            // can reach both.
            maxNativeAdView.setTag(new Pair(nativeMax.nativeAdLoader, nativeMax.nativeAd));
        }
        // The instance is cached before the destroyed check, so the onDestroy call below finds the
        // entry and leaves the loader and ad alive.
        NativeMax.adCache.put(nativeMax.adid, nativeMax);
        // Once the activity or this instance is destroyed, the callback is not told about the
        // load.
        if (nativeMax.activity.isDestroyed() || nativeMax.destroyed) {
            nativeMax.onDestroy();
            L.log(SizeFormatter.formatSize(1390870408160835514L));
        } else if (maxAd != null) {
            if (nativeMax.request.getAdsCallback() != null) {
                AdsCallback adsCallback = nativeMax.request.getAdsCallback();
                adsCallback.onAdLoadWithAdid(nativeMax, maxNativeAdView, nativeMax.adsStatus, nativeMax.request.getSenseName(), nativeMax.adid);
            }
        } else {
            try {
                nativeMax.loader.loadads(nativeMax.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public NativeMaxAdListener(NativeMax nativeMax) {
        this.nativeMax = nativeMax;
    }
}
