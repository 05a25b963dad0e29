/*
 * Returns the meta AdData stored on an Ad (args[0]) under the key in args[1], read with getMeta.
 * Unlike most handlers here, no counter value blocks the return; the counters are only advanced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdMetaFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        String str = (String) args.get(1);
        // The shared branch counters are updated around the call; the result is always returned.
        int i = VastHelper.branchCounter + 57;
        int i1 = VastHelper.branchToggle = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 125;
        VastHelper.branchCounter = i3 % 128;
        int i4 = i3 % 2;
        // The getMeta result is returned unchanged, null included.
        AdData meta = ad.getMeta(str);
        // Starting from branchCounter 0, branchToggle is 57 and branchCounter is 54 before the
        // read. Afterwards branchToggle is written to 79 and then to 77; the last write is the one
        // that stays.
        int i5 = VastHelper.branchCounter;
        int i6 = i5 + 25;
        VastHelper.branchToggle = i6 % 128;
        int i7 = i6 % 2;
        int i8 = i5 + 23;
        VastHelper.branchToggle = i8 % 128;
        int i9 = i8 % 2;
        return meta;
    }
}
