/*
 * Bundles a listener, an event code and two long values into a Runnable, so the call can be handed
 * to a thread or executor. Running it forwards all three values to zzV on the object that
 * zzahi.OooO0O0 returns for the listener.
 */
package app.ads.events;

import com.google.android.gms.internal.ads.zzahi;

public final class EventDispatchTask implements Runnable {
    public final zzahi listener;

    public final int eventCode;

    public final long startTime;

    public final long endTime;

    @Override
    public final void run() {
        // Each field is final and set once in the constructor, so every run repeats the same call.
        zzahi.OooO0O0(listener).zzV(eventCode, startTime, endTime);
    }

    public EventDispatchTask(zzahi listener,
                             int eventCode,
                             long startTime,
                             long endTime) {
        this.listener = listener;
        this.eventCode = eventCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
