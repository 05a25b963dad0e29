// Stand-in for the HyBid (PubNative) SDK: VAST creatives.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creatives {
}
