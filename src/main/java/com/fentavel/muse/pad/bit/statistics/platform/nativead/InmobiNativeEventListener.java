/*
 * Event listener given to each new InMobiNative. It declares no members.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.inmobi.ads.listeners.NativeAdEventListener;

public final class InmobiNativeEventListener extends NativeAdEventListener {
}
