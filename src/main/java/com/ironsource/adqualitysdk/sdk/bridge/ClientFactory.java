package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The clients a web view has now. */
public final class ClientFactory {

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /** Whether the SDK's page client is in place on the web view. */
    public static boolean isBound(WebView webView) {
        return getWebViewClient(webView) instanceof ClientWrapper;
    }
}
