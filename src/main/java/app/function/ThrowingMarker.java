/*
 * Generic marker interface that declares no methods.
 */
package app.function;

public interface ThrowingMarker<T> {
}
