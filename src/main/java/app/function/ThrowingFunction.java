package app.function;

/**
 * RxJava's Function under the project's name: apply may throw any Throwable, checked exceptions
 * included.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    R apply(T t) throws Throwable;
}
