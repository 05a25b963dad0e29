/*
 * Initialization listener passed to VungleAds.init. It declares no members of its own.
 */
package com.fentavel.muse.pad.bit.statistics.platform.full;

import com.vungle.ads.InitializationListener;

public final class VungleInitListener implements InitializationListener {
}
