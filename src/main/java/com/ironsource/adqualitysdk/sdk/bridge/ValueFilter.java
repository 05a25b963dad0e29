/*
 * Predicate that accepts a CallResult when the TrackingSession's result matches it for the stored
 * frame, scope and arguments. invokeSingle passes it to createRequest ahead of the cache's
 * findOne.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ValueFilter implements Predicate {
    public TrackingSession call;
    public BridgeFrame context;
    public Arguments scope;
    public List args;

    public ValueFilter(TrackingSession call, BridgeFrame context, Arguments scope, List args) {
        this.call = call;
        this.context = context;
        this.scope = scope;
        this.args = args;
    }

    @Override
    public final boolean test(CallResult result) {
        return call.getResult().matches(result, context, scope, args);
    }
}
