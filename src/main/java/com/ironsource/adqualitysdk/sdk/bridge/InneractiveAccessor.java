/*
 * Reads and sets values on Fyber ad objects for the bridge functions, each method a single SDK
 * call on its argument. The methods chain from one object to the next: an activity or unit
 * controller yields the ad spot, and the spot yields its selected controller or its current
 * request. The request in turn yields the spot id. A caller can walk from whichever object it
 * holds to the one it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

/** What the Fyber (Inneractive) functions read from the SDK's objects, and the counters they step. */
public final class InneractiveAccessor {
    public static int sequence;
    public static int sequenceNext;

    public static Object resolveActivity(InneractiveFullscreenAdActivity activity) {
        return activity.getAdSpot();
    }

    /**
     * Returns the same request as getAdRequest, only typed as Object.
     */
    public static Object getSpotObject(InneractiveAdSpot spot) {
        return spot.getCurrentProcessedRequest();
    }

    public static InneractiveUnitController getController(InneractiveAdSpot spot) {
        return spot.getSelectedUnitController();
    }

    public static Object resolveController(InneractiveUnitController controller) {
        return controller.getAdSpot();
    }

    /**
     * A static count read from the ad manager, not tied to any one spot.
     */
    public static int getCount() {
        return InneractiveAdManager.getActiveSpotCount();
    }

    /**
     * Enum.valueOf throws IllegalArgumentException when the name matches no error code exactly.
     */
    public static Enum resolveEnum(String name) {
        return InneractiveErrorCode.valueOf(name);
    }

    /**
     * The impression text is whatever the SDK's own toString produces.
     */
    public static String getImpressionString(ImpressionData data) {
        return data.toString();
    }

    public static String getRequestString(InneractiveAdRequest request) {
        return request.getSpotId();
    }

    public static boolean isSpotReady(InneractiveAdSpot spot) {
        return spot.isReady();
    }

    public static boolean checkSpot(InneractiveAdSpot spot) {
        return spot.isValid();
    }

    public static String getSpotName(InneractiveAdSpot spot) {
        return spot.getLocalUniqueId();
    }

    public static InneractiveAdRequest getAdRequest(InneractiveAdSpot spot) {
        return spot.getCurrentProcessedRequest();
    }

    public static InneractiveContentController.EventsListener getVideoListener(InneractiveFullscreenVideoContentController controller) {
        return controller.getEventsListener();
    }

    /**
     * getVideoListener reads the listener that this sets, though only on the video subtype of
     * controller.
     */
    public static void setVideoListener(InneractiveContentController controller, VideoContentListener listener) {
        controller.setEventsListener(listener);
    }

    public static InneractiveAdSpot getSpot(InneractiveAdViewUnitController controller) {
        return controller.getAdSpot();
    }
}
