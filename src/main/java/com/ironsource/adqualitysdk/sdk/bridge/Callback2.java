package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Told of the page events of a tracked view, with the view and the screen it is in. */
public interface Callback2 {
    void onPageStarted(JSONObject event, Object view, Object container);

    void onPageFinished(JSONObject event, Object view, Object container);

    void onPageUpdated(JSONObject event, Object view, Object container);

    void onPageError(JSONObject event, Object view, Object container);

    void onPageReady(JSONObject event, Object view, Object container);

    void onPageStartedWithExtra(JSONObject event, Object view, Object extra, Object container);

    void onPageFinishedWithExtra(JSONObject event, Object view, Object extra, Object container);

    void onPageErrorWithExtra(JSONObject event, Object view, Object extra, Object container);
}
