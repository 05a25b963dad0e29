// Stand-in for the SuperAwesome SDK: the interstitial entry class.
package tv.superawesome.sdk.publisher;

public class SAInterstitialAd {
}
