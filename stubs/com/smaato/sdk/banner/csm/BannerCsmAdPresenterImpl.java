// Stand-in for the Smaato SDK: the client-side-mediation banner presenter; its internal callbacks have nothing to do.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public class BannerCsmAdPresenterImpl implements BannerCsmAdPresenter {
    public static void OooO0o(BannerCsmAdPresenterImpl presenter, CsmAdPresenter.Listener listener) {
    }

    public static void OooOO0o(BannerCsmAdPresenterImpl presenter, CsmAdContentView contentView) {
    }

    @Override
    public void release() {
    }
}
