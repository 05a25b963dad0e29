package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The worker's load of the network that NamedCacheTask registered: its trigger is made from the
 * name and the config's bridge and run, as ChainTask does, and the owner's callback runs next.
 */
public final class NamedCacheLoadTask extends BaseTask {

    public final NamedCacheTask owner;
    public final String key;

    public NamedCacheLoadTask(NamedCacheTask owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
        new ChainTask(owner.deviceData, owner.context, owner.name, owner.config.getBridge(), key, owner.name,
                owner.config, owner.callback).execute();
    }
}
