/*
 * Base for banner wrappers, adding a check of the ads status type and empty lifecycle hooks that
 * subclasses may override.
 */
package com.fentavel.muse.pad.bit.statistics.platform.base;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

public abstract class BaseBannerUtils extends BaseAdUtils {
    public BaseBannerUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus,loader,request);
    }

    public final boolean isBanner() {
        // Type 1 selects the standard banner size; BannerVungle loads an MREC for any other value.
        return adsStatus.type == 1;
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
