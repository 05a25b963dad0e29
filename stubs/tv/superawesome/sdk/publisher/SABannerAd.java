// Stand-in for the SuperAwesome SDK: a banner that keeps its listener.
package tv.superawesome.sdk.publisher;

public class SABannerAd {
    private SAInterface listener;

    public void setListener(SAInterface adInterface) {
        listener = adInterface;
    }
}
