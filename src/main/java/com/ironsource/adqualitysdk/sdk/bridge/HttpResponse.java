/*
 * Holds a response body string, a timestamp and a status made of a code and a message; parseJson
 * turns the body into a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {
    public String json;
    public long timestamp;
    public Status status;

    public HttpResponse(String body, int statusCode, String message, long timestamp) {
        this.json = body;
        this.timestamp = timestamp;
        status = new Status(statusCode, message);
    }

    /**
     * A null or empty body yields an empty JSONObject instead of throwing. A malformed non-empty
     * body still throws JSONException.
     */
    public final JSONObject parseJson() throws JSONException {
        if (!TextUtils.isEmpty(json)) {
            return new JSONObject(json);
        }
        return new JSONObject();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final String getJson() {
        return json;
    }

    public final Status getStatus() {
        return status;
    }

    public static final class Status {
        public int code;
        public String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }
}
