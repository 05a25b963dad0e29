/*
 * Receives string events and wraps each one in an EventSender scheduled on a background thread, so
 * storage happens off the caller's thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class EventListener2 implements StringEventListener {
    public final ConfigLoader loader;

    public EventListener2(ConfigLoader loader) {
        super();
        this.loader = loader;
    }

    @Override
    public void onEvent(String event) {
        Scheduler.runOnBackgroundThread(new EventSender(this, event));
    }
}
