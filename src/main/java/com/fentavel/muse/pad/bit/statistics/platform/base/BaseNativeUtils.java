package com.fentavel.muse.pad.bit.statistics.platform.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

public abstract class BaseNativeUtils extends BaseAdUtils{
    /**
     * Wall-clock millis of the last successful load, as in BaseFullUtils.
     */
    public long loadTime;
    public BaseNativeUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);
    }

    /**
     * The view group the page shows this native ad in; the ad's views are built in its context.
     */
    public ViewGroup adContainer;

    /**
     * Hook run after the ad's listeners are set and before it loads. Nothing by default.
     */
    public void configureNative() {
    }

    /**
     * Takes the ad's views out of the page's container once the ad is destroyed.
     */
    public void releaseResources() {
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }
}
