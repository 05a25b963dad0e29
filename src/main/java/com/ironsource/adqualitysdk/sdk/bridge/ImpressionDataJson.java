/*
 * Bridge handler that returns the JSONObject from an IronSource ImpressionData's getAllData, after
 * moving the IronSource accessor's sequence counters through several modulo 128 steps.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

import org.json.JSONObject;

public final class ImpressionDataJson implements BridgeBase.BridgeHandler {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData data = (ImpressionData) args.get(0);
        int counter = IronSourceAccessor.sequence + 107;
        // The chained assignment stores the reduced value in sequenceNext and also keeps it
        // locally, so the next step builds on it; for example sequence 30 gives 137, stored as 9,
        // then 78.
        int current = IronSourceAccessor.sequenceNext = counter % 128;
        int step = current + 69;
        IronSourceAccessor.sequence = step % 128;
        JSONObject allData = data.getAllData();
        int base = IronSourceAccessor.sequenceNext;
        int next = base + 91;
        IronSourceAccessor.sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        base += 71;
        IronSourceAccessor.sequence = base % 128;
        if (base % 2 == 0) {
            throw null;
        }
        return allData;
    }
}
