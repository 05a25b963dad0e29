package app.function;

/**
 * RxJava's Consumer under the project's name: accept may throw any Throwable, checked exceptions
 * included.
 */
@FunctionalInterface
public interface ThrowingConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void accept(T t) throws Throwable;
}
