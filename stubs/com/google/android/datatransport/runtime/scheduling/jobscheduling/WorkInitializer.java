// Stand-in for Google Data Transport: schedules uploads for the contexts with waiting events; none
// wait here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class WorkInitializer {
    public static Object OooO00o(WorkInitializer initializer) {
        return null;
    }
}
