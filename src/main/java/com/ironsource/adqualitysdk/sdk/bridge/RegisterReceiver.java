/*
 * Handler that takes a broadcast manager, a receiver and an IntentFilter from args[0..2] and steps
 * the shared StringConfig counters. It then ends in IncompatibleClassChangeError without
 * registering anything.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class RegisterReceiver
        implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(final List<Object> args, final CallContext context) {
        // The casts run first, so a short or wrongly typed args list fails here with
        // IndexOutOfBoundsException or ClassCastException.
        final AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) args.get(0);
        final AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) args.get(1);
        final IntentFilter intentFilter = (IntentFilter) args.get(2);
        final int step = StringConfig.sSequence + 33;
        final int token = StringConfig.sToken = step % 128;
        final int parity = step % 2;
        final int nextStep = token + 51;
        StringConfig.sSequence = nextStep % 128;
        final int nextParity = nextStep % 2;
        // Registration is not available; the call always fails.
        throw new IncompatibleClassChangeError();
    }
}
