/*
 * Caches each configuration map that an RxJava stream delivers: onNext stores it under
 * KEY_SENSE_CONFIG, records the fetch time in SharedPrefs, then has ConfigManager reload its
 * cached config. Errors are only printed, and subscribe and completion do nothing.
 */
package com.fentavel.muse.pad.bit.utils;

import android.util.Base64;

import com.fentavel.muse.pad.bit.App;
import com.google.gson.Gson;

import app.config.ConfigManager;
import app.telemetry.PrefsStore;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class SenseConfigObserver implements Observer {
    @Override
    public final void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public final void onNext(@NonNull Object o) {
        // The config map is stored as Base64-encoded JSON
        String encoded = Base64.encodeToString(new Gson().toJson((Map) o).getBytes(StandardCharsets.UTF_8), 2);
        PrefsStore preferences = PrefsStore.getInstance();
        preferences.putString("KEY_SENSE_CONFIG", encoded);
        SharedPrefs.getInstance().putLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", System.currentTimeMillis());
        // Runs after both writes, so the reload happens once the new string and its time are
        // stored.
        ConfigManager.getInstance(App.getAppContext()).loadCachedConfig();
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
    }
}
