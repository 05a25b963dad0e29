// Stand-in for the BidMachine SDK's media3 player copy: collects analytics events. The stand-in never plays, so its internal callbacks (the four-letter statics) have nothing to report.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.exoplayer.DecoderCounters;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.List;

/**
 * Sixteen statics each take an AnalyticsListener and have empty bodies, so no AnalyticsListener is
 * notified by them and none of the event times, errors, metadata or flags passed in are read.
 */
public class DefaultAnalyticsCollector {
    public static void OooO0OO(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, AnalyticsListener listener) {
    }

    public static void OooOO0O(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, AnalyticsListener listener) {
    }

    public static void OooOO0o(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
    }

    public static void OooOOo0(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {
    }

    public static void OooOo0O(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void OooOoo0(AnalyticsListener.EventTime eventTime, int value, long time, AnalyticsListener listener) {
    }

    public static void OooOooO(AnalyticsListener.EventTime eventTime, Exception exception, AnalyticsListener listener) {
    }

    public static void Oooo000(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void Oooo00O(AnalyticsListener.EventTime eventTime, PlaybackException error, AnalyticsListener listener) {
    }

    public static void Oooo0o(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
    }

    public static void OoooOOO(AnalyticsListener listener, FlagSet flags) {
    }

    public static void OoooOoO(AnalyticsListener.EventTime eventTime, List list, AnalyticsListener listener) {
    }

    public static void OooooO0(AnalyticsListener.EventTime eventTime, String value, AnalyticsListener listener) {
    }

    public static void Oooooo(AnalyticsListener.EventTime eventTime, PlaybackException error, AnalyticsListener listener) {
    }

    public static void Ooooooo(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }

    public static void o00ooo(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo, AnalyticsListener listener) {
    }
}
