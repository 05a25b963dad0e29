/*
 * A scheduled task that calls the owner's bridge.startSession again with the owner's context and
 * state, passing false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DelayedCallback extends BaseTask {

    public ResponseCallback owner;

    public DelayedCallback(ResponseCallback callback) { owner = callback; }

    @Override
    public final void execute() {
        owner.bridge.startSession(owner.context, owner.sessionState, false);
    }
}
