/*
 * Translates AppLovin MAX interstitial callbacks for one FullMax into the request's AdsCallback,
 * event reporting and the shared loadedAds cache. A successful load caches the wrapper, logs how
 * long the load took and reports the ad ready. A failed load tears the wrapper down and asks the
 * WaterfallAdLoader for the next source. Hiding the ad frees it, reports the close and evicts it
 * from the cache.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

public final class MaxAdEvents implements MaxAdListener {
    public final FullMax max;

    public MaxAdEvents(FullMax max) {
        this.max = max;
    }

    //This callback is invoked when the interstitial is displayed successfully.
    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    //This callback is invoked when an ad is clicked.
    @Override
    public final void onAdClicked(MaxAd ad) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390850883239507898L)).append(ad.toString()).toString());
        // The platform label joins the configured platform name to the mediated network that
        // served the ad, so each click is attributed per network.
        StatsReporter.saveEventDefault(max.loader.getContext(), max.senseName, SizeFormatter.formatSize(1390850805930096570L), new StringBuilder().append(PlatformName.getName(max.adsStatus.name)).append(SizeFormatter.formatSize(1390850814520031162L)).append(ad.getNetworkName()).toString(), PlatformType.getName(max.adsStatus.type), max.adid);
        if (max.request.getAdsCallback() != null) {
            max.request.getAdsCallback().onAdClicked(max.adsStatus, max.senseName, max.adid);
        }
    }

    //This callback is invoked when the interstitial is hidden. The interstitial must be reloaded for the next showing.
    @Override
    public final void onAdHidden(MaxAd ad) {
        L.log(SizeFormatter.formatSize(1390850964843886522L));
        // Freeing and nulling the ad makes FullMax.show do nothing until another load fills
        // interstitialAd.
        if (max.interstitialAd != null) {
            max.interstitialAd.destroy();
            max.interstitialAd = null;
        }
        if (max.request.getAdsCallback() != null) {
            max.request.getAdsCallback().onAdClose(max, max.adsStatus, max.senseName, max.adid);
        }
        // Evicting the cache entry means a later FullMax.onDestroy no longer treats this ad unit
        // as cached.
        FullMax.loadedAds.remove(max.adid);
    }

    //This callback is invoked when the ad could not be retrieved from the ad server.
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390850788750227386L)).append(error.getMessage()).toString());
        // The ad is destroyed directly because FullMax.onDestroy skips destroying while loadedAds
        // still holds an entry for this ad unit.
        if (max.interstitialAd != null) {
            max.interstitialAd.destroy();
            max.interstitialAd = null;
        }
        max.onDestroy();
        try {
            // Asks the waterfall to try its next source with the same request; a failure there is
            // printed and does not reach the SDK callback.
            max.loader.loadads(max.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //This callback is invoked when an ad is failed to display.
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390850720030750650L)).append(error.getMessage()).toString());
    }

    //This callback is invoked when the ad has been loaded.
    @Override
    public final void onAdLoaded(MaxAd ad) {
        L.log(new StringBuilder().append(SizeFormatter.formatSize(1390849599044286394L)).append(ad.toString()).toString());
        max.loadTime = System.currentTimeMillis();
        // From here on FullMax.onDestroy will not destroy this ad, because the entry for its ad
        // unit stays until onAdHidden removes it.
        FullMax.loadedAds.put(max.adid, max);
        StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390849530324809658L), max.senseName, SizeFormatter.formatSize(1390849487375136698L));
        // log the load duration in seconds, bucketed
        long loadTime = (System.currentTimeMillis() - max.loadStartTime) / 1000;
        // loadTime is whole seconds from integer division. For example, 2,500 ms gives 2, which
        // fails the < 1 and < 2 tests and is logged in the < 3 bucket. Anything from 10 s up falls
        // to the last branch.
        if (loadTime < 1) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390849435835529146L), max.senseName, SizeFormatter.formatSize(1390849427245594554L));
        } else if (loadTime < 2) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390849349936183226L), max.senseName, SizeFormatter.formatSize(1390849341346248634L));
        } else if (loadTime < 3) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390849264036837306L), max.senseName, SizeFormatter.formatSize(1390849255446902714L));
        } else if (loadTime < 4) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390851377160746938L), max.senseName, SizeFormatter.formatSize(1390851368570812346L));
        } else if (loadTime < 5) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390851291261401018L), max.senseName, SizeFormatter.formatSize(1390851282671466426L));
        } else if (loadTime < 10) {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390851205362055098L), max.senseName, SizeFormatter.formatSize(1390851196772120506L));
        } else {
            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390851123757676474L), max.senseName, SizeFormatter.formatSize(1390851080808003514L));
        }
        // The ready callback is sent only if the host activity is alive and the wrapper was not
        // destroyed meanwhile. Otherwise onDestroy runs, but because the ad was just cached it
        // keeps the loaded interstitial.
        if (!max.activity.isDestroyed() && !max.destroyed) {
            if (max.request.getAdsCallback() != null) {
                max.request.getAdsCallback().onAdLoadWithAdid(max, null, max.adsStatus, max.senseName, max.adid);
            }
        } else {
            max.onDestroy();
            L.log(SizeFormatter.formatSize(1390851016383494074L));
        }
    }
}
