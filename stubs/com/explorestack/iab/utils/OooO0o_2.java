// Stand-in for the Appodeal (Explorestack) IAB SDK: the SDK's shared utility logger.
package com.explorestack.iab.utils;

public final class OooO0o_2 {
    public static final Logger OooO00o = new Logger("IabUtils");

    private OooO0o_2() {
    }

    /** Logs a caught exception. */
    public static void OooO0O0(Throwable throwable) {
        OooO00o.OooO0OO("Utils", throwable);
    }
}
