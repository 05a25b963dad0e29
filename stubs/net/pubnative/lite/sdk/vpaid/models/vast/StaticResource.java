// Stand-in for the HyBid (PubNative) SDK: a VAST static resource.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class StaticResource {
    private String creativeType;

    public String getCreativeType() {
        return creativeType;
    }

    public Object getText() {
        return null;
    }
}
