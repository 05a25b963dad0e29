/*
 * Bridge handler that returns the String SmaatoAdUtils.extractRichMediaString takes from the
 * RichMediaAdObject in args element 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class RichMediaObjectStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        RichMediaAdObject richMediaAdObject = (RichMediaAdObject) args.get(0);
        // Advance the shared branch counters.
        int i = SmaatoAdUtils.branchState + 85;
        SmaatoAdUtils.branchSeed = i % 128;
        int i2 = i % 2;
        String str = SmaatoAdUtils.extractRichMediaString(richMediaAdObject);
        // This replaces the seed written before the call; state 0 gives 85, then 7, and no branch
        // follows from either parity.
        int i3 = SmaatoAdUtils.branchState + 7;
        SmaatoAdUtils.branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }
}
