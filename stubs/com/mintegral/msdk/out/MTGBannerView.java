// Stand-in for the older Mintegral SDK: the banner view type.
package com.mintegral.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {
    public MTGBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener arg0) {
    }
}
