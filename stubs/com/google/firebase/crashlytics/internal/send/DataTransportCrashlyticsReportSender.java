// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): turns a report into the bytes a transport would send (nothing is sent here).
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public class DataTransportCrashlyticsReportSender {
    public static byte[] OooO00o(CrashlyticsReport report) {
        return report.toJson().toString().getBytes(StandardCharsets.UTF_8);
    }
}
