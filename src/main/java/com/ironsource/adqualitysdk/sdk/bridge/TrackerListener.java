package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/** Told what a tracked web view loads and what its page sends. */
public interface TrackerListener {
    void onPageChanged(WebView webView);

    void onNavigation(WebView webView, String url, boolean user);

    void onJsMessage(WebView webView, String message);

    void onUrlMessage(WebView webView, String prefix, String message);
}
