/*
 * Runs one of three unrelated jobs, picked by the mode fixed at construction. The shared target is
 * cast to whatever type that mode expects, so a target of the wrong type throws ClassCastException
 * when the job runs. The ad loads below only start requests; their results arrive later through
 * the listeners registered here.
 */
package com.applovin.impl.adview;

import android.text.TextUtils;

import app.ads.state.RewardedAdState;
import app.ads3.SdkConfigHelper;
import app.ads.crypto.SizeFormatter;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.platform.open.OpenAdmob;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMax;
import com.fentavel.muse.pad.bit.statistics.platform.nativead.NativeMaxAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Mode 2 loads an AdMob app-open ad for OpenAdmob; mode 3 loads a MAX native ad for NativeMax;
 * mode 4 shows the rewarded ad the user is waiting for. An empty ad id (or, for NativeMax, a
 * missing activity) hands the request to the next source.
 */
public final class OooOO0O_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public OooOO0O_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        // Any mode other than 2 or 3 falls into the rewarded branch, so the target must then be a
        // RewardedAdState.
        switch (OooO0o0) {
            case 2: {
                OpenAdmob admob = (OpenAdmob) OooO0o;
                if (TextUtils.isEmpty(admob.getAdid())) {
                    // The loader is asked to try its next source, and nothing is registered with
                    // AdMob for this request.
                    admob.getLoader().loadAd(admob.getRequest());
                    return;
                }
                // The result comes back asynchronously through AdmobLoadCallback, which is built
                // around this admob so that it can reach it.
                AppOpenAd.load(admob.getActivity(), admob.getAdid(), new AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new OpenAdmob.AdmobLoadCallback(admob));
                return;
            }
            case 3: {
                NativeMax max = (NativeMax) OooO0o;
                // Unlike an empty ad id, a missing statistics API drops the request without
                // passing it to the next source.
                if (StatManager.getInstance().getStatisticsApi() == null) {
                    return;
                }
                if (TextUtils.isEmpty(max.adid) || max.activity == null) {
                    max.loader.loadads(max.request);
                    return;
                }
                // SDK setup failures are only printed; the load below goes ahead regardless.
                try {
                    AppLovinSdk.getInstance(max.loader.getContext()).setMediationProvider(SizeFormatter.formatSize(1390867204115232698L));
                    AppLovinSdk.initializeSdk(max.loader.getContext(), SdkConfigHelper.INSTANCE_FORMAT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timestamp is set before the loader is built, so it marks the start of this
                // load attempt.
                max.loadStartTime = System.currentTimeMillis();
                // Each run builds a fresh loader and replaces any earlier one stored on max.
                max.nativeAdLoader = new MaxNativeAdLoader(max.adid, max.loader.getContext());
                max.nativeAdLoader.setNativeAdListener(new NativeMaxAdListener(max));
                max.nativeAdLoader.loadAd();
                return;
            }
            default: {
                RewardedAdState state = (RewardedAdState) OooO0o;
                // If no ad is held, the run does nothing.
                if (state.adUtils != null) {
                    state.adUtils.show();
                }
            }
        }
    }
}
