/*
 * Clears the owner's receiver connected flag under its lock, then runs the receiver's dispatchStop
 * over a listener snapshot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DisconnectTask extends BaseTask {
    public ReceiveTask owner;
    public DisconnectTask(ReceiveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {

        NetworkReceiver.setConnected(owner.receiver, false);
        owner.receiver.dispatchStop();
    }

}
