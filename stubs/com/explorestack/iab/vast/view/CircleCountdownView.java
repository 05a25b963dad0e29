// Stand-in for the Appodeal (Explorestack) IAB SDK: a round countdown view (drawn empty).
package com.explorestack.iab.vast.view;

import android.content.Context;
import android.view.View;

public class CircleCountdownView extends View {
    public CircleCountdownView(Context context) {
        super(context);
    }

    public void changePercentage(int percentage, int remainingSeconds) {
    }
}
