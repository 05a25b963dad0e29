// Stand-in for the HyBid (PubNative) SDK: VAST companion ads.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class CompanionAds {
}
