// Stand-in for the HyBid (PubNative) SDK: what the content-info icon does.
package net.pubnative.lite.sdk.models;

public enum ContentInfoIconAction {
}
