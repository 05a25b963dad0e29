// Stand-in for the legacy Play Core library: the connection to a store service. No store service can
// be bound here, so queued requests are logged and dropped.
package com.google.android.play.core.internal;

import android.content.Context;
import android.content.Intent;

public final class aq<T> {
    private final ag logger;
    private final String name;

    public aq(Context context, ag logger, String name, Intent bindIntent, Object binder) {
        this.logger = logger;
        this.name = name;
    }

    /** Queues a request for the bound service. */
    public void a(Runnable request) {
        logger.b("%s: no service to bind, request dropped", name);
    }
}
