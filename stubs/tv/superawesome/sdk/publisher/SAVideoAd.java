// Stand-in for the SuperAwesome SDK: the video ad entry class; no listener was ever set.
package tv.superawesome.sdk.publisher;

public class SAVideoAd {
    private static SAInterface listener;

    public static SAInterface getListener() {
        return listener;
    }
}
