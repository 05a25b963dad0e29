/*
 * Carries a listener and a flag so a Handler can later call onActivated with that flag on the
 * Handler's own thread.
 */
package com.flurry.sdk;

import config.SafeRunnable;
import listeners.ConfigListener;

public final class ConfigManager$ListenerNotifyTask extends SafeRunnable {
    public final boolean val$flag;
    public final ConfigListener val$listener;

    public ConfigManager$ListenerNotifyTask(ConfigListener configListener, boolean z) {
        this.val$listener = configListener;
        this.val$flag = z;
    }

    @Override
    public final void safeRun() {
        this.val$listener.onActivated(this.val$flag);
    }
}
