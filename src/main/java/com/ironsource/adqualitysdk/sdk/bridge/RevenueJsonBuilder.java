/*
 * Builds one revenue report as a JSON object through chained setters; each setter stores one field
 * and returns the builder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the JSON of one revenue report. */
public final class RevenueJsonBuilder {
    private final JSONObject json = new JSONObject();

    private RevenueJsonBuilder put(String key, Object value) {
        try {
            // putOpt stores nothing when the value is null, so a null revenue, network or
            // placement leaves that field out instead of storing null.
            json.putOpt(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public final RevenueJsonBuilder setCustomMediation(boolean customMediation) {
        return put("customMediation", customMediation);
    }

    public final RevenueJsonBuilder setRevenue(Double revenue) {
        return put("revenue", revenue);
    }

    public final RevenueJsonBuilder setMediationNetwork(String network) {
        return put("mediationNetwork", network);
    }

    public final RevenueJsonBuilder setAdType(int adType) {
        return put("adType", adType);
    }

    public final RevenueJsonBuilder setPlacement(String placement) {
        return put("placement", placement);
    }

    public final JSONObject build() {
        // Returns the live object rather than a copy, so setter calls made afterwards change a
        // report that was already built.
        return json;
    }
}
