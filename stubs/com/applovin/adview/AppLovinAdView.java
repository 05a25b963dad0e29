// Stand-in for the AppLovin SDK: the banner view type (the app never creates one).
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AppLovinAdView extends FrameLayout {
    AppLovinAdView(Context context) {
        super(context);
    }

    public AdViewController getController() {
        return null;
    }
}
