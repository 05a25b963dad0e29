/*
 * Bridge handler that returns the String SmaatoAdUtils.extractBannerViewString takes from the
 * BannerView in args element 0, updating the shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

public final class BannerViewStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        BannerView bannerView = (BannerView) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchSeed + 89;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractBannerViewString(bannerView);
        // This reads the branchState written just before the call, so the counters chain: seed 0
        // gives state 89, then seed (89 + 111) % 128 = 72 if the call leaves the state alone.
        int i3 = SmaatoAdUtils.branchState + 111;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
