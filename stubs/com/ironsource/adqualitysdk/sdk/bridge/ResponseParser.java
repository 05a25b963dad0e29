// Stand-in for the ad-quality SDK's server side (not rebuilt); see the class comment.
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The SDK's requests to its ad-quality server. That service is not rebuilt: no request leaves the
 * machine, each one is answered 503 with no body.
 */
public final class ResponseParser {
    private static HttpResponse unavailable() {
        return new HttpResponse(null, 503, "no ad-quality server", System.currentTimeMillis());
    }

    public static HttpResponse parse(String url) {
        return unavailable();
    }

    public static HttpResponse parseResponse(JSONObject json, String url) {
        return unavailable();
    }

    public static String extractJson(HttpResponse response) {
        return response.getJson();
    }

    public static String toLogString(HttpResponse response) {
        return response.getStatus().getCode() + " " + response.getStatus().getMessage();
    }
}
