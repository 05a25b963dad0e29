/*
 * Handler that gets the AdViewController of the AppLovinAdView in args[0] through StringConfig. It
 * advances sToken before the lookup and sSequence after it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;

import java.util.List;

public final class GetAdViewController
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinAdView appLovinAdView = (AppLovinAdView) args.get(0);
        final int step = StringConfig.sSequence + 95;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final AdViewController adViewController = StringConfig.getAdViewController(appLovinAdView);
        // Unlike most handlers here, no branch depends on these counters, so the controller is
        // always returned. Only the counter updates happen.
        final int nextStep = StringConfig.sToken + 101;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        return adViewController;
    }
}
