/*
 * Handler that takes a broadcast manager and a receiver from args[0..1] and steps the shared
 * StringConfig counters. It never unregisters anything and ends in IncompatibleClassChangeError.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class UnregisterReceiver
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        // The casts run first, so bad arguments surface as ClassCastException or
        // IndexOutOfBoundsException instead of the error below.
        final AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) args.get(0);
        final AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        final int step = StringConfig.sSequence + 47;
        final int token = StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int check = token + 97;
        StringConfig.sSequence = check % 128;
        // Unregistration is not available; both branches fail.
        if (check % 2 != 0) {
            throw new IncompatibleClassChangeError();
        }
        throw new IncompatibleClassChangeError();
    }
}
