// Stand-in for the HyBid (PubNative) SDK: the SDK entry point; it was never initialised, so it holds no app token.
package net.pubnative.lite.sdk;

public final class HyBid {
    private static String appToken;

    private HyBid() {
    }

    public static String getAppToken() {
        return appToken;
    }
}
