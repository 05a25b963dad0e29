/*
 * Handler that reads the main image Uri of the AppLovinNativeAdImpl in args[0], with shared
 * StringConfig counter updates deciding whether it is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.net.Uri;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.List;

public final class GetMainImageUri
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final AppLovinNativeAdImpl appLovinNativeAdImpl = (AppLovinNativeAdImpl) args.get(0);
        final int current = StringConfig.sSequence;
        final int step = current + 5;
        StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int check = current + 99;
        StringConfig.sToken = check % 128;
        // check is even exactly when sSequence is odd.
        if (check % 2 == 0) {
            final Uri mainImageUri = appLovinNativeAdImpl.getMainImageUri();
            // sSequence has not been written since it was read, so it is still odd here and
            // lastStep is even. For example, sSequence 1 gives check 100 and lastStep 96, and the
            // Uri is returned.
            final int lastStep = StringConfig.sSequence + 95;
            StringConfig.sToken = lastStep % 128;
            if (lastStep % 2 != 0) {
                final int crash = 36 / 0;
            }
            return mainImageUri;
        }
        appLovinNativeAdImpl.getMainImageUri();
        throw null;
    }
}
