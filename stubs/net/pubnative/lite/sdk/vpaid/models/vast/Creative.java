// Stand-in for the HyBid (PubNative) SDK: a VAST creative.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Creative {

    public CompanionAds getCompanionAds() {
        return null;
    }
}
