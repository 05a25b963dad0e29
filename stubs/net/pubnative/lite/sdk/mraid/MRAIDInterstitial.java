// Stand-in for the HyBid (PubNative) SDK: the MRAID interstitial type; its internal callback has nothing to do.
package net.pubnative.lite.sdk.mraid;

public class MRAIDInterstitial {
    public static void OooooOO(MRAIDInterstitial interstitial) {
    }
}
