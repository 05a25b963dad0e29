/*
 * Bridge handler that returns the adm string of an Ad.Video after two parity checks on the shared
 * BidConfig fields. It returns only when thirdStep is odd and fourthStep is even, and throws in
 * every other case.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdVideoAdmReader implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad.Video video = (Ad.Video) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int base = BidConfig.counter;
        int firstStep = base + 69;
        BidConfig.backup = firstStep % 128;
        int firstParity = firstStep % 2;
        int secondStep = base + 21;
        BidConfig.backup = secondStep % 128;
        int i = secondStep % 2;
        String adm = video.getAdm();
        // With counter 1, backup is 22 and thirdStep is 77, which is odd, so the call continues.
        // fourthStep is then 94, which is even, so adm is returned. With counter 0, thirdStep is
        // 76, which is even, and the call throws NullPointerException.
        int thirdStep = BidConfig.backup + 55;
        BidConfig.counter = thirdStep % 128;
        if (thirdStep % 2 == 0) {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int fourthStep = BidConfig.counter + 17;
        BidConfig.backup = fourthStep % 128;
        if (fourthStep % 2 == 0) {
            return adm;
        }
        // When fourthStep is odd, this division throws ArithmeticException before the throw below
        // is reached.
        int crash = 31 / 0;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
