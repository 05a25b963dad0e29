// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): one crash report, as JSON.
package com.google.firebase.crashlytics.internal.model;

import org.json.JSONObject;

public class CrashlyticsReport {
    private final JSONObject json;

    public CrashlyticsReport(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
