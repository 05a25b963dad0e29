/*
 * Base adapter that casts the untyped Callback2 page callback arguments to WebView and to a
 * container View and calls an empty typed hook that subclasses override. The hook names do not all
 * match: onPageUpdated calls notifyPageStarted, onPageStarted calls notifyPageUpdated,
 * onPageStartedWithExtra calls notifyPageFinishedWithExtra and onPageFinishedWithExtra calls
 * notifyPageUpdatedWithExtra, while ready, finished, error and error-with-extra map to their
 * namesakes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventHandler implements Callback2 {
    @Override
    public void onPageUpdated(JSONObject event, Object webView, Object container) {
        // A non-null argument that is not a WebView or View throws ClassCastException; null passes
        // the casts.
        notifyPageStarted(event, (WebView) webView, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageUpdated.
     */
    public void notifyPageStarted(JSONObject event, WebView webView, View container) {
    }

    @Override
    public void onPageReady(JSONObject event, Object webView, Object container) {
        notifyPageReady(event, (WebView) webView, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageReady.
     */
    public void notifyPageReady(JSONObject event, WebView webView, View container) {
    }

    @Override
    public void onPageStarted(JSONObject event, Object webView, Object container) {
        notifyPageUpdated(event, (WebView) webView, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageStarted.
     */
    public void notifyPageUpdated(JSONObject event, WebView webView, View container) {
    }

    @Override
    public void onPageFinished(JSONObject event, Object webView, Object container) {
        notifyPageFinished(event, (WebView) webView, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageFinished.
     */
    public void notifyPageFinished(JSONObject event, WebView webView, View container) {
    }

    @Override
    public void onPageError(JSONObject event, Object webView, Object container) {
        notifyPageError(event, (WebView) webView, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageError.
     */
    public void notifyPageError(JSONObject event, WebView webView, View container) {
    }

    @Override
    public void onPageStartedWithExtra(JSONObject event, Object webView, Object extra, Object container) {
        // extra is passed on uncast, so any object or null reaches the hook.
        notifyPageFinishedWithExtra(event, (WebView) webView, extra, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageStartedWithExtra.
     */
    public void notifyPageFinishedWithExtra(JSONObject event, WebView webView, Object extra, View container) {
    }

    @Override
    public void onPageFinishedWithExtra(JSONObject event, Object webView, Object extra, Object container) {
        notifyPageUpdatedWithExtra(event, (WebView) webView, extra, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageFinishedWithExtra.
     */
    public void notifyPageUpdatedWithExtra(JSONObject event, WebView webView, Object extra, View container) {
    }

    @Override
    public void onPageErrorWithExtra(JSONObject event, Object webView, Object extra, Object container) {
        notifyPageErrorWithExtra(event, (WebView) webView, extra, (View) container);
    }

    /**
     * Empty by default; it is reached from onPageErrorWithExtra.
     */
    public void notifyPageErrorWithExtra(JSONObject event, WebView webView, Object extra, View container) {
    }
}
