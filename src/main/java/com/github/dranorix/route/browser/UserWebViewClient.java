package com.github.dranorix.route.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands each URL the page navigates to over to its listener, which decides whether the WebView
 * loads it itself.
 */
public class UserWebViewClient extends WebViewClient {
    public OnShouldOverrideUrlLoading overrideUrlLoading;

    public interface OnShouldOverrideUrlLoading {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (overrideUrlLoading != null) {
            return overrideUrlLoading.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
