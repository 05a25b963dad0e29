/*
 * Holds a MaxNativeAdLoader and the MaxAd it produced for one native ad slot. load posts a task,
 * built with this object and 3, to the UI thread. onDestroy releases the ad through its loader and
 * then destroys the loader itself.
 */
package com.common.statistics.platform.nativead;

import android.app.Activity;

import androidx.core.widget.OooO0OO_2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;

public class NativeMax extends BaseNativeUtils {
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    public int layoutIndex = -1;

    public NativeMax(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Freeing the ad needs both fields set. They keep their values after destroy, so a repeated call passes
        // the same ad again.
        if (maxAd != null && nativeAdLoader != null) {
            // The ad is destroyed through its loader before the loader is destroyed on the next
            // line, because this call needs the loader still available.
            nativeAdLoader.destroy(maxAd);
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 3));
    }
}
