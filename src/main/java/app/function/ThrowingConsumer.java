package app.function;

/**
 * Like Consumer, except that accept may throw any Throwable, checked exceptions included.
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {
    void accept(T t) throws Throwable;
}
