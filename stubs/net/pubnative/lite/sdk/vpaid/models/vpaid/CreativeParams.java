// Stand-in for the HyBid (PubNative) SDK: VPAID creative parameters.
package net.pubnative.lite.sdk.vpaid.models.vpaid;

public class CreativeParams {
    private String creativeData;

    public String getCreativeData() {
        return creativeData;
    }

    public String getAdParameters() {
        return null;
    }
}
