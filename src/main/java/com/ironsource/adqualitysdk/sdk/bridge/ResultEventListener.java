package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class ResultEventListener implements EventDispatcher.EventListener2 {

    public final ResultController controller;

    public ResultEventListener(ResultController controller) {
        this.controller = controller;
    }

    @Override
    public void onEventGenerated(JSONObject json) {
        ResultController.getEventDispatcher(this.controller).addDeviceInfo(json);

        int i = ResultController.sequenceA + 95;
        ResultController.sequenceB = i % 128;
        boolean odd = i % 2 != 0;

        // The task keeps this listener so that it can reach the controller later.
        this.controller.handleEvent(json, new ResultEventTask(this));

        if (odd) {
            int i2 = ResultController.sequenceB + 103;
            ResultController.sequenceA = i2 % 128;
            return;
        }
        throw new NullPointerException();
    }
}
