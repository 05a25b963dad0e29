/*
 * Base adapter that turns untyped Callback2 page callbacks into typed hooks, casting the view
 * argument to View and the last argument to Activity, and calls an empty notify method that
 * subclasses override. Several callbacks reach a hook with a different name: onPageStarted calls
 * notifyPageUpdated, onPageUpdated calls notifyPageStarted, onPageErrorWithExtra calls
 * notifyPageStartedWithExtra, onPageFinishedWithExtra calls notifyPageErrorWithExtra and
 * onPageStartedWithExtra calls notifyPageUpdatedWithExtra.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventHandler implements Callback2 {
    @Override
    public void onPageStarted(JSONObject event, Object view, Object activity) {
        // A non-null argument of another type throws ClassCastException here; null passes both
        // casts.
        notifyPageUpdated(event, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageStarted.
     */
    public void notifyPageUpdated(JSONObject event, View view, Activity activity) {
    }

    @Override
    public void onPageFinished(JSONObject event, Object view, Object activity) {
        notifyPageFinished(event, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageFinished.
     */
    public void notifyPageFinished(JSONObject event, View view, Activity activity) {
    }

    @Override
    public void onPageUpdated(JSONObject event, Object view, Object activity) {
        notifyPageStarted(event, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageUpdated.
     */
    public void notifyPageStarted(JSONObject event, View view, Activity activity) {
    }

    @Override
    public void onPageError(JSONObject event, Object view, Object activity) {
        notifyPageError(event, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageError.
     */
    public void notifyPageError(JSONObject event, View view, Activity activity) {
    }

    @Override
    public void onPageReady(JSONObject event, Object view, Object activity) {
        notifyPageReady(event, (View) view, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageReady.
     */
    public void notifyPageReady(JSONObject event, View view, Activity activity) {
    }

    @Override
    public void onPageErrorWithExtra(JSONObject event, Object view, Object extra, Object activity) {
        // extra is passed on uncast, so any object or null reaches the hook.
        notifyPageStartedWithExtra(event, (View) view, extra, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageErrorWithExtra.
     */
    public void notifyPageStartedWithExtra(JSONObject event, View view, Object extra, Activity activity) {
    }

    @Override
    public void onPageFinishedWithExtra(JSONObject event, Object view, Object extra, Object activity) {
        notifyPageErrorWithExtra(event, (View) view, extra, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageFinishedWithExtra.
     */
    public void notifyPageErrorWithExtra(JSONObject event, View view, Object extra, Activity activity) {
    }

    @Override
    public void onPageStartedWithExtra(JSONObject event, Object view, Object extra, Object activity) {
        notifyPageUpdatedWithExtra(event, (View) view, extra, (Activity) activity);
    }

    /**
     * Empty by default; it is reached from onPageStartedWithExtra.
     */
    public void notifyPageUpdatedWithExtra(JSONObject event, View view, Object extra, Activity activity) {
    }
}
