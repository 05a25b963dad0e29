/*
 * Bridge handler that takes an AdInteractor and a StateMachine.Listener from args positions 0 and
 * 1 and passes both to SmaatoAdUtils.bindInteractorListener. It produces no value of its own: it
 * returns null or throws, depending on the parity of the shared SmaatoAdUtils counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

public final class AdInteractorListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        // The two casts need args to hold at least two elements of these exact types; otherwise
        // get or the cast throws before any counter changes.
        AdInteractor adInteractor = (AdInteractor) args.get(0);
        StateMachine.Listener listener = (StateMachine.Listener) args.get(1);
        // Advance the shared branch counters; their parity may fail the call below.
        int i = SmaatoAdUtils.branchSeed + 71;
        SmaatoAdUtils.branchState = i % 128;
        int i2 = i % 2;
        SmaatoAdUtils.bindInteractorListener(adInteractor, listener);
        int i3 = SmaatoAdUtils.branchSeed + 25;
        SmaatoAdUtils.branchState = i3 % 128;
        // With branchSeed 0 and left unchanged by the bind call, i3 is 25, which is odd, so null
        // is returned; an odd seed such as 1 gives 26 and reaches throw null, a
        // NullPointerException raised after the listener is already bound.
        if (i3 % 2 != 0) {
            return null;
        }
        throw null;
    }
}
