// Stand-in for the HyBid (PubNative) SDK: a VAST ad source.
package net.pubnative.lite.sdk.vpaid.models.vast;

public interface VastAdSource {

    public default Creatives getCreatives() {
        return null;
    }
}
