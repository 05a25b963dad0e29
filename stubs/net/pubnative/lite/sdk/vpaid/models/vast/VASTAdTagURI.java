// Stand-in for the HyBid (PubNative) SDK: a VAST wrapper's tag URI.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VASTAdTagURI {
}
