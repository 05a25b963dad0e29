/*
 * Returns the VAST XML string of an Ad (args[0]) from getVast. Both counters are advanced several
 * times, and the final value i8 decides between returning and throwing an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import net.pubnative.lite.sdk.models.Ad;

public final class VastXmlFunction implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Ad ad = (Ad) args.get(0);
        // The shared branch counters select between returning the result and throwing.
        int i = VastHelper.branchToggle + 21;
        int i1 = VastHelper.branchCounter = i % 128;
        int i2 = i % 2;
        // The additions chain: i8 equals the entry branchToggle plus 182, so its parity matches
        // the entry value. An odd branchToggle returns and an even one throws.
        int i3 = i1 + 87;
        VastHelper.branchToggle = i3 % 128;
        int i4 = i3 % 2;
        String vast = ad.getVast();
        // With branchToggle 1, the counters run 22, 109, 38 and then 55. Since 55 is odd, the XML
        // is returned and branchToggle is left at 55.
        int i5 = VastHelper.branchToggle + 57;
        int i6 = VastHelper.branchCounter = i5 % 128;
        int i7 = i5 % 2;
        int i8 = i6 + 17;
        VastHelper.branchToggle = i8 % 128;
        if ((i8 % 2 == 0 ? 0 : 1) == 0) {
            try {
                int i9 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return vast;
    }
}
