// Stand-in for the HyBid (PubNative) SDK: one asset or meta value of an ad.
package net.pubnative.lite.sdk.models;

public class AdData {
}
