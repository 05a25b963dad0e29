// Stand-in for the HyBid (PubNative) SDK: one asset or meta value of an ad.
package net.pubnative.lite.sdk.models;

public class AdData {

    public String getStringField(String arg0) {
        return null;
    }

    public Object getData() {
        return null;
    }

    public String getURL() {
        return null;
    }

    public String getText() {
        return null;
    }
}
