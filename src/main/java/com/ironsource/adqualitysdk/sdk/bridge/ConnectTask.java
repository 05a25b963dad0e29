/*
 * Sets the owner's receiver to connected under its lock first, so listeners notified afterward see
 * isConnected return true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConnectTask extends BaseTask {
    public ReceiveTask owner;

    public ConnectTask(ReceiveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {

        NetworkReceiver.setConnected(owner.receiver, true);
        owner.receiver.dispatchStart();
    }

}
