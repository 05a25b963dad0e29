/*
 * Runnable that holds three objects and a mode code. Mode 0 hands them to l4.OooO00o. Any other
 * mode treats them as a banner helper, an ad loader and an ad selector, and starts a banner load
 * unless the helper is destroyed or already loaded.
 */
package com.applovin.impl;

import android.app.Activity;

import app.ads.callback.AdSession;
import app.ads.callback.SkipConfig;
import kotlin.jvm.internal.Intrinsics;
import com.fentavel.muse.pad.bit.platform.banner.BaseBannerUtils;
import app.ads.crypto.LogStringTable;
import ads.loader.AdLoader2;
import ads.loader.AdSelector;

public final class oO0000Oo implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    public oO0000Oo(Object obj, Object obj2, Object obj3, int i) {
        this.OooO0o0 = i;
        this.OooO0o = obj;
        this.OooO0oO = obj2;
        this.OooO0oo = obj3;
    }

    @Override
    public final void run() {
        switch (this.OooO0o0) {
            case 0:
                l4.OooO00o((l4) this.OooO0o, (h4) this.OooO0oO, (Activity) this.OooO0oo);
                return;
            default:
                BaseBannerUtils baseBannerUtils = (BaseBannerUtils) this.OooO0o;
                AdLoader2 adLoader2 = (AdLoader2) this.OooO0oO;
                AdSelector adSelector = (AdSelector) this.OooO0oo;


                // These Kotlin null checks fail fast with a NullPointerException before any banner
                // state is touched.
                Intrinsics.checkNotNull(baseBannerUtils, LogStringTable.lookup(-98914121886589L));
                Intrinsics.checkNotNull(adLoader2, LogStringTable.lookup(-98944186657661L));
                Intrinsics.checkNotNull(adSelector, LogStringTable.lookup(-98978546396029L));

                // Skip when destroyed or already loaded
                if (baseBannerUtils.isDestroy() || baseBannerUtils.loaded) {
                    return;
                }
                LogStringTable.lookup(-99017201101693L);
                AdSession adSession = SkipConfig.companion.get().session;
                // The loading flag is set before loadAd, so it already reads true while the load
                // runs. If loadAd throws, the exception is only printed and loading stays true.
                baseBannerUtils.loading = true;
                try {
                    adLoader2.loadAd(adSelector);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
