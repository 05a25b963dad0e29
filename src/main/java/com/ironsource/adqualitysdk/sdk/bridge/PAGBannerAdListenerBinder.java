/*
 * Bridge handler that registers an interaction listener on a PAGBannerAd through
 * EmptyConfig.bindBannerAd. It then returns null or throws, depending on the parity of the second
 * shared step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

import java.util.List;

public final class PAGBannerAdListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        PAGBannerAd bannerAd = (PAGBannerAd) list.get(0);
        PAGBannerAdInteractionListener interactionListener = (PAGBannerAdInteractionListener) list.get(1);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.backup + 37;
        EmptyConfig.counter = step % 128;
        int i = step % 2;
        EmptyConfig.bindBannerAd(bannerAd, interactionListener);
        // nextStep reads the counter just written. Backup 0 gives counter 37 and nextStep 150,
        // which is even, so backup becomes 22 and null is returned. Backup 1 gives 38 and 151,
        // which is odd, so the call ends in NullPointerException.
        int nextStep = EmptyConfig.counter + 113;
        EmptyConfig.backup = nextStep % 128;
        boolean isEven = nextStep % 2 == 0;
        if (isEven) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
