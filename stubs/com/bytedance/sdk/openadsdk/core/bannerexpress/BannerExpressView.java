// Stand-in for the Pangle SDK (internal): the express banner view type.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdWrapperListener;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerExpressView extends FrameLayout {
    BannerExpressView(Context context) {
        super(context);
    }

    public void setBannerAdListener(PAGBannerAdWrapperListener arg0) {
    }
}
