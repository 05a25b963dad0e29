package app.function;

/**
 * Like Function, except that apply may throw any Throwable, checked exceptions included.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {
    R apply(T t) throws Throwable;
}
