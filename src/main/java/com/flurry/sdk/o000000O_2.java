package com.flurry.sdk;

import java.util.concurrent.Executor;

/**
 * Base of the SDK's modules: a named module whose work runs on its own executor.
 */
public class o000000O_2 {
    public final String name;
    public final Executor executor;

    public o000000O_2(String name, Executor executor) {
        this.name = name;
        this.executor = executor;
    }

    /**
     * Runs the task on this module's executor.
     */
    public final void OooO0Oo(Runnable task) {
        executor.execute(task);
    }
}
