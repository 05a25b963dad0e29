/*
 * Fetches the list of AdData that VastHelper.getAdDataList finds for an Ad (args[0]) under a
 * string key (args[1]). The parity of branchToggle decides whether the list is returned or a
 * NullPointerException is thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.AdData;

public final class AdAssetListFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        String str = (String) args.get(1);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 121;
        VastHelper.branchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            // Only branchCounter changes before this point, so i1 uses the same branchToggle as i.
            // With branchToggle 3, i is 124 and i1 is 20, both even, so the list is returned.
            List<AdData> adDataList = VastHelper.getAdDataList(ad, str);
            int i1 = VastHelper.branchToggle + 17;
            VastHelper.branchCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 56 : 47) != 56) {
                return adDataList;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // An even branchToggle lands here: the helper still runs, then the throw follows.
        VastHelper.getAdDataList(ad, str);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
