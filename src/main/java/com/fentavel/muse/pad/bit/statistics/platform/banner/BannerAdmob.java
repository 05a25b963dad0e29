/*
 * Holds the state that an AdMob banner load shares with AdmobListener: the AdView, and the
 * noReload flag that stops the listener from retrying the waterfall after a failure. load() posts
 * an AdRunnable through StatManager.postRunOnUiThread. onDestroy clears the view after the base
 * cleanup, so later listener callbacks see a null adView.
 */
package com.fentavel.muse.pad.bit.statistics.platform.banner;

import ads.tasks.AdRunnable;

import android.app.Activity;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseBannerUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.google.android.gms.ads.AdView;

public class BannerAdmob extends BaseBannerUtils {
    public AdView adView;
    public boolean noReload;

    public BannerAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdRunnable(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView = null;
    }
}
