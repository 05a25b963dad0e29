/*
 * Adapter for an AdMob native ad. load posts a runnable to the UI thread, and onDestroy releases
 * the held NativeAd.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import android.app.Activity;

import androidx.core.widget.OooO0OO_2;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseNativeUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdmob extends BaseNativeUtils {
    /**
     * Holds the loaded ad until onDestroy runs.
     */
    public NativeAd nativeAd;

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 2));
    }

    /**
     * After destroy the field is nulled, so a repeated onDestroy skips the release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }

    public NativeAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }
}
