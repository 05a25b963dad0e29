// Stand-in for the Google Mobile Ads SDK: a banner view (never filled).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
