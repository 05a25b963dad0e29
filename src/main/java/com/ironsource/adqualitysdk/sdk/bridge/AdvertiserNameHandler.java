/*
 * Returns the advertiser name of the FiveAdCustomLayout passed as the first argument, through
 * FiveAdBridge.getAdvertiserName.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

public final class AdvertiserNameHandler implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FiveAdCustomLayout layout = (FiveAdCustomLayout) args.get(0);
        int i = FiveAdBridge.opIndex + 111;
        FiveAdBridge.nextOpIndex = i % 128;
        // An even sum selects 'B' and returns the name, as happens while opIndex is odd; an odd
        // sum throws after the call.
        if ((i % 2 != 0 ? 'G' : 'B') == 'B') {
            return FiveAdBridge.getAdvertiserName(layout);
        }
        FiveAdBridge.getAdvertiserName(layout);
        throw null;
    }
}
