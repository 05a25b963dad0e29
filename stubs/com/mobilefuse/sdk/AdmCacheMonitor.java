// Stand-in for the MobileFuse SDK: watches cached ad markup; its internal callbacks have nothing to do.
package com.mobilefuse.sdk;

public class AdmCacheMonitor {
    public static void OooO00o(AdmCacheMonitor monitor) {
    }

    public static void OooO0O0(AdmCacheMonitor monitor) {
    }
}
