package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

/** Handles one connectivity broadcast of NetworkReceiver off the main thread: tells the listeners when the network comes or goes. */
public final class ReceiveTask extends BaseTask {
    public final NetworkReceiver receiver;
    public final Intent intent;
    public final Context context;

    public ReceiveTask(NetworkReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean connected = NetworkReceiver.hasNetworkConnection(context);
        if (connected != receiver.isConnected()) {
            Scheduler.runOnMainThread(connected ? new ConnectTask(this) : new DisconnectTask(this));
        }
    }
}
