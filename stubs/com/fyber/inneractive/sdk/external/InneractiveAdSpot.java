// Stand-in for the Fyber (DT Exchange) SDK: an ad spot.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {

    public default InneractiveAdRequest getCurrentProcessedRequest() {
        return null;
    }

    public default InneractiveUnitController getSelectedUnitController() {
        return null;
    }

    public default boolean isReady() {
        return false;
    }

    public default boolean isValid() {
        return false;
    }

    public default String getLocalUniqueId() {
        return null;
    }
}
