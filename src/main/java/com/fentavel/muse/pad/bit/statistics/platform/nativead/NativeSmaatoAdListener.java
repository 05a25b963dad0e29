package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;

/**
 * Handles Smaato callbacks for one NativeSmaato. Only a failed load is handled.
 */
public final class NativeSmaatoAdListener implements NativeAd.Listener {
    public final NativeSmaato nativeSmaato;

    @Override // com.smaato.sdk.nativead.NativeAd.Listener
    public final void onAdFailedToLoad(NativeAd nativeAd, NativeAdError error) {
        // The attempt is released, then the loader moves on to the next load for the same request.
        nativeSmaato.onDestroy();
        try {
            nativeSmaato.loader.loadads(nativeSmaato.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NativeSmaatoAdListener(NativeSmaato nativeSmaato) {
        this.nativeSmaato = nativeSmaato;
    }
}
