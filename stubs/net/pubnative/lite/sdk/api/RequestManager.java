// Stand-in for the HyBid (PubNative) SDK: sends ad requests (never); its internal callback has nothing to do.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public static void OooO00o(RequestManager requestManager, AdRequest adRequest) {
    }
}
