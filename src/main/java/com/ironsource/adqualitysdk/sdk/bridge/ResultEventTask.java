package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResultEventTask extends BaseTask {

    public ResultEventListener owner;

    public ResultEventTask(ResultEventListener owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ResultController.flush(owner.controller);
    }
}
