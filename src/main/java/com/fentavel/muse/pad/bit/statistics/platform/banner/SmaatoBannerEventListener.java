package com.fentavel.muse.pad.bit.statistics.platform.banner;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

/**
 * Listener for one BannerSmaato. Only a failed load is handled.
 */
public final class SmaatoBannerEventListener implements BannerView.EventListener {
    public final BannerSmaato banner;

    public SmaatoBannerEventListener(BannerSmaato banner) {
        this.banner = banner;
    }

    @Override
    public final void onAdFailedToLoad(BannerView bannerView, BannerError bannerError) {
        // The view is released first, then the loader tries the next source; a loader exception
        // is only printed.
        banner.onDestroy();
        try {
            banner.loader.loadads(banner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
