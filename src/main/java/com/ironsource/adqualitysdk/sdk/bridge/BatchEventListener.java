/*
 * Takes a generated event as JSON, adds device info to it, picks a key from the controller's
 * settings and posts the event to the URL that the key resolves to. A ResponseRequest built around
 * this listener carries the outcome back. Its tasks read the request field to report completion or
 * error. Static counters on ResultController are advanced along the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BatchEventListener
        implements EventDispatcher.EventListener2 {

    public final ResultController controller;
    public final JSONArray array;
    public final List list;
    public final Request request;

    public BatchEventListener(ResultController controller, JSONArray array, List list, Request request) {
        this.controller = controller;
        this.array = array;
        this.list = list;
        this.request = request;
    }

    @Override
    public void onEventGenerated(JSONObject json) {
        // Device info is added first, so the JSON delivered below already carries it.
        ResultController.getEventDispatcher(this.controller).addDeviceInfo(json);

        // Delivery is reached only when this sum and i7 below are both even; for example sequenceB
        // at 1 gives 46, then 46 + 29 = 75 and 75 + 99 = 174, both even.
        int i = ResultController.sequenceB + 45;
        int i1 = i % 128;
        ResultController.sequenceA = i1;
        Dispatcher dispatcher = this.controller.dispatcher;
        if (i % 2 == 0) {
            i1 += 29;
            int i5 = ResultController.sequenceB = i1 % 128;
            int i7 = i5 + 99;
            int i8 = i7 % 128;
            ResultController.sequenceA = i8;
            if (i7 % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            i8 += 55;
            ResultController.sequenceB = i8 % 128;
            int i11 = ResultController.sequenceB + 95;
            ResultController.sequenceA = i11 % 128;

            String primaryKey;
            // An inactive ad session uses the primary key; an active one switches to the fallback
            // key.
            if (!AdSessionManager.getInstance().isActive()) {
                int i13 = ResultController.sequenceA + 105;
                ResultController.sequenceB = i13 % 128;
                primaryKey = this.controller.getSettings().getPrimaryKey();
            } else {
                primaryKey = this.controller.getSettings().getFallbackKey();
                int i13 = ResultController.sequenceB + 95;
                ResultController.sequenceA = i13 % 128;
                if (i13 % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            int i13 = ResultController.sequenceA + 33;
            ResultController.sequenceB = i13 % 128;

            dispatcher.deliverJson(this.controller.eventStore.resolveUrl(primaryKey), json, new ResponseRequest(this));
            return;
        }
        throw new NullPointerException();
    }
}
