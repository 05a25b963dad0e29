/*
 * Bridge handler that returns the server data String of an IronSource AdData through
 * getServerData, around several updates of the IronSource accessor's counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;

import java.util.List;

public final class ServerDataGetter implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        AdData data = (AdData) args.get(0);
        int current = IronSourceAccessor.sequenceNext;
        int counter = current + 55;
        IronSourceAccessor.sequence = counter % 128;
        // Both steps start from the same saved sequenceNext, so the first store to sequence is
        // replaced at once; for example current 2 stores 57, then 17, which is odd.
        int step = current + 15;
        IronSourceAccessor.sequence = step % 128;
        boolean even = step % 2 == 0;
        String serverData = data.getServerData();
        if (even) {
            int failure = 16 / 0;
        }
        int base = IronSourceAccessor.sequence;
        int next = base + 67;
        IronSourceAccessor.sequenceNext = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        base += 65;
        IronSourceAccessor.sequenceNext = base % 128;
        if (base % 2 != 0) {
            throw null;
        }
        return serverData;
    }
}
