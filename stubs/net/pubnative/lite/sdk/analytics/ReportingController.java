// Stand-in for the HyBid (PubNative) SDK: reports events (nowhere); its internal callback has nothing to do.
package net.pubnative.lite.sdk.analytics;

public class ReportingController {
    public static void OooO0O0(ReportingController controller, ReportingEvent event) {
    }
}
