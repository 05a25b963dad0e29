// Stand-in for the HyBid (PubNative) SDK: a reporting event.
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
}
