// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): hands remote config to crash reports once it is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {
    public static void OooO00o(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        listener.onRemoteConfigAvailable(provider.get());
    }
}
