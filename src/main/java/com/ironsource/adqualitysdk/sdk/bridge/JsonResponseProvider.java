/*
 * Defers building an HttpResponse until provide() is called, then hands the stored JSON object and
 * source string to ResponseParser.parseResponse.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class JsonResponseProvider implements Dispatcher.Callback {
    public JSONObject json;
    public String source;

    public JsonResponseProvider(JSONObject json, String from) {
        this.json = json;
        this.source = from;
    }

    @Override
    public final HttpResponse provide() {
        return ResponseParser.parseResponse(json, source);
    }
}
