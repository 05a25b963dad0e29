package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.smaato.sdk.nativead.NativeAd;

/**
 * Listener passed to every Smaato NativeAd.loadAd call. It declares no methods of its own.
 */
public final class NativeSmaatoAdListener implements NativeAd.Listener {
}
