/*
 * Wraps an AdMob interstitial for one waterfall step. load posts an OooOOO0_2 built from this
 * wrapper and 5 to the UI thread. show uses the interstitial that LoadCallback stores on success,
 * and onDestroy drops it.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import android.app.Activity;

import androidx.activity.OooOOO0_2;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FullAdmob extends BaseFullUtils {

    public FullAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);

    }


    /**
     * Set by LoadCallback after a load succeeds on a live page and cleared on failure or destroy;
     * show does nothing while it is null.
     */
    public InterstitialAd interstitialAd;


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooOOO0_2(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }

    @Override
    public void show() {
        if (interstitialAd != null) {
            // Shows over the activity held by this wrapper.
            interstitialAd.show(activity);
        }
    }
}
