package com.ironsource.adqualitysdk.sdk.bridge;

/** A statement of a script: it runs in a frame of variables and gives a value. */
public abstract class Filter {
    public abstract ValueHolder evaluate(BridgeFrame frame, Arguments arguments);
}
