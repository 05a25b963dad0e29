/*
 * Bridge handler that returns the name of the ads type held by AdRequestParameters. Around the
 * read it writes the shared BidConfig fields four times, and none of its parity checks alters the
 * returned name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import io.bidmachine.AdRequestParameters;

import java.util.List;

public final class AdRequestTypeNameReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        AdRequestParameters adRequestParameters = (AdRequestParameters) list.get(0);
        // Shared counters are advanced around the call.
        int base = BidConfig.counter;
        int firstStep = base + 47;
        BidConfig.backup = firstStep % 128;
        int firstParity = firstStep % 2;
        // Both steps start from the same counter, so only the second one survives in backup. With
        // counter 0, backup ends at 21, counter becomes 78, and finally counter becomes 134 % 128
        // = 6.
        int secondStep = base + 21;
        BidConfig.backup = secondStep % 128;
        int i = secondStep % 2;
        // A null ads type throws NullPointerException when getName is called.
        String name = adRequestParameters.getAdsType().getName();
        int thirdStep = BidConfig.backup + 57;
        BidConfig.counter = thirdStep % 128;
        if (thirdStep % 2 != 0) {
        }
        int latest = BidConfig.backup;
        int fourthStep = latest + 113;
        BidConfig.counter = fourthStep % 128;
        int i2 = fourthStep % 2;
        return name;
    }
}
