package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * The SDK's in-process broadcasts. A broadcast is queued for the receivers whose filter matches it;
 * no receiver registers with it, so none is queued.
 */
public final class LocalBroadcaster {
    public static int queueCursor;
    public static int queueCursorNext;
    private static LocalBroadcaster instance;
    public final Object lock = new Object();
    public final ArrayList<PendingTask> pendingTasks = new ArrayList<>();

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster();
        }
        return instance;
    }

    public final boolean send(Intent intent) {
        return false;
    }

    /** A broadcast waiting for its receivers. */
    public static final class PendingTask {
        public final Intent intent;

        public PendingTask(Intent intent) {
            this.intent = intent;
        }
    }
}
