package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

public final class InitTask implements Job {
    public final CacheManager cacheManager;
    public final boolean enabled;
    public final Context context;
    public final boolean optionFlag;
    public final String label;
    public final boolean extraFlag;

    public InitTask(CacheManager cacheManager, boolean enabled, Context context, boolean optionFlag, String label, boolean extraFlag) {
        super();
        this.cacheManager = cacheManager;
        this.enabled = enabled;
        this.context = context;
        this.optionFlag = optionFlag;
        this.label = label;
        this.extraFlag = extraFlag;
    }

    @Override
    public final void execute() {
        Scheduler.postToWorker(new ConfigStep(this));
    }
}
