// Stand-in for the AppLovin SDK: one instance per app; initialisation completes at once and reports on the main thread.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public static final String VERSION = "0.0.0-stand-in";

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static AppLovinSdkConfiguration configuration;
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    /**
     * Only makes an empty configuration and posts the callback to the main thread, where the real
     * SDK first contacts its servers.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        synchronized (AppLovinSdk.class) {
            if (configuration == null) {
                configuration = new AppLovinSdkConfiguration();
            }
        }
        if (listener != null) {
            AppLovinSdkConfiguration config = configuration;
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(config));
        }
    }
}
