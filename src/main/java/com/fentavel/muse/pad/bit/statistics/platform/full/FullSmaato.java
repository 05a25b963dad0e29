/*
 * Requests a Smaato interstitial for one ad id within the waterfall. load posts a runnable to the
 * UI thread. The static startLoad lets code outside the class run the private requestAd. On an
 * empty id or a missing activity, requestAd hands the request back to the loader. Otherwise it
 * asks Smaato to load, with a new SmaatoInterstitialListener that reports failures.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import app.ad.nativead.MaxAdTaskRunnable;

import android.app.Activity;
import android.text.TextUtils;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.smaato.sdk.interstitial.Interstitial;

import java.util.HashMap;

import app.ads.crypto.SizeFormatter;

public class FullSmaato extends BaseFullUtils {
    /**
     * Static and raw-typed, so one map keyed by ad id is shared across all FullSmaato instances.
     */
    public static final HashMap pendingAds = new HashMap();

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new MaxAdTaskRunnable(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingAds.get(this.adid);
    }

    /**
     * Returns without contacting the loader when no statistics API is registered, so the waterfall
     * does not advance in that case.
     */
    private void requestAd() {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (TextUtils.isEmpty(this.adid)) {
            L.log(SizeFormatter.formatSize(1390856239063726010L));
            this.loader.loadads(this.request);
        } else if (this.activity == null) {
            this.loader.loadads(this.request);
        } else {
            // An earlier adapter stored under the same id is dropped before the new request.
            FullSmaato old = (FullSmaato) pendingAds.get(this.adid);
            if (old != null) {
                System.currentTimeMillis();
                L.log(SizeFormatter.formatSize(1390855998545557434L));
                pendingAds.remove(this.adid);
            }
            // An exception thrown by loadAd is only printed, and the loader gets no fallback
            // request.
            try {
                Interstitial.loadAd(this.adid, new SmaatoInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FullSmaato(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void show() {
    }

    /**
     * Static entry point that runs the private requestAd for the given adapter.
     */
    public static void startLoad(FullSmaato adapter) {
        adapter.requestAd();
    }
}
