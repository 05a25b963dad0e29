/*
 * Action that takes no arguments and whose run may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingRunnable<T1, T2> {
    void run() throws Throwable;
}
