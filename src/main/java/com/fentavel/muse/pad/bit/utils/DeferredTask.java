/*
 * Runs a single refresh of the sense configuration through the shared SenseConfigManager, then
 * stamps App.lastRunTime with the time the refresh call returned.
 */
package com.fentavel.muse.pad.bit.utils;

import com.fentavel.muse.pad.bit.App;

public final class DeferredTask implements Runnable {
    public static final DeferredTask INSTANCE = new DeferredTask();

    @Override // java.lang.Runnable
    public final void run() {
        SenseConfigManager configManager = SenseConfigManager.getInstance();
        App.getAppContext();
        // The fetch runs on whatever thread calls run(), so this task must be posted to a thread
        // where that call is allowed.
        configManager.fetchSenseConfig();
        // Written only after fetchSenseConfig returns, so the stamp marks the end of the fetch,
        // not its start.
        App.lastRunTime = System.currentTimeMillis();
    }
}
