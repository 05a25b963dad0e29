// Stand-in for the Appodeal (Explorestack) IAB SDK: the SDK's text view.
package com.explorestack.iab.vast.view;

import android.content.Context;
import android.widget.TextView;

public class IabTextView extends TextView {
    public IabTextView(Context context) {
        super(context);
    }
}
