package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Told by ResumeGuard when the app went to the back and when it came to the front again. */
public interface ActivityListener2 {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
