/*
 * Bridge handler that obtains the Ad.Video of an Ad through BidConfig.adVideo and returns it when
 * the shared counter step is even.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.explorestack.protobuf.adcom.Ad;

import java.util.List;

public final class AdVideoExtractor implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        Ad ad = (Ad) list.get(0);
        // Shared counters are advanced around the call; some parities end in a deliberate exception.
        int step = BidConfig.counter + 43;
        BidConfig.backup = step % 128;
        // Counter 1 gives 44, so branch is 43 and the video is returned after one more write to
        // backup. Counter 0 gives 43, so branch is 24 and the call ends in ArithmeticException.
        int branch = step % 2 == 0 ? 43 : 24;
        Ad.Video adVideo = BidConfig.adVideo(ad);
        if (branch != 24) {
            int nextStep = BidConfig.counter + 51;
            BidConfig.backup = nextStep % 128;
            int i = nextStep % 2;
            return adVideo;
        }
        int crash = 97 / 0;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
