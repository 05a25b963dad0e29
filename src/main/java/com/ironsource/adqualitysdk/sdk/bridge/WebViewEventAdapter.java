/*
 * WebViewEventAdapter adapts the untyped Callback2 interface to typed hooks. Each callback casts
 * its arguments to WebView and Activity, passes any extra object through unchanged, and forwards
 * to a notify method. The notify methods do nothing here; subclasses override the ones they need.
 * The pairing is by position, not by name: onPageStarted goes to notifyPageReady, onPageFinished
 * to notifyPageUpdated, and onPageReady to notifyPageFinished. A caller passing other types gets a
 * ClassCastException before any hook runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter
implements Callback2 {
    @Override
    public void onPageStarted(JSONObject jSONObject, Object object, Object object2) {
        this.notifyPageReady(jSONObject, (WebView)object, (Activity)object2);
    }

    @Override
    public void onPageFinished(JSONObject jSONObject, Object object, Object object2) {
        this.notifyPageUpdated(jSONObject, (WebView)object, (Activity)object2);
    }

    @Override
    public void onPageError(JSONObject jSONObject, Object object, Object object2) {
        this.notifyPageError(jSONObject, (WebView)object, (Activity)object2);
    }

    /**
     * The extra-argument callbacks also cross over. onPageStartedWithExtra calls
     * notifyPageUpdatedWithExtra, onPageFinishedWithExtra calls notifyPageErrorWithExtra, and
     * onPageErrorWithExtra calls notifyPageStartedWithExtra.
     */
    @Override
    public void onPageStartedWithExtra(JSONObject jSONObject, Object object, Object object2, Object object3) {
        this.notifyPageUpdatedWithExtra(jSONObject, (WebView)object, object2, (Activity)object3);
    }

    @Override
    public void onPageFinishedWithExtra(JSONObject jSONObject, Object object, Object object2, Object object3) {
        this.notifyPageErrorWithExtra(jSONObject, (WebView)object, object2, (Activity)object3);
    }

    @Override
    public void onPageErrorWithExtra(JSONObject jSONObject, Object object, Object object2, Object object3) {
        this.notifyPageStartedWithExtra(jSONObject, (WebView)object, object2, (Activity)object3);
    }

    @Override
    public void onPageUpdated(JSONObject jSONObject, Object object, Object object2) {
        this.notifyPageStarted(jSONObject, (WebView)object, (Activity)object2);
    }

    @Override
    public void onPageReady(JSONObject jSONObject, Object object, Object object2) {
        this.notifyPageFinished(jSONObject, (WebView)object, (Activity)object2);
    }

    /**
     * Reached from onPageUpdated. Like every hook below, it is an empty default for a subclass to
     * override.
     */
    public void notifyPageStarted(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void notifyPageStartedWithExtra(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
    }

    public void notifyPageUpdated(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void notifyPageUpdatedWithExtra(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
    }

    public void notifyPageFinished(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void notifyPageReady(JSONObject jSONObject, WebView webView, Activity activity) {
    }

    public void notifyPageErrorWithExtra(JSONObject jSONObject, WebView webView, Object object, Activity activity) {
    }

    public void notifyPageError(JSONObject jSONObject, WebView webView, Activity activity) {
    }
}
