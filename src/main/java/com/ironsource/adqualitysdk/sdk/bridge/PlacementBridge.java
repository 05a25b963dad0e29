/*
 * Static pass-through calls for the Tapjoy script functions. They read a placement's GUID and
 * listeners, a placement data's content URL, name and HTTP response, and a split web view's last
 * URL, and one call swaps a placement's video listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;

/** What the Tapjoy functions read from the SDK's objects, and the counters they step. */
public final class PlacementBridge {
    public static int stateCounter;
    public static int stateIndex;

    public static String describePlacementData(TJPlacementData data) {
        return data.getContentURL();
    }

    public static String getDataName(TJPlacementData data) {
        return data.getPlacementName();
    }

    public static String summarizeData(TJPlacementData data) {
        return data.getHttpResponse();
    }

    public static TJPlacementListener getListener(TJPlacement placement) {
        return placement.getListener();
    }

    public static String getPlacementString(TJPlacement placement) {
        return placement.getGUID();
    }

    public static TJPlacementVideoListener getVideoListener(TJPlacement placement) {
        return placement.getVideoListener();
    }

    /**
     * This replaces the placement's current video listener, so a caller that needs the previous
     * one must read it with getVideoListener before making this call.
     */
    public static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        placement.setVideoListener(listener);
    }

    public static String getViewString(TJSplitWebView view) {
        return view.getLastUrl();
    }
}
