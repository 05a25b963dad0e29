package com.applovin.impl.sdk;

import ads.loader.AdLoader2;
import ads.loader.AdSelector;
import com.fentavel.muse.pad.bit.platform.full.BaseFullUtils;

/**
 * Timeout of a full-screen ad load (mode 1): unless the ad is destroyed or already loaded, it is
 * marked timed out and the request goes to the next loader.
 */
public final class oo0o0Oo_2 implements Runnable {
    public final int OooO0o0;
    public final BaseFullUtils OooO0o;
    public final AdLoader2 OooO0oO;
    public final AdSelector OooO0oo;

    public oo0o0Oo_2(BaseFullUtils ad, AdLoader2 loader, AdSelector request, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = ad;
        this.OooO0oO = loader;
        this.OooO0oo = request;
    }

    @Override
    public final void run() {
        if (!OooO0o.isDestroy() && !OooO0o.isFinishLoad()) {
            // Set before the fallback load, so it stays set even if that load throws.
            OooO0o.setTimeout(true);
            try {
                OooO0oO.loadAd(OooO0oo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
