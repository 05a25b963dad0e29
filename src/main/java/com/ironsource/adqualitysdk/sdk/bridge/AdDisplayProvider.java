/*
 * Bridge handler that reads the Display of an Ad and returns it. It writes four successive steps
 * into the shared BidConfig fields, with backup feeding counter and counter feeding backup. Only
 * the parity of the last step decides whether it returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdDisplayProvider implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad ad = (Ad) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.backup + 35;
        BidConfig.counter = step % 128;
        int parity = step % 2;
        int nextStep = BidConfig.backup + 119;
        BidConfig.counter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        Ad.Display display = ad.getDisplay();
        int thirdStep = BidConfig.counter + 45;
        BidConfig.backup = thirdStep % 128;
        int i = thirdStep % 2;
        // Starting from backup 0, counter becomes 35 and then 119, and backup becomes 164 % 128 =
        // 36. fourthStep is then 63, which is odd, so the display is returned. An even fourthStep
        // throws NullPointerException instead.
        int fourthStep = BidConfig.backup + 27;
        BidConfig.counter = fourthStep % 128;
        if (fourthStep % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return display;
    }
}
