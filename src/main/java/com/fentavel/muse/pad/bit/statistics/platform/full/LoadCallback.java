package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ads3.PaidEventAction;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.crypto.SizeFormatter;

/**
 * Load result handler for FullAdmob. It writes the result straight into the owner's public fields.
 */
public final class LoadCallback extends InterstitialAdLoadCallback {
    public final FullAdmob owner;

    public LoadCallback(FullAdmob owner) {this.owner = owner;}

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(SizeFormatter.formatSize(1390848447993051066L) + loadAdError.getMessage());
        // The owner is cleared and marked destroyed before the fallback, so a later show() on it
        // does nothing.
        owner.interstitialAd = null;
        owner.onDestroy();
        try {
            owner.loader.loadads(owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // The full-screen callback is attached before the destroyed check, so it is set even on an
        // ad that is then dropped.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        // If the activity or the owner was destroyed during loading, the ad is discarded and no
        // fallback is requested.
        if (owner.activity.isDestroyed() || owner.isDestroy()) {
            owner.onDestroy();
            L.log(SizeFormatter.formatSize(1390848555367233466L));
            return;
        }
        owner.interstitialAd = interstitialAd;
        L.log(SizeFormatter.formatSize(1390848512417560506L));
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }

        owner.interstitialAd.setOnPaidEventListener(new PaidEventAction(this, 0));
    }

    public LoadCallback(FullAdmob admob) {
        super();
        owner = admob;
    }
}
