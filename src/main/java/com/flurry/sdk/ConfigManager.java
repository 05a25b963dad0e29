/*
 * Keeps one process-wide config manager that, on creation, reads a cached config, verifies its
 * signature and hands the parsed variants to variantsManager. Loading ends by setting loaded under
 * lock and waking waiters, and waitForLoad and toString block until then. Each listener in
 * handlersByKey is paired with a config type and a weakly held Handler, and notifyListeners posts
 * ListenerNotifyTask runnables to that Handler or to the main thread.
 */
package com.flurry.sdk;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.CacheFiles;
import config.ConfigCache;
import config.ConfigObserver;
import config.ConfigStorage;
import config.ConfigType;
import config.SafeRunnable;
import config.Variant;
import listeners.ConfigListener;
import logging.LogUtil;
import parsing.VariantsParser;
import storage.StorageFile;

import org.json.JSONObject;

public final class ConfigManager extends o000000O_2 {
    /**
     * Volatile so other threads see the instance that getInstance creates lazily.
     */
    public static volatile ConfigManager instance;
    /**
     * Shared monitor for loaded: markLoaded sets it and notifies, and waitForLoad waits on it.
     */
    public static final Object lock = new Object();
    public volatile boolean isActive = false;
    public volatile boolean paused = false;
    public int mode = 4;
    /**
     * Holding the Handler through a WeakReference keeps this map from keeping that Handler
     * reachable.
     */
    public final ConcurrentHashMap<ConfigListener, Pair<ConfigType, WeakReference<Handler>>> handlersByKey = new ConcurrentHashMap();
    public final HashMap<ConfigType, Pair<Boolean, Boolean>> flagsByKey = new HashMap();
    public ConfigCache cache;
    public volatile boolean loaded = false;
    public ConfigStorage configStorage;
    public Handler mainHandler;
    public o00Oo0_2 variantsManager;
    public ConfigObserver listener;

    /**
     * Both blocks lock the same class object, so the inner one re-enters, and only one
     * ConfigManager is built through this path.
     */
    public static ConfigManager getInstance() {
        Class cls = ConfigManager.class;
        ConfigManager configManager;
        synchronized (cls) {
            synchronized (cls) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
                configManager = instance;
            }
            return configManager;
        }
    }

    public ConfigManager() {
        super("ConfigManager", eq.OooO00o(eq.a_2.CONFIG));
        // Every type starts with both flags false, and the load task later overwrites the pair for
        // the types it finds.
        for (ConfigType configType : ConfigType.all()) {
            Boolean bool = Boolean.FALSE;
            this.flagsByKey.put(configType, new Pair(bool, bool));
        }
        this.cache = new ConfigCache();
        this.variantsManager = new o00Oo0_2();
        this.configStorage = new ConfigStorage();
        new StorageFile(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Loads the cached config in the background, then releases waiters and notifies listeners.
        OooO0Oo(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                try {
                    String cachedData = CacheFiles.read(StorageFile.cacheLocation);
                    LogUtil.log(3, "ConfigManager", "Cached Data: ".concat(String.valueOf(cachedData)));
                    if (cachedData != null) {
                        String key = ConfigManager.this.configStorage.loadKey();
                        SharedPreferences sharedPreferences = ConfigManager.this.configStorage.preferences;
                        // The cache is parsed only when the check passes for the stored key and
                        // the saved lastRSA string, which is null when preferences are absent.
                        if (CacheFiles.verifySignature(key, cachedData, sharedPreferences != null ? sharedPreferences.getString("lastRSA", null) : null)) {
                            o00Oo0_2 manager = ConfigManager.this.variantsManager;
                            try {
                                // A parse error is logged and swallowed, so loading still finishes
                                // and waiters are released.
                                manager.OooO0OO(VariantsParser.parse(new JSONObject(cachedData)));
                            } catch (Exception e) {
                                LogUtil.logException(6, "VariantsManager", "Cached variants parsing error: ", e);
                            }
                            ConfigManager current = ConfigManager.instance;
                        } else {
                            LogUtil.log(6, "ConfigManager", "Incorrect signature for cache.");
                            // A failed check discards both the cache file and the stored config
                            // data.
                            CacheFiles.delete(StorageFile.cacheLocation);
                            ConfigManager.this.configStorage.clear();
                        }
                    }
                } catch (Exception e2) {
                    LogUtil.logException(6, "ConfigManager", "Exception!", e2);
                } finally {
                    // Runs in finally so waiters are released even if reading or verification
                    // throws; loaded is set before the flags below, so a woken waiter may still
                    // see them false.
                    ConfigManager.markLoaded(ConfigManager.this);
                    if (ConfigManager.this.variantsManager.OooOOOO() > 0) {
                        // Each type from OooOOO() gets its first flag set to true, and its
                        // listeners are told true.
                        for (ConfigType configType : ConfigManager.this.variantsManager.OooOOO()) {
                            ConfigManager.this.flagsByKey.put(configType, new Pair(Boolean.TRUE, Boolean.FALSE));
                            ConfigManager.this.notifyListeners(configType, true);
                        }
                    }
                }
            }
        });
    }

    public final void waitForLoad() {
        synchronized (lock) {
            while (!this.loaded) {
                try {
                    // The loop guards against spurious wakeups, and wait releases lock so
                    // markLoaded can enter.
                    lock.wait();
                } catch (InterruptedException e) {
                    // An interrupt is logged and the loop keeps waiting, so the caller still
                    // blocks until loaded.
                    LogUtil.logException(6, "ConfigManager", "Interrupted Exception!", e);
                }
            }
        }
    }

    // A null type notifies every registered listener.
    public final void notifyListeners(ConfigType configType, boolean z) {
        // A listener matches when no type is given or when its registered type is the same object.
        synchronized (this.handlersByKey) {
            Iterator it = this.handlersByKey.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (configType == null || configType == ((Pair) entry.getValue()).first) {
                    ConfigListener configListener = (ConfigListener) entry.getKey();
                    Pair pair = (Pair) entry.getValue();
                    Runnable configManager$ListenerNotifyTask = new ConfigManager$ListenerNotifyTask(configListener, z);
                    // If the weakly held Handler was collected, the notification goes to the main
                    // thread instead.
                    Handler handler = (Handler) ((WeakReference) pair.second).get();
                    if (handler == null) {
                        this.mainHandler.post(configManager$ListenerNotifyTask);
                    } else {
                        handler.post(configManager$ListenerNotifyTask);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Blocks until the cached config load finishes.
        waitForLoad();
        List log = new ArrayList();
        o00Oo0_2 manager = this.variantsManager;
        List<Variant> variants;
        if (manager != null) {
            synchronized (manager) {
                variants = manager.OooO00o(manager.OooO00o);
            }
        } else {
            variants = null;
        }
        // A null manager, a null list or an empty list all give this message; otherwise two
        // variants, for example, give their strings joined as "a,b".
        if (variants == null || variants.isEmpty()) {
            return "No variants were found!";
        }
        Iterator it = variants.iterator();
        while (it.hasNext()) {
            log.add(((Variant) it.next()).toString());
        }
        return TextUtils.join(",", log);
    }

    /**
     * Sets loaded under lock and wakes every thread blocked in waitForLoad.
     */
    public static void markLoaded(ConfigManager configManager) {
        synchronized (lock) {
            configManager.loaded = true;
            lock.notifyAll();
        }
    }
}
