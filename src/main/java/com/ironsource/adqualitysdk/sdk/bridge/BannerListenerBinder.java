/*
 * Attaches the BannerAdListener from the second argument to the MBBannerView from the first and
 * returns null, updating the static MBridgeAccessor counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.List;

public final class BannerListenerBinder implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        MBBannerView view = (MBBannerView) args.get(0);
        BannerAdListener listener = (BannerAdListener) args.get(1);
        // Parity of the shared counters decides which path runs.
        int counter = MintegralHooks.MBridgeAccessor.flowCounter;
        int step = counter + 105;
        MintegralHooks.MBridgeAccessor.flowSeed = step % 128;
        int parity = step % 2;
        // Both steps start from the same flowCounter value, so this second write to flowSeed
        // replaces the first.
        int nextStep = counter + 45;
        MintegralHooks.MBridgeAccessor.flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        // The listener is set before the parity check, so it stays attached even when the method
        // then throws.
        view.setBannerAdListener(listener);
        int lastStep = MintegralHooks.MBridgeAccessor.flowCounter + 77;
        int state = lastStep % 128;
        MintegralHooks.MBridgeAccessor.flowSeed = state;
        // flowCounter is unchanged since entry, so this holds when it was even: 2 gives lastStep
        // 79 and flowSeed 79, then flowCounter becomes 178 % 128 = 50.
        if (lastStep % 2 != 0) {
            state += 99;
            MintegralHooks.MBridgeAccessor.flowCounter = state % 128;
            int lastParity = state % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
