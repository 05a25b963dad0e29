/*
 * Bridge handler that returns the extension map of the UnifiedInterstitialAD passed as its first
 * argument, fetched through GdtFunctionTable.getInterstitialExt.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;
import java.util.Map;

/**
 * Handler returning the extensions of a UnifiedInterstitialAD.
 *
 */
public final class InterstitialExtFunction implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> arguments, CallContext callContext) {
        // An empty list throws IndexOutOfBoundsException, and a first argument of the wrong type
        // throws ClassCastException.
        UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) arguments.get(0);
        int step = GdtFunctionTable.lastSequence + 11;
        GdtFunctionTable.sequence = step % 128;
        int parity = step % 2;
        Map interstitialExt = GdtFunctionTable.getInterstitialExt(unifiedInterstitialAD);
        // Reads lastSequence as getInterstitialExt left it. From lastSequence 1, sequence becomes
        // 12, then getInterstitialExt sets sequence to 8 and lastSequence to 125, and this step
        // leaves sequence at 92.
        int nextStep = GdtFunctionTable.lastSequence + 95;
        GdtFunctionTable.sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return interstitialExt;
    }
}
