/*
 * Base for full-screen ad wrappers, which add show() to the shared load path and keep the time of
 * their last successful load.
 */
package com.fentavel.muse.pad.bit.statistics.platform.base;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

public abstract class BaseFullUtils extends BaseAdUtils {
    public BaseFullUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);
    }

    public abstract void show();

    /**
     * Milliseconds since the epoch; FullInmobi sets it on success and measures its 30-minute cache
     * limit from it.
     */
    public long loadTime;
}
