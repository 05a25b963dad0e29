/*
 * Reads one asset from a PubNative Ad, taking the Ad from args[0] and the asset key from args[1].
 * The lookup runs on every call. Whether the AdData is handed back or a NullPointerException is
 * thrown depends on the parity of the VastHelper counters, which this method advances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdAssetFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int i = 0;
        Ad ad = (Ad) args.get(0);
        String str = (String) args.get(1);
        // The shared branch counters select between returning the result and throwing.
        int i1 = VastHelper.branchCounter;
        int i2 = i1 + 47;
        VastHelper.branchToggle = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i1 + 39;
        VastHelper.branchToggle = i4 % 128;
        int i5 = i4 % 2;
        // The lookup runs before any parity test. With branchCounter 4 on entry, branchToggle
        // becomes 43, i7 is 112 and i6 is 150, so the asset is returned. An odd entry counter ends
        // in a throw.
        AdData asset = ad.getAsset(str);
        int i6 = VastHelper.branchToggle;
        int i7 = i6 + 69;
        VastHelper.branchCounter = i7 % 128;
        if ((i7 % 2 != 0 ? 97 : 43) != 97) {
            i6 += 107;
            VastHelper.branchCounter = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i) == 1) {
                return asset;
            }
            try {
                // Throwing null raises a NullPointerException, which the catch rethrows unchanged.
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
