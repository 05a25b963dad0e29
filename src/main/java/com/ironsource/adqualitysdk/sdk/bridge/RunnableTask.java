package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adapts a plain Runnable so it can go wherever BaseTask is expected.
 */
public final class RunnableTask extends BaseTask {

    public Runnable task;

    public RunnableTask(Runnable runnable) {

        task = runnable;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
