/*
 * Bridge handler that reads the bundle string an Ad gives for an integer index and returns it,
 * while writing two steps from the shared BidConfig counter into backup. Whether the call returns
 * or throws depends on the parity of the second step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdBundleReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad ad = (Ad) list.get(0);
        int intValue = ((Integer) list.get(1)).intValue();
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int base = BidConfig.counter;
        int firstStep = base + 85;
        BidConfig.backup = firstStep % 128;
        if (firstStep % 2 != 0) {
        }
        int secondStep = base + 49;
        BidConfig.backup = secondStep % 128;
        // An even secondStep selects 'E', which is 69. With counter 1 the step is 50, so the
        // bundle is returned. With counter 0 the step is 49, which selects '/' (47), so the call
        // throws NullPointerException after the same read.
        int i = secondStep % 2 != 0 ? '/' : 'E';
        if (i == 69) {
            String bundle = ad.getBundle(intValue);
            int lastStep = BidConfig.counter + 71;
            BidConfig.backup = lastStep % 128;
            if (lastStep % 2 != 0) {
            }
            return bundle;
        }
        ad.getBundle(intValue);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
