/*
 * Delivers a native-ad load result. run first stores the adapter's ad data and view binder on the
 * LevelPlayNativeAd, then tells its load listener, passing the AdInfo. Because the fields are
 * written before the callback, a listener that reads the ad inside onAdLoaded already sees the new
 * data and binder. All four values are captured at construction, and run uses no other state.
 */
package app.common;

import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadedRunnable implements Runnable {
    public final AdapterNativeAdViewBinder viewBinder;
    public final LevelPlayNativeAd nativeAd;
    public final AdapterNativeAdData adData;
    public final AdInfo adInfo;

    public AdLoadedRunnable(LevelPlayNativeAd levelPlayNativeAd, AdapterNativeAdData adapterNativeAdData, AdapterNativeAdViewBinder adapterNativeAdViewBinder, AdInfo adInfo) {
        this.nativeAd = levelPlayNativeAd;
        this.adData = adapterNativeAdData;
        this.viewBinder = adapterNativeAdViewBinder;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        LevelPlayNativeAd levelPlayNativeAd = this.nativeAd;
        AdapterNativeAdData adapterNativeAdData = this.adData;
        AdapterNativeAdViewBinder adapterNativeAdViewBinder = this.viewBinder;
        // All three null checks run before any field is written, so a missing ad, data or binder
        // throws and leaves the ad unchanged; adInfo is not checked and may be null.
        Intrinsics.checkNotNullParameter(levelPlayNativeAd, "this$0");
        Intrinsics.checkNotNullParameter(adapterNativeAdData, "$adapterNativeAdData");
        Intrinsics.checkNotNullParameter(adapterNativeAdViewBinder, "$nativeAdViewBinder");
        levelPlayNativeAd.OooO0o0 = adapterNativeAdData;
        levelPlayNativeAd.OooO0o = adapterNativeAdViewBinder;
        // With no load listener, the data is still stored but nobody is told.
        NativeAdLoadListener nativeAdLoadListener = levelPlayNativeAd.OooO0OO;
        if (nativeAdLoadListener != null) {
            nativeAdLoadListener.onAdLoaded(levelPlayNativeAd, adInfo);
        }
    }
}
