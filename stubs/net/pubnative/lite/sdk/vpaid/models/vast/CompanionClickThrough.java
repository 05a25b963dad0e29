// Stand-in for the HyBid (PubNative) SDK: a VAST companion click-through.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class CompanionClickThrough {
}
