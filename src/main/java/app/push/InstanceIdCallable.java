/*
 * Builds a new TokenRegistrar from the given messaging instance, config provider, token store,
 * context and executor, together with a process-wide AppIdCache. The cache is kept in a static
 * WeakReference, so calls share one instance while something else still holds it strongly. Once
 * garbage collection clears it, a new one is built from the "com.google.android.gms.appid"
 * preferences.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

import messaging.AppIdCache;
import messaging.ConfigProvider;
import messaging.PreferenceQueue;
import messaging.TokenRegistrar;
import messaging.TokenStore;

public final class InstanceIdCallable implements Callable {

    public final Context context;
    public final ScheduledExecutorService service;
    public final FirebaseMessaging messaging;
    public final ConfigProvider registry;
    public final TokenStore delegate;

    public InstanceIdCallable(Context context, ScheduledExecutorService service, FirebaseMessaging messaging, ConfigProvider registry, TokenStore delegate) {
        this.context = context;
        this.service = service;
        this.messaging = messaging;
        this.registry = registry;
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        ScheduledExecutorService scheduledExecutorService = this.service;
        FirebaseMessaging firebaseMessaging = this.messaging;
        ConfigProvider configProvider = this.registry;
        TokenStore messagingChannel = this.delegate;
        AppIdCache appIdCache;
        // Reuse the shared cache while it is still referenced, otherwise create it again.
        synchronized (AppIdCache.class) {
            Reference reference = AppIdCache.storeReference;
            // get() is called once and the result is kept in a local, so the referent cannot be
            // cleared between the null check and its use.
            AppIdCache cachedStore = reference != null ? (AppIdCache) reference.get() : null;
            if (cachedStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                cachedStore = new AppIdCache(sharedPreferences, scheduledExecutorService);
                // queue is assigned under the cache's own monitor, so any code that reads it while
                // holding the same lock sees the assignment.
                synchronized (cachedStore) {
                    cachedStore.queue = PreferenceQueue.create(sharedPreferences, scheduledExecutorService);
                }
                // The new cache is published before the class lock is released; later callers find
                // it until it is collected.
                AppIdCache.storeReference = new WeakReference(cachedStore);
            }
            appIdCache = cachedStore;
        }
        return new TokenRegistrar(firebaseMessaging, configProvider, appIdCache, messagingChannel, context, scheduledExecutorService);
    }
}
