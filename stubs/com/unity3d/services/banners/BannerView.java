// Stand-in for the Unity Ads SDK: the banner view type and its listener type.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public interface IListener {
    }

    BannerView(Context context) {
        super(context);
    }
}
