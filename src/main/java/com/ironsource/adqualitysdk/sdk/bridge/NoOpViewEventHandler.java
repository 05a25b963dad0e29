/*
 * Callback2 implementation whose every page callback, with or without the extra argument, ignores
 * its arguments and returns at once, so using it as a handler makes all page events no-ops.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class NoOpViewEventHandler implements Callback2 {
    @Override
    public final void onPageUpdated(JSONObject event, Object view, Object container) {
    }

    @Override
    public final void onPageReady(JSONObject event, Object view, Object container) {
    }

    @Override
    public final void onPageStarted(JSONObject event, Object view, Object container) {
    }

    @Override
    public final void onPageFinished(JSONObject event, Object view, Object container) {
    }

    @Override
    public final void onPageError(JSONObject event, Object view, Object container) {
    }

    /**
     * The extra-argument variants also discard the extra object without reading or casting it.
     */
    @Override
    public final void onPageStartedWithExtra(JSONObject event, Object view, Object extra, Object container) {
    }

    @Override
    public final void onPageFinishedWithExtra(JSONObject event, Object view, Object extra, Object container) {
    }

    @Override
    public final void onPageErrorWithExtra(JSONObject event, Object view, Object extra, Object container) {
    }
}
