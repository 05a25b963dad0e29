/*
 * Defers a trigger run until execute, which first builds a TriggerManager from the stored service,
 * context, name and config. It then passes that manager, together with the remaining stored
 * fields, to DeviceData.runTrigger.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class ChainTask extends BaseTask {

    public DeviceData service;
    public Context context;
    public String name;
    public BridgeBase config;
    public String type;
    public String label;
    public AdConfig2 request;
    public BaseTask callback;

    public ChainTask(DeviceData cs, Context c, String name1, BridgeBase cb, String t, String l,
                     AdConfig2 cfg, BaseTask mstuff) {
        service = cs;
        context = c;
        name = name1;
        config = cb;
        type = t;
        label = l;
        request = cfg;
        callback = mstuff;
    }

    @Override
    public final void execute() {
        // The trigger is created before the run because runTrigger takes it as its channel
        // argument.
        TriggerManager channel = DeviceData.createTrigger(service, context, name, config);

        DeviceData.runTrigger(service, context, type, label, request, channel, true, config,
                callback);
    }
}
