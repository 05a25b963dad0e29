package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/** Keeps the application context for the SDK's later calls. */
public final class ContextHolder {
    public static Context context;

    public ContextHolder(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }
}
