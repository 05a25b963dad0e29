// Stand-in for the HyBid (PubNative) SDK: a VAST media file.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {

    public String getText() {
        return null;
    }
}
