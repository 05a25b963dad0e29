/*
 * Bridge handler that ignores its arguments and call context and returns SAVideoAd's current
 * static listener through AdClassResolver.getVideoListener, updating the shared counters first.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import tv.superawesome.sdk.publisher.SAInterface;

    public final class InterfaceProvider implements BridgeBase.BridgeHandler {

        @Override
        public Object invoke(List<Object> args, CallContext callContext) {
            int next = AdClassResolver.sequenceCount + 87;
            AdClassResolver.sequenceIndex = next % 128;
            SAInterface videoListener = AdClassResolver.getVideoListener();
            if (next % 2 == 0) {
                int failure = 63 / 0;
            }
            return videoListener;
        }
}
