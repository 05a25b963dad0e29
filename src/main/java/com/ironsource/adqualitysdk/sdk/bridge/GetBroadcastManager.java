/*
 * Handler that gets the AppLovinBroadcastManager for the Android Context in args[0] through
 * StringConfig, stepping the shared counters around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class GetBroadcastManager
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        final Context appContext = (Context) args.get(0);
        final int n = StringConfig.sSequence + 53;
        StringConfig.sToken = n % 128;
        // The parity is captured before the lookup. For example, sSequence 1 gives n 54, which is
        // even, so the manager is returned and sSequence becomes 55.
        final boolean odd = n % 2 != 0;
        final AppLovinBroadcastManager broadcastManager = StringConfig.getBroadcastManager(appContext);
        if (odd) {
            final int crash = 53 / 0;
        }
        final int nextStep = StringConfig.sToken + 1;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        return broadcastManager;
    }
}
