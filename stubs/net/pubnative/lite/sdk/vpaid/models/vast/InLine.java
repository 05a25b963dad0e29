// Stand-in for the HyBid (PubNative) SDK: a VAST inline ad.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine {

    public Creatives getCreatives() {
        return null;
    }
}
