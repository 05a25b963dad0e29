// Stand-in for the AppLovin SDK (internal: the SDK's local broadcast manager type).
package com.applovin.impl.sdk;

public class AppLovinBroadcastManager {
    public interface Receiver {
    }
}
