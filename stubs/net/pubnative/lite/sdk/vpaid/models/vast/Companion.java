// Stand-in for the HyBid (PubNative) SDK: a VAST companion.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {

    public CompanionClickThrough getCompanionClickThrough() {
        return null;
    }
}
