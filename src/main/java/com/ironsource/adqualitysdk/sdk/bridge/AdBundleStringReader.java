/*
 * Bridge handler that passes an Ad and an integer index to BidConfig.adBundleString and returns
 * that result, after writing counter + 7 into backup.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdBundleStringReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad ad = (Ad) list.get(0);
        int intValue = ((Integer) list.get(1)).intValue();
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 7;
        BidConfig.backup = step % 128;
        // With counter 0 the step is 7, which is odd, so branch is 0 and the division by zero
        // throws ArithmeticException after the lookup. An even step returns the string.
        int branch = step % 2 != 0 ? 0 : 1;
        String adBundleString = BidConfig.adBundleString(ad, intValue);
        if (branch != 1) {
            try {
                int crash = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adBundleString;
    }
}
