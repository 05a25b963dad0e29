package app.function;

@FunctionalInterface
public interface ThrowingMarker<T> {
}
