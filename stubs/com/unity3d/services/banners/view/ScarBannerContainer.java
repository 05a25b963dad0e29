// Stand-in for the Unity Ads SDK (internal, obfuscated member): the SCAR banner container; the stand-in holds no banner.
package com.unity3d.services.banners.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ScarBannerContainer extends FrameLayout {
    ScarBannerContainer(Context context) {
        super(context);
    }

    public static void OooO00o(ScarBannerContainer container) {
    }
}
