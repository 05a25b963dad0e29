/*
 * Requests a Vungle interstitial for one ad id within the waterfall, using the UI-thread post,
 * startLoad and requestAd flow. When the Vungle SDK is not yet initialized, requestAd only starts
 * initialization, and no ad is requested in that call. A cached interstitialAd that can still play
 * is reused, and reported as loaded straight to a new listener. show plays the cached ad only when
 * its id is set and Vungle reports it playable.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.widget.OooO_2;

import com.fentavel.muse.pad.bit.statistics.WaterfallAdLoader;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.beans.AdsStatus;
import com.fentavel.muse.pad.bit.statistics.platform.base.BaseFullUtils;
import com.fentavel.muse.pad.bit.statistics.utils.AdsRequest;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleAds;

import java.util.HashMap;

import app.ads.crypto.SizeFormatter;

public class FullVungle extends BaseFullUtils {
    /**
     * Static map keyed by ad id, shared by every FullVungle instance.
     */
    public static final HashMap pendingAds = new HashMap();
    /**
     * Cached ad kept between requests so that a still-playable ad skips a new network load.
     */
    public InterstitialAd interstitialAd = null;

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO_2(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingAds.get(this.adid);
    }

    /**
     * With no statistics API it returns without telling the loader. An empty id or a null activity
     * passes the request on to the loader.
     */
    private void requestAd() {
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (TextUtils.isEmpty(this.adid)) {
            L.log(SizeFormatter.formatSize(1390848216064817082L));
            this.loader.loadads(this.request);
        } else if (this.activity == null) {
            this.loader.loadads(this.request);
        } else {
            try {
                if (VungleAds.isInitialized()) {
                    FullVungle old = (FullVungle) pendingAds.get(this.adid);
                    if (old != null) {
                        System.currentTimeMillis();
                        L.log(SizeFormatter.formatSize(1390850174569904058L));
                        pendingAds.remove(this.adid);
                    }
                    VungleInterstitialListener vungleListener = new VungleInterstitialListener();
                    // A new ad is built and loaded when none is cached or the cached one can no
                    // longer play. Otherwise the existing ad is reported as loaded at once.
                    if (this.interstitialAd == null || !this.interstitialAd.canPlayAd()) {
                        this.interstitialAd = new InterstitialAd(this.activity, this.adid, new AdConfig());
                        this.interstitialAd.setAdListener(vungleListener);
                        this.interstitialAd.load(null);
                    } else {
                        vungleListener.onAdLoaded(this.interstitialAd);
                    }
                } else {
                    VungleInitListener initListener = new VungleInitListener();
                    // Initialization uses the loader's context and the Vungle app id from the
                    // statistics API.
                    VungleAds.init(this.loader.getContext(), StatManager.getInstance().getStatisticsApi().getVungleAppId(), initListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FullVungle(Activity activity, String senseName, String adid, AdsStatus adsStatus, WaterfallAdLoader loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    /**
     * Plays only when the id is non-empty and canPlayAd is true. Otherwise the call does nothing.
     */
    @Override
    public void show() {
        if (!TextUtils.isEmpty(this.adid) && this.interstitialAd.canPlayAd()) {
            this.interstitialAd.play(this.activity);
        }
    }

    public static void startLoad(FullVungle adapter) {
        adapter.requestAd();
    }
}
