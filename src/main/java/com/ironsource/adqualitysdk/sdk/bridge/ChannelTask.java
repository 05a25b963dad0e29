/*
 * Wraps a TriggerManager so that releasing it can be queued as a BaseTask; execute calls release
 * on the stored manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ChannelTask extends BaseTask{


    public TriggerManager channel;

    public ChannelTask(TriggerManager channel1)
    {
        channel = channel1;
    }

    @Override
    public final void execute() {
        channel.release();
    }
}
