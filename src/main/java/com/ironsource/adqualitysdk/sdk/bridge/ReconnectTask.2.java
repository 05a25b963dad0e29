package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReconnectTask extends BaseTask {

    public ReceiveTask owner;
    public ReconnectTask(ReceiveTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {

        owner.receiver.dispatchStop();
        NetworkReceiver.setConnected(owner.receiver, false);
    }

}
