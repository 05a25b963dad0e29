// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): hears that remote config is available to crash reports.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
    void onRemoteConfigAvailable(Object remoteConfig);
}
