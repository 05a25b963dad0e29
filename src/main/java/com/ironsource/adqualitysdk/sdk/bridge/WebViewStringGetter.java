/*
 * Casts the first bridge argument to TJSplitWebView and returns the string
 * PlacementBridge.getViewString reads from it, updating stateCounter and then stateIndex around
 * the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.tapjoy.TJSplitWebView;

import java.util.List;

/**
 * Returns a string read from the {@link TJSplitWebView} passed as the first argument.
 */
public final class WebViewStringGetter implements BridgeBase.BridgeHandler {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        TJSplitWebView view = (TJSplitWebView) args.get(0);
        int i = PlacementBridge.stateIndex + 123;
        PlacementBridge.stateCounter = i % 128;
        int parity = i % 2;
        String viewString = PlacementBridge.getViewString(view);
        // With stateIndex 5, stateCounter becomes 0, so this sets stateIndex to 119.
        int i2 = PlacementBridge.stateCounter + 119;
        PlacementBridge.stateIndex = i2 % 128;
        int parity2 = i2 % 2;
        return viewString;
    }
}
