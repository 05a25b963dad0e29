package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A function of a script class, as the configuration defines it. Its code comes in its
 * definition, whose keys and grammar are hidden and which no parser in the project reads: a
 * function with no body gives null.
 */
public final class BridgeHandler {
    public final String network;
    public final String name;
    public final JSONObject definition;
    public List<String> params = new ArrayList<>();
    public Filter body;

    public BridgeHandler(String network, String name, JSONObject definition) {
        this.network = network;
        this.name = name;
        this.definition = definition;
    }

    /** Runs the function in a frame over the given one, its parameters bound to the values. */
    public final ValueHolder handle(BridgeFrame frame, Arguments arguments, List values) {
        if (body == null) {
            return new ValueHolder(null);
        }
        BridgeFrame local = new BridgeFrame(frame);
        for (int i = 0; i < params.size(); i++) {
            local.variables.put(params.get(i), i < values.size() ? values.get(i) : null);
        }
        return body.evaluate(local, arguments);
    }

    public final String describe() {
        return network + '.' + name;
    }
}
