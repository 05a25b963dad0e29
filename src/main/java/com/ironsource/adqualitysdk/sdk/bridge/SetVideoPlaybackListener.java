/*
 * Handler that installs the video playback listener in args[1] on the interstitial dialog in
 * args[0] through StringConfig, after stepping sToken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.List;

public final class SetVideoPlaybackListener
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinInterstitialAdDialog appLovinInterstitialAdDialog = (AppLovinInterstitialAdDialog) args.get(0);
        final AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener = (AppLovinAdVideoPlaybackListener) args.get(1);
        final int step = StringConfig.sSequence + 111;
        StringConfig.sToken = step % 128;
        // The listener is set before this flag is used. For example, sSequence 1 gives step 112,
        // which is even, so null is returned.
        final boolean odd = step % 2 != 0;
        StringConfig.setVideoPlaybackListener(appLovinInterstitialAdDialog, appLovinAdVideoPlaybackListener);
        if (!odd) {
            return null;
        }
        throw null;
    }
}
