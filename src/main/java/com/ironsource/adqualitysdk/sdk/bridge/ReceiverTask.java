/*
 * Turns broadcast deliveries into bridge handler calls. The handler receives the receiver, the
 * context and the intent, followed by the stored arguments. oneShot chooses the thread: true calls
 * the handler inside onReceive, and false posts the call through Scheduler. The receiver's
 * registration is handled elsewhere.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ReceiverTask extends BroadcastReceiver {
    public final List argList;
    public final BridgeHandler handler;
    /**
     * True runs the handler synchronously within onReceive; false defers it to a background
     * thread.
     */
    public boolean oneShot;

    public final BridgeFrame target;
    public final Arguments rawArgs;

    public ReceiverTask(final boolean oneShot, final BridgeHandler handler, final BridgeFrame target, final Arguments rawArgs, final List argList) {
        this.oneShot = oneShot;
        this.handler = handler;
        this.target = target;
        this.rawArgs = rawArgs;
        this.argList = argList;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // On the direct path, the handler finishes before onReceive returns, so slow handlers hold
        // up the delivering thread.
        if (this.oneShot) {
            this.handler.handle(this.target, this.rawArgs, WebViewBridge.mergeArgs(this.argList, new Object[]{this, context, intent}));
            return;
        }
        final ReceiverTask receiver = this;
        // On the deferred path the merged list is built inside the posted task, and onReceive
        // returns as soon as the task is queued.
        Scheduler.runOnBackgroundThread(new BaseTask() {
            @Override
            public final void execute() {
                receiver.handler.handle(receiver.target, receiver.rawArgs,
                        WebViewBridge.mergeArgs(receiver.argList, new Object[]{receiver, context, intent}));
            }
        });
    }
}
