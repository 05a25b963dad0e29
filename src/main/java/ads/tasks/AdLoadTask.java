/*
 * A Runnable that uses an integer type to pick one of several actions on its target. Type 0 loads
 * an AppLovin MAX interstitial for a FullMax, and type 1 loads a Mintegral banner for a
 * BannerMintegral. Types 2 to 4, and any other value, call static methods on their target. The
 * interstitial path first passes the request back to the loader when there is no ad id. Otherwise
 * it initializes the SDK and checks FullMax.cache by ad id. It reuses a fresh, ready cached ad, or
 * evicts a stale one and builds a new MaxInterstitialAd with revenue and event listeners, a
 * timeout and a load call.
 */
package ads.tasks;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;

import app.ads.crypto.LogStringTable;
import app.ads.crypto.SizeFormatter;

import app.ads.EmptyMaxError;

import app.ads.AdEventListener;

import app.ads.SdkCallbacks;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.platform.full.FullMax;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMintegral;
import com.fentavel.muse.pad.bit.statistics.platform.banner.MintegralBannerAdListener;
import com.fentavel.muse.pad.bit.statistics.utils.L;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mobilefuse.sdk.AdRendererContainer;

import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

import java.util.Date;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

/**
 * Shared runnable; the type selects which target is run.
 */
public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run; 5, negatives and any other unmatched value fall to the default
     * case.
     */
    public final int type;
    /**
     * Cast in run to the type the chosen branch expects, so a mismatched target throws
     * ClassCastException when the task runs.
     */
    public final Object target;

    public AdLoadTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                loadMaxInterstitial((FullMax) target);
                break;
            case 1:
                runBannerLoad((BannerMintegral) target);
                break;
            case 2:
                AdRendererContainer.OooO00o((AdRendererContainer) target);
                break;
            case 3:
                RequirementsWatcher.OooO0OO_2.OooO00o((RequirementsWatcher.OooO0OO_2) target);
                break;
            case 4:
                FullScreenAd.OooO0oo((FullScreenAd) target);
                break;
            default:
                HyBidLocationManager.OooO0OO((HyBidLocationManager) target);
                break;
        }
    }

    private void runBannerLoad(BannerMintegral banner) {
        // With no statistics API the banner load stops here, and the loader is not told, so no
        // further request is made.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        // A null or empty ad id builds no view; the banner's loader gets the request back instead.
        if (TextUtils.isEmpty(banner.adid)) {
            L.log(SizeFormatter.formatSize(1390868024453986234L));
            banner.loader.loadads(banner.request);
            return;
        }
        try {
            banner.bannerView = new MBBannerView(banner.loader.getContext());
            SizeFormatter.formatSize(1390878907901114298L);
            // The size type and the dp sizes below pair up: a standard banner uses type 4 and
            // 320x50 dp, any other uses type 2 and 300x250 dp.
            int bannerType = banner.isBanner() ? 4 : 2;
            String placementTag = banner.isBanner() ? SizeFormatter.formatSize(1390878869246408634L) : SizeFormatter.formatSize(1390878830591702970L);
            banner.bannerView.init(new BannerSize(bannerType, 0, 0), placementTag, banner.adid);
            banner.bannerView.setBannerAdListener(new MintegralBannerAdListener(banner));
            // Converts dp to pixels with the activity's display metrics; at density 2.0, 320 dp
            // gives 640 px and 50 dp gives 100 px, and the int cast drops any fraction.
            int bannerWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 320 : 300, banner.activity.getResources().getDisplayMetrics());
            int bannerHeightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, banner.isBanner() ? 50 : 250, banner.activity.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bannerWidthPx, bannerHeightPx);
            banner.bannerView.setLayoutParams(layoutParams);
            banner.bannerView.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadMaxInterstitial(FullMax maxAd) {
        // Throws before any work if the ad object is null.
        Intrinsics.checkNotNullParameter(maxAd, LogStringTable.lookup(-14423525239677L));
        // Without an ad id there is nothing to load from MAX, so the loader gets the request back.
        if (TextUtils.isEmpty(maxAd.getAdid())) {
            LogStringTable.lookup(-14453590010749L);
            AdSession session = SkipConfig.Companion.getInstance().session;
            maxAd.getLoader().loadAd(maxAd.getRequest());
            return;
        }
        try {
            // A failure during SDK setup is printed and swallowed, so the cache check and load
            // below still run.
            AppLovinSdk sdk = AppLovinSdk.getInstance(maxAd.getActivity());
            sdk.setMediationProvider(LogStringTable.lookup(-14548079291261L));
            AppLovinSdk.initializeSdk(maxAd.getActivity(), SdkCallbacks.initListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache is keyed by ad id, so a new request for the same id may get an ad loaded
        // earlier.
        FullMax cachedAd = FullMax.cache.get(maxAd.getAdid());
        if (cachedAd != null) {
            // A cached ad is reused only while it is younger than 30 minutes and ready
            boolean isCacheValid = System.currentTimeMillis() - cachedAd.getLoadTime() < 1800000L;
            // For example, an ad loaded 29 minutes ago gives 1,740,000 ms, which is under
            // 1,800,000, so it qualifies; at exactly 30 minutes it does not.
            if (isCacheValid && cachedAd.maxFullAd != null && cachedAd.maxFullAd.isReady()) {
                // The cached ad takes on the caller's activity, page, status, loader and request,
                // so later callbacks act on the current context.
                cachedAd.setActivity(maxAd.getActivity());
                cachedAd.setPage(maxAd.getPage());
                cachedAd.setAdsStatus(maxAd.getAdsStatus());
                cachedAd.setLoader(maxAd.getLoader());
                cachedAd.setRequest(maxAd.getRequest());
                LogStringTable.lookup(-14565259160445L);
                new Date(cachedAd.getLoadTime()).toString();
                AdSession session = SkipConfig.Companion.getInstance().session;
                // The listener comes from the new request but receives the cached ad, not maxAd.
                AdEventListener eventListener = maxAd.getRequest().cacheRef;
                if (eventListener != null) {
                    maxAd.getAdsStatus();
                    maxAd.getPage();
                    maxAd.getAdid();
                    eventListener.onAdViewReady(cachedAd, null);
                }
                // Reuse ends here without starting a timeout or a new load.
                return;
            }
            LogStringTable.lookup(-14685518244733L);
            AdSession session = SkipConfig.Companion.getInstance().session;
            // An expired or not-ready entry is evicted, and control falls through to a fresh load.
            FullMax.cache.remove(maxAd.getAdid());
        }
        try {
            maxAd.maxFullAd = new MaxInterstitialAd(maxAd.getAdid(), maxAd.getActivity());
            maxAd.maxFullAd.setRevenueListener(new MaxRevenueListener(maxAd));
            FullMax.AdEventListener adListener = new FullMax.AdEventListener(maxAd);
            maxAd.maxFullAd.setListener(adListener);
            // The timeout starts before loadAd, so it also covers a load that never calls back.
            maxAd.startTimeout();
            try {
                maxAd.maxFullAd.loadAd();
            } catch (Exception e) {
                // A synchronous throw from loadAd is reported through the same failure callback
                // the SDK would use.
                adListener.onAdLoadFailed(maxAd.getAdid(), new EmptyMaxError());
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
