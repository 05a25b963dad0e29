/*
 * Bridge handler that passes a BannerView and a BannerListener to BidConfig.bindBannerView and
 * returns null. The binding call runs before the parity check, so a call that throws has still
 * made the binding.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.banner.BannerListener;
import io.bidmachine.banner.BannerView;

import java.util.List;

public final class BannerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        BannerView bannerView = (BannerView) list.get(0);
        BannerListener bannerListener = (BannerListener) list.get(1);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 39;
        BidConfig.backup = step % 128;
        // Counter 0 gives 39, which is odd, so i is 0 and the division by zero throws
        // ArithmeticException. Counter 1 gives 40, so i is 1; the method then writes counter from
        // backup and returns null.
        int i = step % 2 != 0 ? 0 : 1;
        BidConfig.bindBannerView(bannerView, bannerListener);
        if (i == 0) {
            try {
                int crash = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = BidConfig.backup + 31;
        BidConfig.counter = nextStep % 128;
        int i2 = nextStep % 2;
        return null;
    }
}
