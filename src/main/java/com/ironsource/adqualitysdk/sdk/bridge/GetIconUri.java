/*
 * Handler that reads the icon Uri of the AppLovinNativeAdImpl in args[0], stepping the shared
 * StringConfig counters around the read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class GetIconUri
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> list, final CallContext context) {
        final AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) list.get(0);
        final int current = StringConfig.sSequence;
        final int step = current + 109;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int nextStep = current + 83;
        StringConfig.sToken = nextStep % 128;
        final int nextParity = nextStep % 2;
        final Uri iconUri = appLovinNativeAdImpl.getIconUri();
        int token = StringConfig.sToken;
        final int check = token + 87;
        StringConfig.sSequence = check % 128;
        // The two checks always agree: token+87 and token+105 are both odd exactly when token is
        // even. So the Uri comes back only for an even sToken. For example, sSequence 1 gives
        // token 84 and check 171, and sSequence ends at 61.
        if (check % 2 != 0) {
            token += 105;
            StringConfig.sSequence = token % 128;
            if (token % 2 != 0) {
                return iconUri;
            }
            throw null;
        }
        throw null;
    }
}
