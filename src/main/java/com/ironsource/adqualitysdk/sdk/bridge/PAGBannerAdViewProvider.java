/*
 * Bridge handler that returns the Android View that EmptyConfig.bannerAdView yields for a
 * PAGBannerAd. It returns only when the first step is even and the second step is odd. Any other
 * parity pair throws after the view lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.List;

public final class PAGBannerAdViewProvider implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        PAGBannerAd bannerAd = (PAGBannerAd) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.counter + 77;
        EmptyConfig.backup = step % 128;
        // Counter 1 gives 78, so branch is 11; backup 78 plus 43 is 121, which is odd, so i is 36
        // and the view is returned. Counter 0 gives 77, so branch is 77 and a NullPointerException
        // follows.
        int branch = step % 2 != 0 ? 77 : 11;
        View bannerAdView = EmptyConfig.bannerAdView(bannerAd);
        if (branch != 77) {
            int nextStep = EmptyConfig.backup + 43;
            EmptyConfig.counter = nextStep % 128;
            int i = nextStep % 2 == 0 ? 18 : 36;
            if (i != 36) {
                try {
                    int crash = 23 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return bannerAdView;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
