// Stand-in for the BidMachine SDK: the analytics settings.
package io.bidmachine.analytics;

import android.content.Context;

/**
 * Nothing sets these fields, so getters return null or zero.
 */
public class AnalyticsConfig {
    private Context context;
    private String requestUrl;
    private int eventBatchSize;
    private int eventBatchMaxSize;
    private long intervalMs;

    public Context getContext() {
        return context;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getEventBatchSize() {
        return eventBatchSize;
    }

    public int getEventBatchMaxSize() {
        return eventBatchMaxSize;
    }

    public long getIntervalMs() {
        return intervalMs;
    }
}
