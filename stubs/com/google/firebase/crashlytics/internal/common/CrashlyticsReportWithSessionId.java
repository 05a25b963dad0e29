// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): a crash report and the session it belongs to.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class CrashlyticsReportWithSessionId {
    private final CrashlyticsReport report;
    private final String sessionId;

    public CrashlyticsReportWithSessionId(CrashlyticsReport report, String sessionId) {
        this.report = report;
        this.sessionId = sessionId;
    }

    public CrashlyticsReport getReport() {
        return report;
    }

    public String getSessionId() {
        return sessionId;
    }
}
