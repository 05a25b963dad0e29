/*
 * Runs one of several deferred actions, chosen by taskType: loading an AdMob interstitial,
 * creating and loading an AdMob banner view, resuming the splash screen after an open ad, showing
 * a game screen's error view, or a VastAdRenderer step. target must have the type that taskType
 * expects, or the cast fails. When no ad unit id is set, both ad-loading branches hand the request
 * to the object's own loader instead of calling the Google SDK.
 */
package ads.tasks;

import app.request.AdHelper;

import app.callback.MultiCallback;

import app.ads.state.OpenAdState;

import app.ads.callback.AppSession;
import app.ads.callback.AdSession;

import android.text.TextUtils;
import android.view.View;

import com.fentavel.muse.pad.bit.platform.full.FullAdmob;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.banner.AdmobListener;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerAdmob;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mobilefuse.sdk.vast.VastAdRenderer;

import app.ads.crypto.LogStringTable;
import app.ads.crypto.SizeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class AdRunnable implements Runnable {
    /**
     * 0 interstitial, 1 banner, 2 splash, 3 game error view; every other value goes to the
     * VastAdRenderer branch.
     */
    public final int taskType;
    public final Object target;

    @Override // java.lang.Runnable
    public final void run() {
        int taskType = this.taskType;
        if (taskType == 0) {
            FullAdmob fullAdmob = (FullAdmob) this.target;
            Intrinsics.checkNotNull(fullAdmob, LogStringTable.get(-11558782053245L));
            // An empty or null ad unit id skips AdMob entirely and passes the stored request to
            // the loader.
            if (TextUtils.isEmpty(fullAdmob.getAdid())) {
                LogStringTable.get(-11588846824317L);
                AdSession currentSession = AppSession.Companion.getInstance().adSession;
                fullAdmob.getLoader().loadAd(fullAdmob.getRequest());
                return;
            }
            // Initialization errors are printed and ignored, so the interstitial load below still
            // runs.
            try {
                MobileAds.initialize(fullAdmob.getActivity(), AdInitListener.INSTANCE);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            LogStringTable.get(-11691926039421L);
            fullAdmob.getAdid();
            AdSession currentSession = AppSession.Companion.getInstance().adSession;
            // The timeout is started before the load is requested, and FullAdmob.AdLoadCallback
            // receives the load result.
            fullAdmob.startTimeout();
            InterstitialAd.load(fullAdmob.getActivity(), fullAdmob.getAdid(), new AdRequest.Builder().build(), new FullAdmob.AdLoadCallback(fullAdmob));
        } else if (taskType == 1) {
            BannerAdmob bannerAdmob = (BannerAdmob) this.target;
            // Nothing is loaded while StatManager has no statistics API.
            if (StatManager.getInstance().getStatisticsApi() != null) {
                // In ad debug mode the ad unit id is overwritten before the emptiness check, so
                // that check sees the replacement.
                if (AdHelper.isAdDebugEnabled()) {
                    bannerAdmob.adid = SizeFormatter.format(1390878817706801082L);
                }
                if (TextUtils.isEmpty(bannerAdmob.adid)) {
                    L.log(SizeFormatter.format(1390878641613141946L));
                    bannerAdmob.loader.loadads(bannerAdmob.request);
                } else {
                    // A new AdView is created on each run and stored on the banner, replacing any
                    // earlier one.
                    AdView adView = new AdView(bannerAdmob.loader.getContext());
                    bannerAdmob.adView = adView;
                    adView.setAdUnitId(bannerAdmob.adid);
                    // isBanner selects the standard banner size; otherwise a medium rectangle is
                    // requested.
                    bannerAdmob.adView.setAdSize(bannerAdmob.isBanner() ? AdSize.BANNER : AdSize.MEDIUM_RECTANGLE);
                    // Paid events go to MultiCallback with id 0 and ad events go to AdmobListener,
                    // and both are attached before loadAd is called.
                    bannerAdmob.adView.setOnPaidEventListener(new MultiCallback(bannerAdmob, 0));
                    bannerAdmob.adView.setAdListener(new AdmobListener(bannerAdmob));
                    bannerAdmob.adView.loadAd(new AdRequest.Builder().build());
                }
            }
        } else if (taskType == 2) {
            SplashActivity splashActivity = (SplashActivity) this.target;
            OpenAdState state = splashActivity.openAdState;
            // closed is reset first. If the open ad has not loaded, the splash goes straight to
            // the main screen.
            state.closed = false;
            if (!state.loaded) {
                splashActivity.goToMain();
            }
        } else if (taskType != 3) {
            VastAdRenderer.OooO0oo((VastAdRenderer) this.target);
        } else {
            GamePadActivity gamePadActivity = (GamePadActivity) this.target;
            View errorView = gamePadActivity.errorView;
            if (errorView != null) {
                // Either view may be null and is then skipped.
                errorView.setVisibility(View.VISIBLE);
            }
            View loadingView = gamePadActivity.loadingView;
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Arguments come in the order target, then taskType.
     */
    public AdRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }
}
