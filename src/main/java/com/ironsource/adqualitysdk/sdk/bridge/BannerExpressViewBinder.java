/*
 * Bridge handler that attaches a wrapper listener to a BannerExpressView through
 * EmptyConfig.bindBannerExpressView, using the EmptyConfig counter fields rather than the
 * BidConfig ones. It returns null when the step is odd and throws when it is even, and in both
 * cases only after the bind.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;
import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView;

import java.util.List;

public final class BannerExpressViewBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        BannerExpressView bannerExpressView = (BannerExpressView) list.get(0);
        PAGBannerAdWrapperListener wrapperListener = (PAGBannerAdWrapperListener) list.get(1);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = EmptyConfig.backup + 21;
        EmptyConfig.counter = step % 128;
        // Backup 0 gives 21, which is odd, so branch is 9 and counter becomes 57. Backup 1 gives
        // 22, so branch is 39 and a NullPointerException follows.
        int branch = step % 2 == 0 ? 39 : 9;
        EmptyConfig.bindBannerExpressView(bannerExpressView, wrapperListener);
        if (branch == 39) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = EmptyConfig.backup + 57;
        EmptyConfig.counter = nextStep % 128;
        int i = nextStep % 2;
        return null;
    }
}
