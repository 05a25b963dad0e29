/*
 * Wraps a Google Mobile Ads native ad for the shared native-ad base class. load posts a task,
 * built with this object and 0, to the UI thread through StatManager, and onDestroy frees whatever
 * NativeAd ends up in the public nativeAd field.
 */
package com.common.statistics.platform.nativead;

import VastData.NativeAdmobLoadTask;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdmob extends BaseNativeUtils {
    public NativeAd nativeAd;
    public NativeAdmob(Activity activity, String ad_id, String ad_type, AdsStatus ads, WaterfallAdLoader listener, AdsRequest adsRequest) {
        super(activity, ad_id, ad_type, ads, listener, adsRequest);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new NativeAdmobLoadTask(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (nativeAd != null) {
            nativeAd.destroy();
            // Clearing the field makes a repeated onDestroy skip the second destroy call.
            nativeAd = null;
        }
    }
}
