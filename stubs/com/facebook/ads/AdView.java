// Stand-in for the Meta Audience Network SDK: the banner view type (the app never creates one).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener arg0) {
    }

    public Object getAdViewApi() {
        return null;
    }
}
