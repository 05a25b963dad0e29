/*
 * A connection listener that SendTask registers when offline; once connected, it removes itself
 * from the request queue's listeners, then resends the same event and callback through sendEvent,
 * which re-checks online state and the cache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class RetryTask implements Command {

    public SendTask parent;
    public KeyTypes event;
    public EventReporter.StringCallback callback;

    public RetryTask(SendTask parent, KeyTypes event, EventReporter.StringCallback callback) {
        this.parent = parent;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void connected() {
        parent.reporter.config.getRequestQueue().removeListener(this);
        parent.reporter.sendEvent(event, callback);
    }

}
