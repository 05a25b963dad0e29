package callbacks;

/**
 * What a banner ad tells its owner while it loads and is shown.
 */
public interface AdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(int code, String message);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();
}
