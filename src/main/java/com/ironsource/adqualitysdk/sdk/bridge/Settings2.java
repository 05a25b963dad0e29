/*
 * Holds one process-wide settings object that exposes public fields and getters. Until something
 * assigns the fields, the rates are 100, the delays are zero, extras is empty, both keys are null,
 * the enabled and tracking flags are off, and the retry delay is 30000.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** The SDK's run settings: every event is reported, with no delays, until a config sets them. */
public final class Settings2 {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final Settings2 instance = new Settings2();
    public boolean enabled;
    public boolean tracking;
    public boolean rateSet;
    public double rate = 100;
    public double sampleRate = 100;
    public long initDelay;
    public long loadDelay;
    public long reportDelay;
    public JSONObject extras = new JSONObject();
    public String primaryKey;
    public String fallbackKey;
    public int retryDelay = 30000;

    public static Settings2 getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean hasRate() {
        return rateSet;
    }

    public double getRate() {
        return rate;
    }

    public double getSampleRate() {
        return sampleRate;
    }

    public long getInitDelay() {
        return initDelay;
    }

    public long getLoadDelay() {
        return loadDelay;
    }

    public long getReportDelay() {
        return reportDelay;
    }

    /** A key other than the last one fetched is fetched anew. */
    public boolean shouldFetch(String key, String lastKey) {
        // A null key is never fetched. For example, key "b" after lastKey "a" gives true, "a"
        // after "a" gives false, and any non-null key after a null lastKey gives true.
        return key != null && !key.equals(lastKey);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public String getFallbackKey() {
        return fallbackKey;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public JSONObject getExtrasJson() {
        return extras;
    }
}
