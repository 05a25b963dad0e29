/*
 * A Runnable that stores one target object and an integer selector, and on run() casts the target
 * to the type the selected branch expects and passes it to that branch, so callers can queue six
 * kinds of work through one class. Selectors 0, 1, 2 and 4 each forward to a static routine, and
 * any other value goes to the DownloadService handler. Selector 3 is handled inline: it creates an
 * AppLovin MAX banner or MREC view for a BannerMax holder, logs the request and starts the load.
 */
package com.applovin.impl;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.applovin.impl.sdk.ad.o0ooOOo_2;
import com.applovin.impl.sdk.ad.oo0o0Oo_2;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.fentavel.muse.pad.bit.statistics.api.StatManager;
import com.fentavel.muse.pad.bit.statistics.platform.banner.BannerMax;
import com.fentavel.muse.pad.bit.statistics.platform.banner.MaxBannerAdListener;
import com.fentavel.muse.pad.bit.statistics.utils.L;

import io.bidmachine.media3.exoplayer.StreamVolumeManager;
import io.bidmachine.media3.exoplayer.offline.DownloadService;

import app.ads.crypto.SizeFormatter;

public final class o0O0OOO0 implements Runnable {

    /**
     * Chooses the branch in run(); any value other than 0 to 4 takes the default branch.
     */
    public final int OooO0o0;
    /**
     * Object handed to the chosen branch; it must be of the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final Object OooO0o;

    public o0O0OOO0(final Object target, final int kind) {
        this.OooO0o0 = kind;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        switch (OooO0o0) {
            case 0 -> gb.OooO0Oo((gb) OooO0o);
            case 1 -> og.OooOO0((og) OooO0o);
            case 2 -> t9.OooOOOo((t9) OooO0o);
            case 3 -> {
                BannerMax max = (BannerMax) OooO0o;
                // If StatManager has no statistics API registered, the job does nothing and
                // returns silently.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // A null or empty ad unit id ends the job after one log line, before any SDK
                    // call is made.
                    if (TextUtils.isEmpty(max.adid)) {
                        L.log(SizeFormatter.formatSize(1390867307194447802L));
                        return;
                    }
                    // With no activity, the request goes back to the loader instead, because the
                    // size conversion below reads the activity's display metrics.
                    if (max.activity == null) {
                        max.loader.loadads(max.request);
                        return;
                    }
                    // SDK setup failures are only printed, so the view is still created and the
                    // load is still attempted.
                    try {
                        AppLovinSdk.getInstance(max.loader.getContext()).setMediationProvider(SizeFormatter.formatSize(1390867204115232698L));
                        AppLovinSdk.initializeSdk(max.loader.getContext(), oo0o0Oo_2.OooO0oo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MaxBannerAdListener adListener = new MaxBannerAdListener(max);
                    // isBanner() sets both the format and the size below: BANNER at 320x50 dp,
                    // otherwise MREC at 300x250 dp.
                    max.adView = new MaxAdView(max.adid, max.isBanner() ? MaxAdFormat.BANNER : MaxAdFormat.MREC, max.loader.getContext());
                    max.adView.setRevenueListener(new o0ooOOo_2(max));
                    max.adView.setListener(adListener);
                    // Converts dp to pixels with the activity's screen density: on a 2.0 density
                    // screen a banner becomes 640x100 px, and the int cast drops any fraction.
                    int width = (int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, max.isBanner() ? 320.0f : 300.0f, max.activity.getResources().getDisplayMetrics());
                    int height = (int) TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, max.isBanner() ? 50.0f : 250.0f, max.activity.getResources().getDisplayMetrics());
                    max.adView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

                    try {
                        // activity was checked non-null above, so on this path the placement is
                        // always the activity's simple class name.
                        if (max.activity != null) {
                            max.adView.setPlacement(max.activity.getClass().getSimpleName());
                        }

                        if (max.isBanner()) {
                            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390867186935363514L), max.senseName,
                                    SizeFormatter.formatSize(1390867143985690554L));
                        } else {
                            StatManager.getInstance().getStatisticsApi().saveLog(SizeFormatter.formatSize(1390867105330984890L), max.senseName,
                                    SizeFormatter.formatSize(1390867062381311930L));
                        }

                        // The timestamp is taken just before loadAd(), so it marks the moment the
                        // request is sent.
                        max.loadStartTime = System.currentTimeMillis();
                        max.adView.loadAd();
                    } catch (Exception e) {
                        // Any exception during logging or load start is reported through the same
                        // listener as a load failure with a null error, so failures follow one
                        // path.
                        adListener.onAdLoadFailed(max.adid, null);
                        e.printStackTrace();
                    }
                }
            }
            case 4 -> StreamVolumeManager.OooO0O0_2.OooO00o((StreamVolumeManager) OooO0o);
            // Every selector outside 0 to 4 ends here, so the target must then be a
            // DownloadService.OooO0OO_2.
            default -> DownloadService.OooO0OO_2.OooO00o((DownloadService.OooO0OO_2) OooO0o);
        }
    }
}
