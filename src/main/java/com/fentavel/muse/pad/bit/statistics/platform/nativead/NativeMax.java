/*
 * Holds the state of one AppLovin MAX native ad attempt in the waterfall: the loader, the rendered
 * view, the loaded ad and the load start time. NativeMaxAdListener reads and writes these fields
 * as callbacks arrive. A static map keyed by adid keeps loaded instances, and onDestroy leaves any
 * instance still in that map untouched. load makes no request directly and only posts work to the
 * UI thread through StatManager.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.app.Activity;

import com.applovin.impl.adview.OooOO0O_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

import java.util.HashMap;

public class NativeMax extends BaseNativeUtils {
    /**
     * Raw map from adid to NativeMax, shared by every instance; onNativeAdLoaded puts an entry,
     * onNativeAdLoadFailed removes it, and onDestroy checks it.
     */
    public static final HashMap adCache = new HashMap<>();
    public MaxNativeAdLoader nativeAdLoader;
    public MaxNativeAdView maxNativeAdView;
    public MaxAd nativeAd;
    /**
     * onNativeAdLoaded subtracts this from the current time to pick the load-duration bucket it
     * reports.
     */
    public long loadStartTime;

    /**
     * Stays -1 until set, and is appended to the click event label.
     */
    public int layoutType = -1;

    public NativeMax(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An ad that is still held in the cache is not destroyed here
        if (adCache.get(adid) == null) {
            // The ad is released through its loader first, then the loader itself.
            if (nativeAd != null && nativeAdLoader != null) {
                nativeAdLoader.destroy(nativeAd);
            }
            if (nativeAdLoader != null) {
                nativeAdLoader.destroy();
            }
        }
    }


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooOO0O_2(this, 3));
    }
}
