/*
 * Bridge handler that extracts a String from the VastBeacon in args element 0 through
 * SmaatoAdUtils.extractBeaconString. It returns the String or throws, depending on the parity of
 * branchState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconStringExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext ctx) {
        VastBeacon vastBeacon = (VastBeacon) args.get(0);
        // The parity of the shared counter decides whether the call result is returned.
        int i = SmaatoAdUtils.branchState + 47;
        SmaatoAdUtils.branchSeed = i % 128;
        // branchState 1 gives i 48, which is even, so the string is returned; branchState 0 gives
        // 47, and the extraction still runs below before throw null raises NullPointerException.
        if (i % 2 == 0) {
            String str = SmaatoAdUtils.extractBeaconString(vastBeacon);
            int i2 = SmaatoAdUtils.branchSeed + 9;
            SmaatoAdUtils.branchState = i2 % 128;
            int i3 = i2 % 2;
            return str;
        }
        SmaatoAdUtils.extractBeaconString(vastBeacon);
        throw null;
    }
}
