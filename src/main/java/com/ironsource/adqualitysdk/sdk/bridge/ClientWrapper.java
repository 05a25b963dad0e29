/*
 * Chains two page clients. The added client gets each page start, page finish and URL-override
 * call first, then the original gets it, when present.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Puts the SDK's page client before the web view's own, which keeps getting every call. */
public final class ClientWrapper extends WebViewClient {
    public final WebViewClient original;
    public final WebViewClient added;

    public ClientWrapper(WebViewClient original, WebViewClient added) {
        this.original = original;
        this.added = added;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        added.onPageStarted(view, url, favicon);
        if (original != null) {
            original.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        added.onPageFinished(view, url);
        if (original != null) {
            original.onPageFinished(view, url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Added is always asked, but its answer counts only when there is no original. With added
        // true and original false the result is false, so added cannot block a load that original
        // allows.
        boolean handled = added.shouldOverrideUrlLoading(view, url);
        return original != null ? original.shouldOverrideUrlLoading(view, url) : handled;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handled = added.shouldOverrideUrlLoading(view, request);
        return original != null ? original.shouldOverrideUrlLoading(view, request) : handled;
    }
}
