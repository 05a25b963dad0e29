/*
 * Receives the AdMob interstitial load result for one FullAdmob wrapper. A failure clears and
 * destroys the wrapper, then asks its loader for the next source. A success attaches full-screen
 * and paid-event listeners and drops the ad if the page or wrapper is gone; otherwise it stores
 * the ad on the wrapper and reports the load.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ads3.PaidEventAction;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.crypto.SizeFormatter;

public final class LoadCallback extends InterstitialAdLoadCallback {
    public final FullAdmob admob;

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(SizeFormatter.formatSize(1390848447993051066L) + loadAdError.getMessage());
        admob.interstitialAd = null;
        // onDestroy also nulls the ad and marks the wrapper destroyed before the next source is
        // requested.
        admob.onDestroy();
        try {
            admob.loader.loadads(admob.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // Attached before the destroyed check, so even a discarded ad carries the callback built
        // from this object.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        // A destroyed activity or wrapper gets no load report; interstitialAd stays null, so show
        // remains a no-op.
        if (admob.activity.isDestroyed() || admob.isDestroy()) {
            admob.onDestroy();
            L.log(SizeFormatter.formatSize(1390848555367233466L));
            return;
        }
        admob.interstitialAd = interstitialAd;
        L.log(SizeFormatter.formatSize(1390848512417560506L));
        if (admob.request.getAdsCallback() != null) {
            admob.request.getAdsCallback().onAdLoadWithAdid(admob, null, admob.adsStatus, admob.senseName, admob.adid);
        }

        // The paid-event listener is set only on a stored ad, after the load has been reported.
        admob.interstitialAd.setOnPaidEventListener(new PaidEventAction(this, 0));
    }

    public LoadCallback(FullAdmob admob) {
        super();
        this.admob = admob;
    }
}
