package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Told of views that come into or leave the tracked activities. */
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
