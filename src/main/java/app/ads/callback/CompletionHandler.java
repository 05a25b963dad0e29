/*
 * Serves three callback roles from one pair of untyped fields, and each method casts them
 * differently. As an Action0 it runs an optional callback for a RewardedAdState and then clears
 * that state's closeCallback. As a Task Continuation it removes a request key from a
 * PendingRequestRegistry under the registry's lock and passes the task through. As a
 * ListenerSet.Event it forwards the event time, load data and each listener to
 * DefaultAnalyticsCollector.OooO0OO.
 */
package app.ads.callback;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.source.MediaLoadData;

import java.util.Objects;

import app.ads.state.RewardedAdState;

import requests.PendingRequestRegistry;

public final class CompletionHandler implements Action0, Continuation, ListenerSet.Event {
    public final Object target;
    public final Object action;

    public CompletionHandler(final Object target, final Object action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void call() {
        final RewardedAdState state = (RewardedAdState) target;
        final Action0 callback = (Action0) action;

        // state must be non-null, while a null callback is simply skipped.
        Objects.requireNonNull(state);
        if (callback != null) {
            callback.call();
        }
        // Cleared only after the callback returns; if the callback throws, closeCallback stays
        // set.
        state.closeCallback = null;
    }

    @Override
    public final Object then(final Task task) {
        final PendingRequestRegistry sdk = (PendingRequestRegistry) target;
        final String key = (String) action;

        // Locks on the registry object itself, so other code that synchronizes on the same
        // registry sees the removal as one step.
        synchronized (sdk) {
            sdk.pendingRequests.remove(key);
        }
        // The continuation's result is the incoming Task object itself, not its result value.
        return task;
    }

    @Override
    public final void invoke(final Object listener) {
        DefaultAnalyticsCollector.OooO0OO(
                (AnalyticsListener.EventTime) target,
                (MediaLoadData) action,
                (AnalyticsListener) listener
        );
    }
}
