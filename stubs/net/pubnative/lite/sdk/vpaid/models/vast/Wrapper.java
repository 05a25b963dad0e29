// Stand-in for the HyBid (PubNative) SDK: a VAST wrapper.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper implements VastAdSource {
    private Creatives creatives;

    public Creatives getCreatives() {
        return creatives;
    }

    public VASTAdTagURI getVastAdTagURI() {
        return null;
    }
}
