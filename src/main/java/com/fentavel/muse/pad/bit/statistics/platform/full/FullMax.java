/*
 * Wraps an AppLovin MAX interstitial for the waterfall. load posts an InterstitialLoader to the UI
 * thread, show plays the ready ad, and onDestroy frees the ad unless it is cached in loadedAds.
 * MaxAdEvents puts the wrapper into that static map on load and removes it on hide, so a loaded ad
 * outlives its wrapper's destruction until it has been shown.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ads3.InterstitialLoader;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

import java.util.HashMap;

public class FullMax extends BaseFullUtils {
    public MaxInterstitialAd interstitialAd;

    /**
     * Start of the current load in milliseconds; MaxAdEvents subtracts it from the load time to
     * bucket the load duration.
     */
    public long loadStartTime;

    // loaded ads by ad unit id; a cached ad is not destroyed in onDestroy
    public static final HashMap loadedAds = new HashMap<>();

    public FullMax(Activity activity, String senseName, String adSourceId, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adSourceId, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new InterstitialLoader(this, 0));
    }

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            try {
                if (activity != null) {
                    // The showing activity's simple class name becomes the placement string;
                    // without an activity the ad is shown with no placement.
                    interstitialAd.showAd(activity.getClass().getSimpleName());
                } else {
                    interstitialAd.showAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Object at = loadedAds.get(adid);
        if (at == null) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }
}
