/*
 * Boolean test that takes no argument and may throw any Throwable.
 */
package app.function;

@FunctionalInterface
public interface ThrowingPredicate<T> {
    boolean test() throws Throwable;
}
