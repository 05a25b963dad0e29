package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.List;

/**
 * Sets the video listener given as the second argument on the {@link TJPlacement}
 * given as the first; returns null.
 */
public final class PlacementVideoListenerSetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJPlacement placement  = (TJPlacement) args.get(0);
        // Both arguments are cast before anything else, so a list shorter than two or a wrong type
        // fails with no listener set and no counter change.
        TJPlacementVideoListener vlistener = (TJPlacementVideoListener) args.get(1);
        int i = PlacementBridge.stateCounter + 117;
        PlacementBridge.stateIndex = i % 128;
        int parity = i % 2;
        PlacementBridge.setVideoListener(placement, vlistener);
        // For example, counter 20 gives stateIndex 9, then stateCounter 10.
        int i2 = PlacementBridge.stateIndex + 1;
        PlacementBridge.stateCounter = i2 % 128;
        int parity2 = i2 % 2;
        return null;
    }
}
