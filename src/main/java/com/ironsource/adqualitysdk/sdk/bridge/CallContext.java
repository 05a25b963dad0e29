package com.ironsource.adqualitysdk.sdk.bridge;

/** What a bridge function is called with besides its arguments: the scripts' trigger manager. */
public final class CallContext {
    public final TriggerManager trigger;

    public CallContext(TriggerManager trigger) {
        this.trigger = trigger;
    }
}
