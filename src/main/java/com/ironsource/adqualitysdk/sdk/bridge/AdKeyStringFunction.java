/*
 * Reads a string from an Ad (args[0]) under a key (args[1]) through VastHelper.getAdKeyString.
 * This handler tests branchCounter rather than branchToggle: an even counter returns the string,
 * and an odd one throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class AdKeyStringFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        String str = (String) args.get(1);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchCounter + 119;
        VastHelper.branchToggle = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            String adKeyString = VastHelper.getAdKeyString(ad, str);
            // branchCounter is unchanged since the first test, so i1 has the opposite parity of i.
            // With branchCounter 2, i is 121 and i1 is 59, both odd, so the value is returned.
            int i1 = VastHelper.branchCounter + 57;
            VastHelper.branchToggle = i1 % 128;
            if ((i1 % 2 == 0 ? 13 : 4) != 13) {
                return adKeyString;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An odd branchCounter reaches here: the lookup still runs, then a NullPointerException is
        // thrown.
        VastHelper.getAdKeyString(ad, str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
