/*
 * Serves two callback interfaces from one stored source. As a ListenerSet event, it passes the
 * source, cast to AnalyticsListener.EventTime, together with each listener to
 * DefaultAnalyticsCollector.OooOo0O. As a Transformer, it passes the source, cast to
 * EventGDTLogger, together with the event to EventGDTLogger.OooO00o.
 */
package app.ui.handler;

import com.google.android.datatransport.Transformer;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class EventCallback implements Transformer, ListenerSet.Event {
    /**
     * Its type must fit the role this instance is used in, or the cast throws ClassCastException.
     */
    public final Object source;

    public EventCallback(Object source) {
        this.source = source;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.OooOo0O((AnalyticsListener.EventTime) this.source, (AnalyticsListener) listener);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object event) {
        return EventGDTLogger.OooO00o((EventGDTLogger) this.source, (SessionEvent) event);
    }
}
