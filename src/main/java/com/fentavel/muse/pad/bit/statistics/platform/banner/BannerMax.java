/*
 * Wraps an AppLovin MAX banner as one source in the waterfall loader. load() hands work to the UI
 * thread through StatManager. MaxBannerAdListener later reads adView, loadStartTime and
 * retryDisabled to time, place or replace the ad.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import android.app.Activity;

import com.applovin.impl.o0O0OOO0;
import com.applovin.mediation.ads.MaxAdView;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

public class BannerMax extends BaseBannerUtils {
    public BannerMax(Activity activity, String adid, String senseName, AdsStatus adsStatus, WaterfallAdLoader adsLoader, AdsRequest adsRequest) {
        super(activity, adid, senseName, adsStatus, adsLoader, adsRequest);
    }

    public MaxAdView adView;
    /**
     * Epoch milliseconds; onAdLoaded in MaxBannerAdListener subtracts it from the current time to
     * bucket the load time.
     */
    public long loadStartTime;
    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new o0O0OOO0(this, 3));
    }

    // When set, a failed load does not fall back to the next ad source.
    public boolean retryDisabled;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run twice without touching a released view.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
