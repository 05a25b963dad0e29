// Stand-in for the Smaato SDK: a client-side-mediation banner presenter.
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface BannerCsmAdPresenter extends AdPresenter {
}
