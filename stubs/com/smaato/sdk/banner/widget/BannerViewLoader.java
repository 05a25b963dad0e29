// Stand-in for the Smaato SDK: the banner loader; its internal callback has nothing to do.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;

public final class BannerViewLoader {
    private BannerViewLoader() {
    }

    public static void OooOo0o(BannerCsmAdPresenter presenter, BannerView bannerView) {
    }
}
