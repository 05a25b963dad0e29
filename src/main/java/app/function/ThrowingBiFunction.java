package app.function;

@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {
}
