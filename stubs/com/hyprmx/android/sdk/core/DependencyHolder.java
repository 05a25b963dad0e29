// Stand-in for the HyprMX SDK: the SDK's dependency container.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private final java.util.Map<String, Object> sharedPreferences = new java.util.HashMap<>();

    public Object getSharedPreferenceValue(String key) {
        return sharedPreferences.get(key);
    }

    public String getDistributorId() {
        return null;
    }

    public PreloadedVastData getPreloadedVastData() {
        return null;
    }
}
