// Stand-in for the HyBid (PubNative) SDK: an ad request.
package net.pubnative.lite.sdk.models;

public class AdRequest {
}
