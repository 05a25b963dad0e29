/*
 * Bridge handler that takes an SABannerAd and an SAInterface as its first two arguments and
 * attaches the interface as the banner's listener through AdClassResolver.setBannerListener. It
 * always returns null, and it advances the resolver's shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.sdk.publisher.SABannerAd;
import tv.superawesome.sdk.publisher.SAInterface;

    public final class BannerListenerSetter implements BridgeBase.BridgeHandler {
        @Override
        public Object invoke(List<Object> args, CallContext callContext) {
            SABannerAd ad = (SABannerAd) args.get(0);
            // Both casts run before any counter update, so a wrong argument type fails without
            // touching shared state.
            SAInterface sAInterface = (SAInterface) args.get(1);
            int next = AdClassResolver.sequenceIndex + 51;
            AdClassResolver.sequenceCount = next % 128;
            AdClassResolver.setBannerListener(ad, sAInterface);
            int after = AdClassResolver.sequenceCount + 31;
            AdClassResolver.sequenceIndex = after % 128;
            if (after % 2 == 0) {
                int failure = 13 / 0;
            }
            return null;
        }

}
