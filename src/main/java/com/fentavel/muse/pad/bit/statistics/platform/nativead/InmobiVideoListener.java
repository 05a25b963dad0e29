/*
 * Set as the video event listener of each InMobi native ad.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.inmobi.ads.listeners.VideoEventListener;

public final class InmobiVideoListener extends VideoEventListener {
}
