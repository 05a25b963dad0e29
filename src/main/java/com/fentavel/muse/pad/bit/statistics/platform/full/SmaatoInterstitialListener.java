package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;

/**
 * Listener passed to Interstitial.loadAd; each request gets a new instance. Only a failed load is
 * handled.
 */
public final class SmaatoInterstitialListener implements EventListener {
    public final FullSmaato smaato;

    public SmaatoInterstitialListener(FullSmaato smaato) {
        this.smaato = smaato;
    }

    @Override
    public final void onAdFailedToLoad(InterstitialRequestError error) {
        // The wrapper is destroyed, then the same request is handed back to the loader; loader
        // errors are only printed.
        smaato.onDestroy();
        try {
            smaato.loader.loadads(smaato.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
