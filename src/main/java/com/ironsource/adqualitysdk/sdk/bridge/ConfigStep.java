/*
 * Initialization step that, only when its job is enabled, asks the cache manager's storage to
 * store data for the job's context and then continue with a ConfigCallback; a disabled job makes
 * it do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ConfigStep extends BaseTask {
    public final InitTask.ConfigJob initTask;

    @Override
    public final void execute() {
        InitTask.ConfigJob task = this.initTask;
        if (task.enabled) {
            CacheManager.getStorage(task.cacheManager).store(this.initTask.context, new ConfigCallback(this));
        }
    }

    public ConfigStep(InitTask.ConfigJob initTask) {
        super();
        this.initTask = initTask;
    }
}
