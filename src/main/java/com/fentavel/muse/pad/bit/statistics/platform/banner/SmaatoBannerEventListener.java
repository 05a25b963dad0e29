package com.fentavel.muse.pad.bit.statistics.platform.banner;

import com.smaato.sdk.banner.widget.BannerView;

/**
 * This class has no members, so it adds no handling of its own for any banner event.
 */
public final class SmaatoBannerEventListener implements BannerView.EventListener {
}
