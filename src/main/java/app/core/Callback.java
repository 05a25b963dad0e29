package app.core;

/**
 * Single-method task type that DelayedTask runs and AppForegroundObserver posts to the main
 * thread.
 */
public interface Callback {
    void call();
}
