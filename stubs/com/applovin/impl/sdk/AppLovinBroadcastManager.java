// Stand-in for the AppLovin SDK (internal: the SDK's local broadcast manager type).
package com.applovin.impl.sdk;

import android.content.Context;

public class AppLovinBroadcastManager {
    public interface Receiver {
    }

    public static AppLovinBroadcastManager getInstance(Context arg0) {
        return null;
    }
}
