/*
 * Handler that passes the AdViewController in args[0] and the display listener in args[1] to
 * StringConfig.setAdDisplayListener, with counter updates on both sides.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.List;

public final class SetAdDisplayListener
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AdViewController adViewController = (AdViewController) args.get(0);
        final AppLovinAdDisplayListener appLovinAdDisplayListener = (AppLovinAdDisplayListener) args.get(1);
        final int step = StringConfig.sSequence + 117;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        StringConfig.setAdDisplayListener(adViewController, appLovinAdDisplayListener);
        // This handler never writes sSequence. null is returned only when sSequence is odd; for
        // example, 1 gives nextStep 28.
        final int nextStep = StringConfig.sSequence + 27;
        StringConfig.sToken = nextStep % 128;
        if (nextStep % 2 == 0) {
            return null;
        }
        throw null;
    }
}
