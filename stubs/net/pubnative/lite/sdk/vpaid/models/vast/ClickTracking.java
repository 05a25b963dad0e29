// Stand-in for the HyBid (PubNative) SDK: a VAST click tracking URL.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class ClickTracking {
}
