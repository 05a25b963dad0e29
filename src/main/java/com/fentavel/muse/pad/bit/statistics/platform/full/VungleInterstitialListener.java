/*
 * Listener attached to each Vungle interstitial. It declares no members.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.vungle.ads.InterstitialAdListener;

public final class VungleInterstitialListener implements InterstitialAdListener {
}
