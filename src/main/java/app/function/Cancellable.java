/*
 * Single cancel hook that may throw any Throwable, checked ones included.
 */
package app.function;

@FunctionalInterface
public interface Cancellable {
    void cancel() throws Throwable;
}
