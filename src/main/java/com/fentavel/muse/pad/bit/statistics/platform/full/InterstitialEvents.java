package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.ads.crypto.SizeFormatter;

import app.telemetry.StatsReporter;

/**
 * Forwards IronSource interstitial events to the owning FullIronSource and its request callback.
 * Events that reach the callback return early once the wrapper is destroyed.
 */
public final class InterstitialEvents implements InterstitialListener {
    public final FullIronSource ironSource;

    public InterstitialEvents(FullIronSource ironSource) {
        this.ironSource = ironSource;
    }

    //Invoked when the interstitial ad was loaded succesfully.
    @Override
    public final void onInterstitialAdReady() {
        L.log(SizeFormatter.formatSize(1390850659901208506L));
        if (ironSource.destroyed) {
            return;
        }
        L.log(SizeFormatter.formatSize(1390850483807549370L));
        // After the early return above, only a destroyed activity can fail this test. In that case
        // the wrapper is torn down instead of the ad being reported as loaded.
        if (!ironSource.activity.isDestroyed() && !ironSource.destroyed) {
            if (ironSource.request.getAdsCallback() != null) {
                ironSource.request.getAdsCallback().onAdLoadWithAdid(ironSource, null, ironSource.adsStatus, ironSource.senseName, ironSource.adid);
            }
        } else {
            ironSource.onDestroy();
            L.log(SizeFormatter.formatSize(1390850406498138042L));
        }
    }

    //This method is invoked when the loading of the interstitial fails and returns with an error.
    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) {
        L.log(SizeFormatter.formatSize(1390861311420102586L) + error.getErrorMessage());
        if (ironSource.destroyed) {
            return;
        }
        // The wrapper destroys itself first, then hands the same request back to the loader.
        // Loading moves on without this instance, and loader errors are only printed.
        ironSource.onDestroy();
        try {
            ironSource.loader.loadads(ironSource.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //This method is invoked when an interstitial ad window is shown.
    @Override
    public final void onInterstitialAdOpened() {
        L.log(SizeFormatter.formatSize(1390861204045920186L));
    }

    //This method is invoked when an interstitial ad closed and the user goes back to the application screen.
    @Override
    public final void onInterstitialAdClosed() {
        L.log(SizeFormatter.formatSize(1390861032247228346L));
        if (ironSource.destroyed) {
            return;
        }
        if (ironSource.request.getAdsCallback() != null) {
            ironSource.request.getAdsCallback().onAdClose(ironSource, ironSource.adsStatus, ironSource.senseName, ironSource.adid);
        }
    }

    //This method is invoked when the end user clicked on the interstitial ad.
    @Override
    public final void onInterstitialAdClicked() {
        L.log(SizeFormatter.formatSize(1390860461016577978L));
        if (ironSource.destroyed) {
            return;
        }
        // The click is saved to stats before the app callback, so it is recorded even when no
        // callback is set.
        StatsReporter.saveEventDefault(ironSource.activity, ironSource.senseName, SizeFormatter.formatSize(1390860375117232058L), PlatformName.getName(ironSource.adsStatus.name), PlatformType.getName(ironSource.adsStatus.type), ironSource.adid);
        if (ironSource.request.getAdsCallback() != null) {
            ironSource.request.getAdsCallback().onAdClicked(ironSource.adsStatus, ironSource.senseName, ironSource.adid);
        }
    }

    /**
     * Open, show-succeeded and show-failed only log. They neither notify the callback nor trigger
     * a reload.
     */
    @Override
    public final void onInterstitialAdShowSucceeded() {
        L.log(SizeFormatter.formatSize(1390860860448536506L));
    }

    //Invoked when the ad fails to show.
    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
        L.log(SizeFormatter.formatSize(1390860649995139002L));
    }
}
