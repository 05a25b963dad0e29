// Stand-in for Google Data Transport: hears whether an event was scheduled (null) or failed.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
