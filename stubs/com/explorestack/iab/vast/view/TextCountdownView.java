// Stand-in for the Appodeal (Explorestack) IAB SDK: a countdown shown as text.
package com.explorestack.iab.vast.view;

import android.content.Context;
import android.widget.TextView;

public class TextCountdownView extends TextView {
    public TextCountdownView(Context context) {
        super(context);
    }

    public void setRemaining(int remainingSeconds) {
        setText(String.valueOf(remainingSeconds));
    }
}
