// Stand-in for Google Data Transport: hands events to their backend. No backend is registered here,
// so each event is reported back as not sent.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public class DefaultScheduler {
    public static void OooO00o(DefaultScheduler scheduler, TransportContext context, TransportScheduleCallback callback,
            EventInternal event) {
        callback.onSchedule(new IllegalArgumentException(
                "Transport backend '" + context.getBackendName() + "' is not registered"));
    }
}
