package com.flurry.sdk;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker threads of the SDK's modules: one single-thread executor per module, made on first
 * use, so each module's tasks run in order off the main thread.
 */
public final class eq {
    public enum a_2 {
        CONFIG
    }

    private static final EnumMap<a_2, ExecutorService> executors = new EnumMap<>(a_2.class);

    public static synchronized ExecutorService OooO00o(a_2 module) {
        ExecutorService executor = executors.get(module);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "flurry-" + module.name().toLowerCase()));
            executors.put(module, executor);
        }
        return executor;
    }
}
