// Stand-in for the BidMachine SDK's media3 player copy: analytics events.
package io.bidmachine.media3.exoplayer.analytics;

public interface AnalyticsListener {
    /** When an event happened. */
    class EventTime {
    }
}
