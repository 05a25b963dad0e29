// Stand-in for the Appodeal (Explorestack) IAB SDK: a round progress view (drawn empty).
package com.explorestack.iab.utils;

import android.content.Context;
import android.view.View;

public class CircularProgressBar extends View {
    public CircularProgressBar(Context context) {
        super(context);
    }
}
