/*
 * Converts the PreloadedVastData in the first argument to a JSONObject via HyprMXHelper.vastJson
 * and returns it; this handler has no throwing path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.model.PreloadedVastData;

import java.util.List;

import org.json.JSONObject;

public final class VastDataJsonConverter implements BridgeBase.BridgeHandler {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        PreloadedVastData data = (PreloadedVastData) args.get(0);
        // Advance the shared counters around the call.
        int step = HyprMXHelper.secondaryCounter + 39;
        HyprMXHelper.primaryCounter = step % 128;
        int parity = step % 2;
        JSONObject json = HyprMXHelper.vastJson(data);
        // For non-negative counters, the modulo keeps them in 0 to 127: secondaryCounter 0 gives
        // primaryCounter 39, then 128, which wraps to 0.
        int next = HyprMXHelper.primaryCounter + 89;
        HyprMXHelper.secondaryCounter = next % 128;
        int nextParity = next % 2;
        return json;
    }
}
