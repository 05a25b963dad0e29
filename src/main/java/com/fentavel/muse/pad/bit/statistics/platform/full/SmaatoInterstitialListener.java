package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.smaato.sdk.interstitial.EventListener;

/**
 * Listener passed to Interstitial.loadAd; each request gets a new instance.
 */
public final class SmaatoInterstitialListener implements EventListener {
}
