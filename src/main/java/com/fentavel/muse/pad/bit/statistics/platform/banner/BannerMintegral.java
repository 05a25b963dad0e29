/*
 * Wraps a Mintegral MBBannerView as one waterfall source. load() posts an AdLoadTask for this
 * banner to the UI thread, and lifecycle calls are forwarded to the view once it exists.
 * MintegralBannerAdListener drives placement, impression reporting and fallback through the shared
 * bannerView and impressionLogged fields.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import ads.tasks.AdLoadTask;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.mbridge.msdk.out.MBBannerView;

public class BannerMintegral extends BaseBannerUtils {
    public BannerMintegral(Activity activity, String adid, String senseName, AdsStatus adsStatus, WaterfallAdLoader adsLoader, AdsRequest adsRequest) {
        super(activity, adid, senseName, adsStatus,adsLoader,adsRequest );
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 1));
    }

    public MBBannerView bannerView;
    // Set once the first impression is reported; also stops falling back after a failed load.
    public boolean impressionLogged;

    @Override
    public void onResume() {
        // Each lifecycle hook runs the base handling first, then reaches the view only if it has
        // been built.
        super.onResume();
        if (bannerView != null) {
            bannerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            // release() frees the SDK view, and clearing the field makes later lifecycle calls
            // no-ops.
            bannerView.release();
            bannerView = null;
        }
    }
}
