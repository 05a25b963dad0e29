/*
 * Handler that attaches the AppLovinAdClickListener in args[1] to the interstitial dialog in
 * args[0], updating the shared StringConfig counters before and after the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdClickListener;

import java.util.List;

public final class SetAdClickListener
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) args.get(0);
        final AppLovinAdClickListener appLovinAdClickListener = (AppLovinAdClickListener) args.get(1);
        final int current = StringConfig.sSequence;
        final int step = current + 19;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        // Both steps start from the same sSequence value, so this write replaces the previous
        // sToken.
        final int nextStep = current + 113;
        StringConfig.sToken = nextStep % 128;
        final int nextParity = nextStep % 2;
        // The listener is attached before any parity check, so it is set on every path that gets
        // this far.
        appLovinInterstitialAdDialog.setAdClickListener(appLovinAdClickListener);
        final int sequence = StringConfig.sSequence;
        final int thirdStep = sequence + 5;
        StringConfig.sToken = thirdStep % 128;
        final int thirdParity = thirdStep % 2;
        // lastStep is even exactly when sSequence is odd. For example, sSequence 1 gives 122, so
        // null is returned.
        final int lastStep = sequence + 121;
        StringConfig.sToken = lastStep % 128;
        if (lastStep % 2 != 0) {
            final int crash = 93 / 0;
        }
        return null;
    }
}
