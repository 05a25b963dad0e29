/*
 * Runs one listener callback chosen by an action code, mapping the code's ordinal through
 * ConfigManager$ActionOrdinalMap.
 */
package com.flurry.sdk;

import config.SafeRunnable;
import enums.ActionType;
import listeners.ConfigListener;

public final class ConfigManager$ListenerActionTask extends SafeRunnable {
    public final int val$action;
    public final ConfigManager val$configManager;
    public final ConfigListener val$listener;

    public ConfigManager$ListenerActionTask(ConfigManager configManager, int i, ConfigListener configListener) {
        this.val$configManager = configManager;
        this.val$action = i;
        this.val$listener = configListener;
    }

    @Override
    public final void safeRun() {
        // For example, ordinal 0 maps to 2 and calls onSuccess, while ordinal 3 maps to 1 and,
        // like any unset slot, falls to default and does nothing.
        switch (ConfigManager$ActionOrdinalMap.actionOrdinals[ActionType.ordinalOf(this.val$action)]) {
            case 2:
                this.val$listener.onSuccess();
                return;
            case 3:
                this.val$listener.onNoChange();
                return;
            case 4:
                // isActive is read when the task runs, not when it was built.
                this.val$listener.onError(this.val$configManager.isActive);
                return;
            default:
                return;
        }
    }
}
