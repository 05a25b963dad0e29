// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): the crash reports kept on the device.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    /** Orders report files newest first, by name (names start with the session time). */
    public static int OooO00o(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
