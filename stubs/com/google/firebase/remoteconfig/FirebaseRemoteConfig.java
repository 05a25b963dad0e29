// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig; the served version lacks the
// members the code calls). No server is reached: a fetch completes with no new values. The code
// sets no defaults, so every key reads as false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private ConfigContainer fetched;
    private ConfigContainer active;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches, then activates what came. */
    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(unused -> OooO0o(this, unused));
    }

    /** Fetches: nothing new comes here. */
    public Task<Void> fetch() {
        return ConfigFetchHandler.OooO0OO(null, new Date(), null).onSuccessTask(response -> {
            synchronized (this) {
                fetched = response.getFetchedConfigs();
            }
            return Tasks.forResult((Void) null);
        });
    }

    /** Makes the fetched values active; answers whether there were any. */
    public Task<Boolean> activate() {
        ConfigContainer next;
        synchronized (this) {
            next = fetched;
        }
        return OooO0oo(Tasks.forResult(next), null);
    }

    public boolean getBoolean(String key) {
        String value = getValue(key);
        return value != null && ("true".equalsIgnoreCase(value) || "1".equals(value));
    }

    private synchronized String getValue(String key) {
        return active != null ? active.getConfigs().get(key) : null;
    }

    /** After a fetch: activates. */
    public static Task<Boolean> OooO0o(FirebaseRemoteConfig config, Void unused) {
        return config.activate();
    }

    /** Activation of the fetched values (the first task): false when nothing was fetched. */
    public static Task<Boolean> OooO0oo(Task<ConfigContainer> fetchedTask, Task<?> unused) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        return Tasks.forResult(OooO(getInstance(), fetchedTask));
    }

    /** Puts the values of a finished task in place; answers whether it did. */
    public static Boolean OooO(FirebaseRemoteConfig config, Task<ConfigContainer> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return false;
        }
        synchronized (config) {
            config.active = task.getResult();
            config.fetched = null;
        }
        return true;
    }
}
