/*
 * Bridge handler that returns the id string of an Ad, advancing the shared BidConfig fields before
 * and after the read. An even second step throws instead of returning.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdIdReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad ad = (Ad) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 67;
        BidConfig.backup = step % 128;
        int parity = step % 2;
        // nextStep reads the backup value just written. With counter 0, backup is 67 and nextStep
        // is 154, which is even, so the call throws after getId. With counter 1, nextStep is 155
        // and the id is returned.
        int nextStep = BidConfig.backup + 87;
        BidConfig.counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ad.getId();
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        String id = ad.getId();
        int lastStep = BidConfig.backup + 89;
        BidConfig.counter = lastStep % 128;
        if (lastStep % 2 != 0) {
        }
        return id;
    }
}
