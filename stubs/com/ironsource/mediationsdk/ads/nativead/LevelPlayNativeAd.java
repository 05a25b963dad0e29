// Stand-in for the ironSource mediation SDK: a LevelPlay native ad with its listener (OooO0OO), assets (OooO0o0) and view binder (OooO0o).
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class LevelPlayNativeAd {
    public LevelPlayNativeAdListener OooO0OO;
    public AdapterNativeAdData OooO0o0;
    public AdapterNativeAdViewBinder OooO0o;

    public void setListener(LevelPlayNativeAdListener arg0) {
    }
}
