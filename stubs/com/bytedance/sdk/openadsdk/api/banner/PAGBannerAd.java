// Stand-in for the Pangle SDK: the banner ad type.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;

public interface PAGBannerAd extends PangleAd {

    public default void setAdInteractionListener(PAGBannerAdInteractionListener arg0) {
    }

    public default View getBannerView() {
        return null;
    }
}
