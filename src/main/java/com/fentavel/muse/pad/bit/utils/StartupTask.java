/*
 * Performs startup configuration loading. It lazily creates the shared AppConfigUpdater, fetches
 * the app config with the application context and then the info config, and records the completion
 * time in App.lastRunTime.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;

import com.fentavel.muse.pad.bit.App;

public final class StartupTask implements Runnable {
    public static final StartupTask INSTANCE = new StartupTask();

    @Override // java.lang.Runnable
    public final void run() {
        // The second null check under the class lock stops two threads that both saw null from
        // each creating an updater.
        if (AppConfigUpdater.instance == null) {
            synchronized (AppConfigUpdater.class) {
                if (AppConfigUpdater.instance == null) {
                    AppConfigUpdater.instance = new AppConfigUpdater();
                }
            }
        }
        AppConfigUpdater appConfigUpdater = AppConfigUpdater.instance;
        Context appContext = App.getAppContext();
        // App config is fetched before info config, and both run on the thread that calls run().
        appConfigUpdater.fetchAppConfig(appContext);
        appConfigUpdater.fetchInfoConfig();
        // Set after both fetches return, marking when startup loading finished.
        App.lastRunTime = System.currentTimeMillis();
    }
}
