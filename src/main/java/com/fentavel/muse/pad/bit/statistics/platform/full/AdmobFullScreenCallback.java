/*
 * Routes the AdMob full-screen ad lifecycle back into the waterfall through the adapter reached as
 * admob.admob, a FullAdmob. A click or a dismissal clears the adapter's interstitialAd and
 * forwards the event to the request's AdsCallback, when one is set. A failed show only clears the
 * ad.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.api.AdsCallback;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformName;
import com.fentavel.muse.pad.bit.statistics.constant.PlatformType;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.crypto.SizeFormatter;

import app.telemetry.AdFrequencyPolicy;
import app.telemetry.StatsReporter;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    /**
     * Holder through which every callback reaches the FullAdmob adapter and its request, status
     * and ids.
     */
    public final LoadCallback admob;

    public AdmobFullScreenCallback(LoadCallback adapter) {
        this.admob = adapter;
    }

    /**
     * A click bumps the click counter, then records the event with the adapter's scene name,
     * platform name and type, and ad id. It drops the ad so it cannot be shown again, and only
     * then notifies the AdsCallback.
     */
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        L.log(SizeFormatter.formatSize(1390857162481694650L));
        AdFrequencyPolicy.incrementClickCount();
        Activity activity = this.admob.admob.activity;
        String senseName = this.admob.admob.senseName;
        String eventName = SizeFormatter.formatSize(1390857123826988986L);
        StatsReporter.saveEventDefault(activity, senseName, eventName, PlatformName.getName(this.admob.admob.adsStatus.name), PlatformType.getName(this.admob.admob.adsStatus.type), this.admob.admob.adid);
        // Cleared before the callback runs, so code reacting to the click already sees no ready
        // interstitial.
        this.admob.admob.interstitialAd = null;
        if (this.admob.admob.request.getAdsCallback() != null) {
            AdsCallback adsCallback = this.admob.admob.request.getAdsCallback();
            FullAdmob fullAdmob = this.admob.admob;
            adsCallback.onAdClicked(fullAdmob.adsStatus, fullAdmob.senseName, fullAdmob.adid);
        }
    }

    /**
     * A dismissal drops the ad and passes the adapter itself to onAdClose, together with its
     * status and ids.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        L.log(SizeFormatter.formatSize(1390856921963526074L));
        this.admob.admob.interstitialAd = null;
        if (this.admob.admob.request.getAdsCallback() != null) {
            AdsCallback adsCallback = this.admob.admob.request.getAdsCallback();
            FullAdmob fullAdmob = this.admob.admob;
            adsCallback.onAdClose(fullAdmob, fullAdmob.adsStatus, fullAdmob.senseName, fullAdmob.adid);
        }
    }

    /**
     * Only the ad reference is cleared here. No AdsCallback is told, and the loader gets no
     * fallback request.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.admob.admob.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        L.log(SizeFormatter.formatSize(1390857098057185210L));
    }
}
