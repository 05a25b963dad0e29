/*
 * Adapts a BridgeHandler to EventProcessor: process packs the event name and its JSON data into a
 * two-element list and runs the handler with the stored frame and arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class EventCallback implements EventProcessor {
    public BridgeHandler handler;
    public BridgeFrame context;
    public Arguments bridge;

    @Override
    public final JSONObject process(String event, JSONObject data) {
        List<Object> payload = Arrays.asList(event, data);
        Object result = handler.handle(context, bridge, payload).getValue();
        // The handler's result value must be a JSONObject or null for this cast to succeed.
        return (JSONObject) result;
    }

    public EventCallback(BridgeHandler handler, BridgeFrame context, Arguments bridge) {
        this.handler = handler;
        this.context = context;
        this.bridge = bridge;
    }
}
