// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): the native crash component, once it is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public volatile Object component;

    /** Takes the component from the provider. */
    public static void OooO00o(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.component = provider.get();
    }
}
